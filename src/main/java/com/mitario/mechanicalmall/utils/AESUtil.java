/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding. The key is the SHA-256 hash of
 * AccountUtil.key. Each output is Base64 text of a fresh 16-byte IV followed by the ciphertext, so
 * encrypting the same input twice gives different strings, and aesDecrypt must split the IV off
 * first.
 */
package com.mitario.mechanicalmall.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（密钥取自 AccountUtil 的 key）：AES/CBC/PKCS5Padding，随机 IV 放在密文前，Base64 编码
 */
public class AESUtil {

    private static SecretKeySpec secretKey() throws Exception {
        // SHA-256 always gives 32 bytes, so the result is an AES-256 key whatever the length of
        // AccountUtil.key.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(AccountUtil.key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }

    public static String aesEncrypt(String content) {
        try {
            byte[] iv = new byte[16];
            // A new random IV is made on every call; it is stored in the output so decryption
            // doesn't need it passed separately.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // The output is the IV followed by the ciphertext: "abc" pads to 16 bytes of
            // ciphertext, giving 32 bytes in all and 44 Base64 characters.
            byte[] out = Arrays.copyOf(iv, iv.length + data.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            // NO_WRAP keeps the text on one line, and aesDecrypt decodes with the same flag.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密失败（不是本类加密的内容）时返回 null
     */
    public static String aesDecrypt(String content) {
        try {
            byte[] in = Base64.decode(content, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 bytes are the IV and the rest is the ciphertext, matching the layout
            // written by aesEncrypt.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, including null, short or wrongly keyed input, gives null with no log.
            return null;
        }
    }
}
