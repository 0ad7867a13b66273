/*
 * Stand-in for a shrunk helper class of an outside library: the static helpers that its callers use.
 */
package com.bumptech.glide;

public final class c {
    /** Packs a width and a height into one long, width in the high 32 bits, as geometry.f reads it. */
    public static long d(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
