/*
 * Wraps RSA with PKCS#1 v1.5 padding over base64 key text. Messages larger than one RSA block are
 * split into pieces, each piece is run through its own doFinal call, and the outputs are
 * concatenated. Encryption uses the stored private key and returns base64 text. Decryption takes a
 * caller-supplied X.509 public key and returns raw bytes, or null when anything fails.
 */
package com.priravan.sdk.middle.util;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSACryption {
    /**
     * PKCS#1 v1.5 padding takes 11 bytes, so a 1024-bit (128-byte) key can carry at most 128 - 11
     * = 117 bytes of input per block.
     */
    private static final int CHUNK = 117;
    /**
     * Same limit for a 2048-bit key: 256 - 11 = 245.
     */
    private static final int CHUNK2 = 245;
    /**
     * Expected to hold the base64 text of a PKCS#8 private key. It is decoded again on every
     * encryption call.
     */
    private static String priKey = "YOUR_RSA_PRIVATE_KEY";

    public static byte[] rsaDecrypt(byte[] data, String pubKeyText) {
        try {
            PublicKey pubKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(base64_decode(pubKeyText)));
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, pubKey);
            int blockSize = cipher.getBlockSize();
            int offset = 0;
            byte[] result = null;
            // Each pass decrypts exactly blockSize bytes starting at offset, so the input length
            // has to be a whole multiple of the cipher block size.
            while (offset < data.length) {
                byte[] decrypted = cipher.doFinal(data, offset, blockSize);
                if (result != null) {
                    // Grows the output by copying it into a new array on every block, so the cost
                    // rises with the square of the block count.
                    byte[] temp = new byte[(result.length + decrypted.length)];
                    System.arraycopy(result, 0, temp, 0, result.length);
                    System.arraycopy(decrypted, 0, temp, result.length, decrypted.length);
                    decrypted = temp;
                }
                result = decrypted;
                offset += blockSize;
            }
            if (offset < data.length) {
                byte[] decrypted = cipher.doFinal(data);
                if (result != null) {
                    byte[] temp2 = new byte[(result.length + decrypted.length)];
                    System.arraycopy(result, 0, temp2, 0, result.length);
                    System.arraycopy(decrypted, 0, temp2, result.length, decrypted.length);
                    decrypted = temp2;
                }
                result = decrypted;
            }
            return result;
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    private static String rsaEncryptInner(String message, String keyText, int chunk) {
        try {
            // UTF-8 is always available on Java, so the catch branch does not run in practice.
            return rsaEncryptInner(message.getBytes("UTF-8"), keyText, chunk);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    // Encrypts with the private key chunk by chunk; on failure the part done so far is returned.
    private static String rsaEncryptInner(byte[] data, String keyText, int chunk) {
        byte[] result = null;
        try {
            PrivateKey privKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(base64_decode(keyText)));
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. Using a private key gives output that the holder of
            // the matching public key can reverse with rsaDecrypt.
            cipher.init(1, privKey);
            int inlen = data.length;
            int offset = 0;
            while (offset < inlen) {
                int endLen = offset + chunk;
                // Full chunks are used while input remains past the end of the chunk, and the last
                // call takes whatever is left. For 300 bytes with chunk 117, the calls cover
                // 0-116, 117-233 and then 66 bytes from 234.
                byte[] cache = inlen > endLen ? cipher.doFinal(data, offset, chunk) : cipher.doFinal(data, offset, inlen - offset);
                offset = endLen;
                if (result == null) {
                    result = cache;
                } else {
                    byte[] temp = new byte[(result.length + cache.length)];
                    System.arraycopy(result, 0, temp, 0, result.length);
                    System.arraycopy(cache, 0, temp, result.length, cache.length);
                    result = temp;
                }
            }
        } catch (Exception e) {
            LogUtils.e("market", e);
        }
        return base64_encode(result);
    }

    public static String rsaEncrypt(String message) {
        // The 117-byte chunk fits a 1024-bit key. With a smaller key, doFinal would reject the
        // chunk and the method would fall into its failure path.
        return rsaEncryptInner(message, priKey, CHUNK);
    }

    public static String rsaEncrypt(byte[] data) {
        return rsaEncryptInner(data, priKey, CHUNK);
    }

    private static String base64_encode(byte[] data) {
        return Base64.encodeToString(data);
    }

    private static byte[] base64_decode(String str) {
        return Base64.decode(str);
    }
}
