/*
 * Stand-in for a shrunk class of an outside library: the input stream over a data source's bytes.
 */
package androidx.media3.datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class j extends FilterInputStream {
    public j(InputStream source) {
        super(source);
    }
}
