/*
 * Stand-in for a shrunk interface of an outside library: a subtitle, a list of cues per event time.
 */
package androidx.media3.extractor.text;

import java.util.List;

public interface d {
    List m(long timeUs);

    int b(long timeUs);

    int n();

    long h(int index);
}
