/*
 * Stand-in for a shrunk custom-tabs session type: the OTP view model only holds a field of it.
 */
package androidx.browser.customtabs;

public final class r {
}
