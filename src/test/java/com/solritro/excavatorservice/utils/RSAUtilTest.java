/*
 * Makes a fresh RSA key pair and encrypts text through RSAUtil with the Base64 form of the public
 * key. It then decrypts that result with the private key using RSA/ECB/PKCS1Padding. Decoding the
 * plaintext as UTF-8 means non-ASCII text only comes back intact if RSAUtil encodes it as UTF-8.
 */
package com.solritro.excavatorservice.utils;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;

public class RSAUtilTest {

    @Test
    public void privateHalfOfTheServersKeyReadsWhatWasEncrypted() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key with PKCS#1 v1.5 padding carries at most 117 bytes per block. This text
        // is about 42 UTF-8 bytes, so a single block is enough.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // getEncoded yields the X.509 SubjectPublicKeyInfo bytes, which are Base64-encoded here
        // into the string form RSAUtil takes.
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String text = "refresh-token-1,2024-01-02 03:04:05 密码";

        String sent = RSAUtil.encryptByPublicKey(text, publicKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals(text, new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
    }
}
