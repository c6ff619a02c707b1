package com.belrovio.model.net.factory;

import android.util.Base64;

import com.belrovio.util.addgoMD5Utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Request signing and the AES-128-CBC (PKCS5, Base64) used for the uuid header and encrypted answers. */
public class addgoAEsUtils {
    public static String encrypt(String plain, String key, String iv) {
        return Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8), key, iv), Base64.DEFAULT);
    }

    public static String decrypt(String data, String iv, String key) {
        return new String(aes(Cipher.DECRYPT_MODE, Base64.decode(data, Base64.DEFAULT), key, iv), StandardCharsets.UTF_8);
    }

    public static String createSign(String source) {
        return addgoMD5Utils.md5(source);
    }

    private static byte[] aes(int mode, byte[] input, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
