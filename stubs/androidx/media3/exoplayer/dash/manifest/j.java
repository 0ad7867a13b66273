/*
 * Stand-in for a shrunk class of an outside library: a URI with a byte range, which a segment index
 * returns. Its callers only pass it on.
 */
package androidx.media3.exoplayer.dash.manifest;

public final class j {
}
