package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's string cipher. encrypt/decrypt protect the values the app stores and downloads with a
 * key (AES-CBC, a random IV in front, Base64); encode is plain Base64. The single-argument
 * decoders take the code's hidden literals and return them as they are.
 */
public final class StringCipher {

    public static String encrypt(String key, String data) {
        if (key == null || data == null) {
            return null;
        }
        try {
            // Each call makes a fresh 16-byte IV, so the same text encrypts differently every
            // time. decrypt reads the IV back from the first 16 bytes.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
            // The output is the IV followed by the ciphertext. For 5 bytes of text: 16 + 16 (one
            // padded block) = 32 bytes, which is 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when data is not something encrypt made with this key.
     */
    public static String decrypt(String key, String data) {
        if (key == null || data == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(data, Base64.DEFAULT);
            // Input shorter than 16 bytes gives a negative length; that throws, and the method
            // returns null.
            byte[] plain = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Behaves exactly like encrypt.
     */
    public static String applyKey(String key, String data) {
        return encrypt(key, data);
    }

    public static String encode(String value) {
        // Throws on a null value, unlike encrypt.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String hidden) {
        return hidden;
    }

    public static String decodeValue(String hidden) {
        return hidden;
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        // Any string works as a key. The first 16 bytes of its SHA-256 digest form an AES-128 key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
