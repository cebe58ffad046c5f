/*
 * Provides two string transforms: sampling every third char up to 16, and reversing. Both build
 * the result by concatenation and return null when the input is null.
 */
package cn.draritro.commonsdk.util;

public class StringHelper {

    /**
     * 间隔2个取一个(最多取16个)
     */
    public static String sampleChars(String sourceString) {

        String encryped = null;
        String perData;

        try {
            encryped = new String();

            int idx = 0;
            int stepLength = 3;
            int dataLength = sourceString.length();
            while (idx <= dataLength - 1
                    && encryped.length() < 16) {
                perData = "" + sourceString.charAt(idx);
                encryped += perData;
                idx += stepLength;
            }
        } catch (Exception e) {
            e.printStackTrace();
            encryped = null;
        }
        return encryped;

    }

    /**
     * 字符串反转
     */
    public static String reverse(String encrypted) {
        String reverse = null;

        try {
            reverse = new String();

            int len = encrypted.length();

            // Reads from the last char backwards, e.g. "abc" gives "cba"; an empty input gives "".
            for (int i = 0; i < len; i++) {
                reverse += encrypted.charAt(len - i - 1) + "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            reverse = null;
        }
        return reverse;
    }

}
