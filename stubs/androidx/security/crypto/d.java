/*
 * Replacement for a shrunk enum of an outside library: the scheme that encrypts key names.
 */
package androidx.security.crypto;

public enum d {
    AES256_SIV
}
