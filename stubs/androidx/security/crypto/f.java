/*
 * Replacement for a shrunk class of an outside library: encrypted shared preferences. Key names
 * are encrypted deterministically (AES-GCM with a synthetic IV from an HMAC of the name), values
 * with AES-GCM and a random IV, bound to their encrypted name. The 64 bytes of key material live
 * in the app's private no-backup storage under the master key alias.
 */
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class f {
    final SharedPreferences a;
    private final byte[] b;

    private f(SharedPreferences preferences, byte[] keys) {
        a = preferences;
        b = keys;
    }

    public static f a(String fileName, String masterKeyAlias, Context context, d keyScheme, e valueScheme)
            throws IOException, GeneralSecurityException {
        File file = new File(context.getNoBackupFilesDir(), masterKeyAlias);
        byte[] keys;
        if (file.exists()) {
            keys = Files.readAllBytes(file.toPath());
        } else {
            keys = new byte[64];
            new SecureRandom().nextBytes(keys);
            Files.write(file.toPath(), keys);
        }
        return new f(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), keys);
    }

    public String getString(String key, String defValue) {
        try {
            String name = c(key);
            String stored = a.getString(name, null);
            if (stored == null) {
                return defValue;
            }
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, 32, Arrays.copyOf(data, 12));
            cipher.updateAAD(name.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not decrypt value", e);
        }
    }

    public b edit() {
        return new b(this, a.edit());
    }

    /** The encrypted name of a key: the same name always gives the same text. */
    String c(String key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(b, 0, 32, "HmacSHA256"));
        byte[] iv = Arrays.copyOf(mac.doFinal(key.getBytes(StandardCharsets.UTF_8)), 12);
        return seal(cipher(Cipher.ENCRYPT_MODE, 0, iv), iv, key, null);
    }

    String e(String value, String name) throws GeneralSecurityException {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        return seal(cipher(Cipher.ENCRYPT_MODE, 32, iv), iv, value, name);
    }

    private static String seal(Cipher cipher, byte[] iv, String text, String aad) throws GeneralSecurityException {
        if (aad != null) {
            cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        }
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 12 + sealed.length);
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private Cipher cipher(int mode, int keyOffset, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(b, keyOffset, 32, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
