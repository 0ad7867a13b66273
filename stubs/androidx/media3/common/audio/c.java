/*
 * Stand-in for a shrunk helper class of an outside library: a text check shared by its callers.
 */
package androidx.media3.common.audio;

public final class c {
    /** True for a null or empty text. */
    public static boolean m(String text) {
        return text == null || text.isEmpty();
    }
}
