/*
 * Stand-in for a shrunk type of the HTTP client, handed with a network answer; the callers use none
 * of its members (the OTP flow passes null).
 */
package okhttp3;

public final class n {
}
