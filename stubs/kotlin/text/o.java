/*
 * Stand-in for a shrunk text helper class of the Kotlin standard library: each method hands on to
 * the library's own.
 */
package kotlin.text;

public final class o {
    private o() {
    }

    /** trim */
    public static CharSequence t0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(char) */
    public static boolean T(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** contains(text, ignoreCase) */
    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf(char, startIndex); defaults is the mask of the arguments left at their default. */
    public static int e0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }
}
