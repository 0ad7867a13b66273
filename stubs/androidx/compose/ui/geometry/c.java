/*
 * Stand-in for a shrunk class of an outside library: reads an offset packed in a long, x in the
 * high 32 bits and y in the low 32 bits (as com.bumptech.glide.c.d packs them).
 */
package androidx.compose.ui.geometry;

public final class c {
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
