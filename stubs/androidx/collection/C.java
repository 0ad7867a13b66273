// Stand-in for the collection library's shrunken map class: an ArrayMap with a starting capacity.
package androidx.collection;

public class C extends ArrayMap {
    public C(int capacity) {
        super(capacity);
    }
}
