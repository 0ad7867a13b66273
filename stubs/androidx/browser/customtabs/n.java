/*
 * Stand-in for a shrunk custom-tabs client type: the OTP view model only holds a field of it.
 */
package androidx.browser.customtabs;

public final class n {
}
