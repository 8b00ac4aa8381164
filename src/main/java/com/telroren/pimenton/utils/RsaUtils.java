/*
 * RSA helpers built on an embedded Base64 public key. encrypt turns UTF-8 text into Base64
 * ciphertext. decrypt Base64-decodes its input and runs an RSA decrypt with the same public key.
 * Both parse the key through loadPublicKey on every call, log any failure under the RSAEncrypt
 * tag, and return an empty string instead of throwing.
 */
package com.telroren.pimenton.utils;

import android.text.TextUtils;

import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.codec.Base64Coder;

import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    /**
     * Base64 of an X.509-encoded key, the form loadPublicKey parses.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCjzc4AVr9e0qOMfBsElBblu/1hl+/o9AXndj/Dbaf0SvbKfrs0G9aothk4bVSah4g/4Dp4f7K4ngICuW59bxc4g6mQYLrBnMH95KyeDdVEZjQ8Wh5GSXRSDRiUkNLBl6zafr/sd9Jkj9eunUo0krgPjn5mkrol27Da/3TkSL/n9QIDAQAB";
    private static final String TAG = "RSAEncrypt";

    public static String decrypt(String cryptograph) {
        String plaintext = "";
        try {
            Key publicKey = loadPublicKey(PUBLIC_KEY);

            //对数据解密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, publicKey);

            byte[] bytes = Base64Coder.decode(cryptograph.getBytes("UTF-8"));
            byte[] outBytes = cipher.doFinal(bytes);
            // Builds the string with the platform default charset, while encrypt reads its input
            // and writes its output as UTF-8.
            plaintext = new String(outBytes);
        } catch (Exception e) {
            Logger.exception(TAG, e);
        }
        return plaintext;
    }

    public static String encrypt(String plaintext) {
        // Null or empty input returns "" without creating a cipher.
        if (TextUtils.isEmpty(plaintext)) {
            return "";
        }

        String cryptograph = "";
        try {
            Key publicKey = loadPublicKey(PUBLIC_KEY);

            // 加密数据
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] encryptedData = cipher.doFinal(plaintext.getBytes("UTF-8"));

            cryptograph = new String(Base64Coder.encode(encryptedData), "UTF-8");
        } catch (Exception e) {
            Logger.exception(TAG, e);
        }
        return cryptograph;
    }

    /**
     * The catch rethrows unchanged, so Base64 and key-parsing failures reach the caller.
     */
    public static Key loadPublicKey(String publicKeyStr) throws Exception {
        try {
            byte[] buffer = Base64Coder.decode(publicKeyStr);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            throw e;
        }
    }
}
