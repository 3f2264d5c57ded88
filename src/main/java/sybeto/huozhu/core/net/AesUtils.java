/*
 * Encrypts and decrypts text for the server's bodies: encrypt turns UTF-8 text into Base64
 * ciphertext, decrypt reverses that, and both get a newly initialised Cipher from cipher().
 * AesCallBack decrypts every response through decrypt.
 */
package sybeto.huozhu.core.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES of the server's response bodies: AES/ECB/PKCS5Padding under KEY, carried as Base64 text.
 */
public class AesUtils {

    public static final String KEY = "hz7Agent3Plugin9";

    public static String encrypt(String plain) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String base64) throws Exception {
        // trim() drops surrounding whitespace such as a trailing newline, which the basic Base64
        // decoder would reject.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
