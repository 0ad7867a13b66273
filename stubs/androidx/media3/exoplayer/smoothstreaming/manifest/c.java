/*
 * Stand-in for a shrunk class of an outside library: a Smooth Streaming manifest, its own
 * attributes and its stream indexes.
 */
package androidx.media3.exoplayer.smoothstreaming.manifest;

import java.util.ArrayList;
import java.util.List;

public final class c {
    public int a;
    public int b;
    public long c = 10_000_000L;
    public long d;
    public boolean e;
    public final List<a> f = new ArrayList<>();

    /** One stream index: its type, name, URL pattern (resolved on the manifest's URI), quality levels and chunk start times. */
    public static final class a {
        public String a;
        public String b;
        public String c;
        public int d;
        public final List<Long> e = new ArrayList<>();
    }
}
