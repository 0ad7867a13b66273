/*
 * Stand-in for a shrunk interface of an outside library: a key-value store of strings.
 */
package com.cashfree.pg.base.persistence;

public interface a {
    void putString(String key, String value);

    /** The stored value, or "" when the key is missing. */
    String x(String key);

    void o(String[] keys);

    /** Removes the transaction id. */
    void q();
}
