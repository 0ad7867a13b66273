/*
 * Stand-in for a shrunk interface of an outside library: the segment index of a DASH
 * representation (segment number, time, duration and URI lookups).
 */
package androidx.media3.exoplayer.dash;

public interface i {
    androidx.media3.exoplayer.dash.manifest.j k(long segmentNum);

    long a(long timeUs);

    long A(long periodDurationUs);

    long C(long segmentNum, long periodDurationUs);

    long f(long timeUs, long periodDurationUs);

    long i(long periodDurationUs, long nowUnixTimeUs);

    long j(long periodDurationUs, long nowUnixTimeUs);

    long p(long periodDurationUs, long nowUnixTimeUs);

    long w();
}
