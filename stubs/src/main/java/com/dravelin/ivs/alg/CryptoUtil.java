// Stand-in for the face-liveness SDK's CryptoUtil (native face detection with a licence; not
// served here): Base64 for images, and AES (ECB, PKCS#5) for the result, with a 128-bit key taken
// from the SHA-256 of the key string, the setting "stubs.liveness.key" (default empty).
package com.dravelin.ivs.alg;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    public static final String key = System.getProperty("stubs.liveness.key", "");

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The Base64 of the encrypted text, or null when encryption is not available. */
    public static String encrypt(String plain, String keyText) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
            return encode(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
