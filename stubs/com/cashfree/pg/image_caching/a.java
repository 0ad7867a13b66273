/*
 * Stand-in for a shrunk class of an outside library: input content info before API 25, the three
 * values kept as they are.
 */
package com.cashfree.pg.image_caching;

import android.content.ClipDescription;
import android.net.Uri;

public final class a {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public a(Uri contentUri, ClipDescription description, Uri linkUri) {
        a = contentUri;
        b = description;
        c = linkUri;
    }
}
