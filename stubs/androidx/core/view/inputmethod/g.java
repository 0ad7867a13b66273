/*
 * Stand-in for a shrunk class of an outside library: input content info on API 25 and later,
 * held in the platform's InputContentInfo.
 */
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class g {
    public final InputContentInfo a;

    public g(Uri contentUri, ClipDescription description, Uri linkUri) {
        a = new InputContentInfo(contentUri, description, linkUri);
    }
}
