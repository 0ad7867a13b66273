/*
 * Stand-in for a shrunk class of an outside library: a small cache that keeps at most the given
 * number of entries, dropping the least recently used.
 */
package jmjou;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c extends LinkedHashMap {
    private final int a;

    public c(int maxSize) {
        super(16, 0.75f, true);
        a = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > a;
    }
}
