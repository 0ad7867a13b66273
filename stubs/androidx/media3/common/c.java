/*
 * Stand-in for a shrunk class of an outside library: audio attributes, of which I(c) reads the
 * content type.
 */
package androidx.media3.common;

public final class c {
    public final int a;

    public c(int contentType) {
        a = contentType;
    }
}
