/*
 * Stand-in for a shrunk class of an outside library: argument checks.
 */
package androidx.media3.common.util;

public final class a {
    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
