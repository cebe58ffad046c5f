/*
 * Encrypts strings with AES in CBC mode and hex-encodes the result, and decrypt reverses the
 * steps. Both methods use the password's bytes as the key and StringHelper.reverse(password) as
 * the IV, so both sides need the same password. encrypt pads with zero bytes up to whole blocks,
 * and decrypt trims trailing zeros; either method prints the exception and returns null on
 * failure.
 */
package cn.draritro.commonsdk.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

	/**
	 * 加密
	 */
	public static String encrypt(String cleartext,String password){
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
			// 分组加密块大小
			int blockSize = cipher.getBlockSize();
			// 初始化块，并填充0
			byte[] dataBytes = cleartext.getBytes();
			int plaintextLength = dataBytes.length;
			// NoPadding needs a whole number of blocks (16 bytes for AES), so the length is
			// rounded up: 20 bytes becomes 20 + (16 - 4) = 32, and the new array's extra bytes
			// stay zero. Empty text keeps length 0.
			if (plaintextLength % blockSize != 0) {
				plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
			}
			byte[] plaintext = new byte[plaintextLength];
			System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
			// 加密
			SecretKeySpec keyspec = new SecretKeySpec(password.getBytes(), "AES");
			
			String ivs = StringHelper.reverse(password);
			
			IvParameterSpec ivspec = new IvParameterSpec(ivs.getBytes());
			// init throws unless the key is 16, 24 or 32 bytes and the IV is 16 bytes; the catch
			// below then returns null.
			cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
			byte[] encrypted = cipher.doFinal(plaintext);
			return bytesToHex(encrypted);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * 解密
	 */
	public static String decrypt(String codetext,String password){
		try {
			byte[] cipherbyte = hexToBytes(codetext);
			Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
			SecretKeySpec keyspec = new SecretKeySpec(password.getBytes(), "AES");
			String ivs = StringHelper.reverse(password);
			IvParameterSpec ivspec = new IvParameterSpec(ivs.getBytes());
			cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
			byte[] output = cipher.doFinal(cipherbyte);
			int len = output.length;
			// Removes the zero padding added by encrypt; zero bytes at the end of the original
			// text are dropped too.
			while (len > 0 && output[len - 1] == 0) {
				len--;
			}
			// Uses the platform default charset, matching getBytes() in encrypt.
			return new String(output, 0, len);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String bytesToHex(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF maps a negative byte to 0-255, so -1 gives "ff" rather than
			// "ffffffff". One-digit values get a leading zero: 10 gives "a", then "0A".
			String hex = Integer.toHexString(bytes[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			sb.append(hex.toUpperCase());
		}

		return sb.toString();
	}

	public static byte[] hexToBytes(String hexStr) {
		byte[] bytes;
		// An empty string yields null, not an empty array.
		if (hexStr.length() < 1) {
			bytes = null;
		} else {
			// Reads two characters per byte, so an odd last character is ignored ("0A1" gives one
			// byte). "FF" gives 15*16+15 = 255, stored as byte -1. A non-hex character throws
			// NumberFormatException.
			bytes = new byte[hexStr.length() / 2];
			for (int i = 0; i < hexStr.length() / 2; i++) {
				int high = Integer.parseInt(hexStr.substring(i * 2, (i * 2) + 1), 16);
				int low = Integer.parseInt(hexStr.substring((i * 2) + 1, (i * 2) + 2), 16);
				bytes[i] = (byte) (high * 16 + low);
			}
		}
		return bytes;
	}
	
}
