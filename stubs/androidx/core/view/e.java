/*
 * Stand-in for a shrunk interface of an outside library: the content info compat view of a
 * ContentInfo (clip, flags, whether it wraps a platform object, the object, source).
 */
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e {
    ClipData d();

    int t();

    boolean u();

    ContentInfo v();

    int y();
}
