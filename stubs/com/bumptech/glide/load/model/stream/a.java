/*
 * Stand-in for a shrunk class of an outside library: a loader for web URLs that reuses equal
 * models through the given cache.
 */
package com.bumptech.glide.load.model.stream;

public final class a implements com.bumptech.glide.load.model.p {
    public final jmjou.c a;

    public a(jmjou.c modelCache) {
        a = modelCache;
    }
}
