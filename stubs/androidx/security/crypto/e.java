/*
 * Replacement for a shrunk enum of an outside library: the scheme that encrypts values.
 */
package androidx.security.crypto;

public enum e {
    AES256_GCM
}
