/*
 * Stand-in for a shrunk helper class of an outside library: a text check shared by its callers, and
 * the slots where the host app puts the OTP assist flow's callback and settings.
 */
package androidx.media3.common.audio;

public final class c {
    /** The OTP assist flow's callback (b_2) and settings (c_2), put here by the host app. */
    public static com.payu.otpassist.OtpAssistCallback b_2;
    public static com.payu.otpassist.OtpAssistConfig c_2;

    /** True for a null or empty text. */
    public static boolean m(String text) {
        return text == null || text.isEmpty();
    }
}
