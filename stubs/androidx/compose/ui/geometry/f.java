/*
 * Stand-in for a shrunk class of an outside library: reads a size packed in a long by
 * com.bumptech.glide.c.d, width in the high 32 bits and height in the low 32 bits.
 */
package androidx.compose.ui.geometry;

public final class f {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
