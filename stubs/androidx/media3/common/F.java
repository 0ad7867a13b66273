/*
 * Stand-in for a shrunk class of an outside library: the exception for input that cannot be parsed.
 */
package androidx.media3.common;

import java.io.IOException;

public final class F extends IOException {
    private F(String message, Throwable cause) {
        super(message, cause);
    }

    /** A malformed manifest. */
    public static F b(String message, Throwable cause) {
        return new F(message, cause);
    }
}
