/*
 * Replacement for a shrunk class of an outside library: the editor of f, which encrypts names and
 * values before they reach the plain preferences.
 */
package androidx.security.crypto;

import android.content.SharedPreferences;

import java.security.GeneralSecurityException;

public final class b {
    private final f a;
    private final SharedPreferences.Editor b;

    b(f preferences, SharedPreferences.Editor editor) {
        a = preferences;
        b = editor;
    }

    public b putString(String key, String value) {
        try {
            String name = a.c(key);
            b.putString(name, a.e(value, name));
            return this;
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not encrypt value", e);
        }
    }

    public b remove(String key) {
        try {
            b.remove(a.c(key));
            return this;
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not encrypt key", e);
        }
    }

    public boolean commit() {
        return b.commit();
    }

    public void apply() {
        b.apply();
    }
}
