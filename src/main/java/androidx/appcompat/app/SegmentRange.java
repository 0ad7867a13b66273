package androidx.appcompat.app;

/**
 * The segment range of F.l, whose two-slot array each call fills anew. F's members for its other
 * purposes are unsupported (OnePurposeF).
 */
public class SegmentRange extends OnePurposeF {
    public SegmentRange() {
        super();
    }
}
