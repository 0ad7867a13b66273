/*
 * Stand-in for a shrunk class of an outside library: a loader that opens its model through the
 * given opener.
 */
package com.bumptech.glide.load.model;

public final class c implements p {
    public final y a;
    public final int b;

    public c(y opener, int kind) {
        a = opener;
        b = kind;
    }
}
