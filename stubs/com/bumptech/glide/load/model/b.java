/*
 * Stand-in for a shrunk class of an outside library: a loader for resource ids that hands the
 * resource's URI to a URI loader.
 */
package com.bumptech.glide.load.model;

import android.content.res.Resources;

public final class b implements p {
    public final Resources a;
    public final p b;

    public b(Resources resources, p uriLoader) {
        a = resources;
        b = uriLoader;
    }
}
