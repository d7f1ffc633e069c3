package com.welvorio.smsreceiver.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    // Hardcoded 16-character secret key
    private static final String SECRET_KEY = "YOUR_16_BYTE_KEY"; // Replace with your 16-character key
    private static final String AES_ALGORITHM = "AES";
    private static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    // Generate a random 16-byte IV for each encryption
    private static IvParameterSpec generateIV() {
        // A fresh IV per call means the same plaintext encrypts to different output each time.
        byte[] iv = new byte[16]; // AES requires a 16-byte IV
        new SecureRandom().nextBytes(iv);
        return new IvParameterSpec(iv);
    }

    // Encrypt data with the secret key and a random IV
    public static String encrypt(String plainText) {
        try {
            // The key length in UTF-8 bytes must be 16, 24 or 32, or init fails and null is
            // returned.
            SecretKeySpec secretKey = new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), AES_ALGORITHM);
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);

            // Generate a random IV
            IvParameterSpec iv = generateIV();

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            // PKCS5 padding always adds 1 to 16 bytes, so 5 bytes of text become 16 and 16 bytes
            // become 32.
            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

            // Combine IV and encrypted data into one output
            byte[] combined = new byte[iv.getIV().length + encryptedBytes.length];
            System.arraycopy(iv.getIV(), 0, combined, 0, iv.getIV().length); // Prepend IV
            System.arraycopy(encryptedBytes, 0, combined, iv.getIV().length, encryptedBytes.length); // Append encrypted data

            // Encode IV + encrypted data as Base64
            return Base64.encodeToString(combined, Base64.DEFAULT);
        } catch (Exception e) {
            // Every failure, including null input, yields null rather than an exception, so
            // callers must check for null.
            return null;
        }
    }

    // Decrypt data with the secret key and extract the IV
    public static String decrypt(String cipherText) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), AES_ALGORITHM);
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            byte[] combined = Base64.decode(cipherText, Base64.DEFAULT);

            // Extract IV and encrypted data
            byte[] iv = new byte[16]; // IV is 16 bytes
            // Input shorter than the 16-byte IV makes this length negative and the allocation
            // throws, so null is returned.
            byte[] encryptedBytes = new byte[combined.length - iv.length];
            System.arraycopy(combined, 0, iv, 0, iv.length); // Extract IV
            System.arraycopy(combined, iv.length, encryptedBytes, 0, encryptedBytes.length); // Extract encrypted data

            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
