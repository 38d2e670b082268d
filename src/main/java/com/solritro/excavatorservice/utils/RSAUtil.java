package com.solritro.excavatorservice.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Encrypts what the app sends to the server (passwords, refresh tokens) with the public key the
 * server hands out.
 */
public class RSAUtil {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * @param publicKey the server's key, Base64 of its X.509 encoding
     * @return Base64 (standard alphabet, no line breaks) of the RSA/PKCS#1 cipher text of the
     * UTF-8 bytes
     */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        byte[] encoded = Base64.getMimeDecoder().decode(publicKey);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
