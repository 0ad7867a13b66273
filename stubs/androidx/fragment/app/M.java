/*
 * Stand-in for a shrunk fragment-manager type: the OTP view model only holds a field of it.
 */
package androidx.fragment.app;

public final class M {
}
