/*
 * Stand-in for a shrunk helper class of an outside library: the API 29 audio attributes setter.
 */
package androidx.compose.ui.text.android;

import android.media.AudioAttributes;

public final class r {
    /** Lets every app capture the audio. */
    public static void n(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
