/*
 * Stand-in for a shrunk helper class of an outside library: the API 32 audio attributes setters.
 */
package androidx.core.view.accessibility;

import android.media.AudioAttributes;

public final class d {
    /** Spatialization decided by the platform. */
    public static void k(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    /** The content is not spatialized already. */
    public static void e(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
