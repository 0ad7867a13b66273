/*
 * Stand-in for a shrunk interface of an outside library: parses a loaded stream into an object.
 */
package androidx.media3.exoplayer.upstream;

import android.net.Uri;

import java.io.IOException;

public interface q {
    Object r(Uri uri, androidx.media3.datasource.j inputStream) throws IOException;
}
