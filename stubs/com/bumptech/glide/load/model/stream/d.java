/*
 * Stand-in for a shrunk class of an outside library: a loader for a content URI built on a file
 * loader and a URI loader, both producing the data class.
 */
package com.bumptech.glide.load.model.stream;

import android.content.Context;

public final class d implements com.bumptech.glide.load.model.p {
    public final Context a;
    public final com.bumptech.glide.load.model.p b;
    public final com.bumptech.glide.load.model.p c;
    public final Class d;

    public d(Context context, com.bumptech.glide.load.model.p fileLoader, com.bumptech.glide.load.model.p uriLoader, Class dataClass) {
        a = context.getApplicationContext();
        b = fileLoader;
        c = uriLoader;
        d = dataClass;
    }
}
