package security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The connected screen's helper: decrypt takes the data first and the key second, and
 * decodeBase64 reads back what crypto.StringCipher.encode stored.
 */
public final class StringCipher {

    /**
     * The arguments are in the opposite order from crypto.StringCipher.decrypt.
     */
    public static String decrypt(String data, String key) {
        return crypto.StringCipher.decrypt(key, data);
    }

    public static String decodeBase64(String value) {
        // Throws on null or malformed input instead of returning null.
        return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
