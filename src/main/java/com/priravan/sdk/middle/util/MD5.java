/*
 * Computes MD5 digests of byte arrays, strings and files, either as raw 16-byte arrays or as
 * lowercase hex strings. The string and hex variants feed into the two raw encode methods. Every
 * method returns null instead of throwing when hashing fails.
 */
package com.priravan.sdk.middle.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    public static byte[] encode(byte[] data) {
        byte[] result = null;
        try {
            // Returns null when the platform has no MD5 provider, and callers have to handle that
            // null.
            result = MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e(e);
        }
        return result;
    }

    public static String encodeToString(String data) {
        // Uses the platform default charset, so non-ASCII text can hash differently on devices
        // with different defaults.
        return encodeToString(data.getBytes());
    }

    public static String encodeToString(byte[] data) {
        byte[] result = encode(data);
        if (result == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        int length = result.length;
        for (int i = 0; i < length; i++) {
            // Masking with 255 turns a negative signed byte into 0-255. For example, -1 becomes
            // 255, giving "ff" and not "ffffffff".
            String str = Integer.toHexString(result[i] & 255);
            // Single-digit values are zero-padded, so 10 becomes "0a" and the result is always 32
            // hex characters.
            if(str.length() == 1) {
                buffer.append('0').append(str);
            } else {
                buffer.append(str);
            }
        }
        return buffer.toString();
    }

    /**
     * Streams the file in 1024-byte chunks, so large files are hashed without being loaded into
     * memory at once.
     */
    public static byte[] encode(File file) {
        FileInputStream fis = null;
        byte[] result = null;
        try {
            fis = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            while (true) {
                int length = fis.read(buffer);
                // read returns -1 at end of file, which ends the loop.
                if (length <= 0) {
                    break;
                }
                digest.update(buffer, 0, length);
            }
            result = digest.digest();
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        } catch (Exception e2) {
            LogUtils.e(e2);
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e3) {
                    LogUtils.e(e3);
                }
            }
        } catch (Throwable th) {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e4) {
                    LogUtils.e(e4);
                }
            }
            throw th;
        }
        return result;
    }

    public static String encodeToString(File file) {
        byte[] result = encode(file);
        if (result == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < result.length; i++) {
            String str = Integer.toHexString(result[i] & 255);
            if(str.length() == 1) {
                buffer.append('0').append(str);
            } else {
                buffer.append(str);
            }
        }
        return buffer.toString();
    }
}
