/*
 * Stand-in for a shrunk text helper class of the Kotlin standard library: it hands on to the
 * library's own.
 */
package kotlin.text;

public final class v {
    private v() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean O(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
