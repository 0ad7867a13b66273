/*
 * Stand-in for a shrunk interface of an outside library: adds an option's key and value to a
 * cache-key digest.
 */
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface h {
    void g(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
