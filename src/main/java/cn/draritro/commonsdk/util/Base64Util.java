/*
 * Converts between byte arrays and standard Base64 text using the A-Z, a-z, 0-9, '+', '/' alphabet
 * with '=' padding. The static initializer fills decodeTable from character code to 6-bit value,
 * and both directions depend on it having run. encode walks the input three bytes at a time,
 * writes four characters per group and pads the last partial group. decode first compacts out
 * whitespace and requires a multiple of four characters. It then decodes every full group and
 * handles the final group separately so padding can shorten the result.
 */
package cn.draritro.commonsdk.util;

public class Base64Util {
    private static final char[] encodeTable = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
            'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/'
    };

    /**
     * Maps an ASCII code to its 6-bit value, or -1 for characters outside the alphabet; '=' also
     * stays -1, which is why padding is tested separately with isPadding.
     */
    private static final byte[] decodeTable = new byte[128];

    /**
     * Only these four characters count as whitespace for removeWhitespace; other control
     * characters stay in the input, fail isValidBase64Char, and make decode return null.
     */
    private static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    private static boolean isPadding(char octect) {
        return octect == '=';
    }

    /**
     * The ch < 128 test comes first, so a char beyond the 128-entry table short-circuits to false
     * instead of indexing out of bounds.
     */
    private static boolean isValidBase64Char(char ch) {
        return ch < 128 && decodeTable[ch] != -1;
    }

    /**
     * 加载解码表和编码表的数据
     */
    static {
        // 初始化操作
        for (int i = 0; i < 128; i++) {
            // Every slot starts as -1 so anything not assigned below reads as invalid.
            decodeTable[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            // e.g. 'C' (67) gives 67 - 65 = 2.
            decodeTable[i] = (byte) (i - 'A');// 大写字母对应0-25
        }
        for (int i = 'z'; i >= 'a'; i--) {
            // 'a'..'z' map to 26..51, e.g. 'c' gives 99 - 97 + 26 = 28.
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            // '0'..'9' map to 52..61, e.g. '7' gives 55 - 48 + 52 = 59.
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // Rewrites encodeTable so it is the exact inverse of decodeTable:
        // decodeTable[encodeTable[v]] == v for every v in 0..63.
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * 将byte[]->base64
     *
     *            置换规则：
     *                每3个字节进行置换操作
     *
     *            具体做法：
     *                  三个字节拆分成4个6位的下标，每一组下标
     *                  和encodeTable中的字符进行对应得到相应的base64编码，
     *                  不足3个字节的部分用'='补齐
     */
    public static String encode(byte[] in) {
        if (in == null) {
            return null;
        }

        // Holds the input length in bits, not bytes, e.g. 5 bytes give 40.
        int byteCount = in.length * 8;
        if (byteCount == 0) {
            return "";
        }

        // Leftover bits after whole 24-bit groups can only be 0, 8 or 16, meaning 0, 1 or 2
        // trailing bytes; e.g. 40 bits give unit 1 and mod 16, so out gets (1 + 1) * 4 = 8 chars.
        int mod = byteCount % 24;
        int unit = byteCount / 24;

        // 计算结果最终长度,如果不够3的倍数就额外添加一个单位的结果
        char out[] = new char[mod != 0 ? (unit + 1) * 4 : unit * 4];

        int i = 0;
        int o = 0;
        // Each pass turns b1 b2 b3 into four 6-bit indices: top 6 bits of b1; low 2 of b1 with top
        // 4 of b2; low 4 of b2 with top 2 of b3; low 6 of b3. For "Man" (0x4D 0x61 0x6E) that
        // yields 19, 22, 5, 46, i.e. "TWFu".
        for (int j = 0; j < unit; j++) {
            int i1, i2, i3;
            byte b1, b2, b3;
            byte q1, r1, u2;
            // 每次读取3个字节
            b1 = in[i++];
            b2 = in[i++];
            b3 = in[i++];
            //取后4位
            r1 = (byte) (b2 & 0x0f);
            //根据最高位是否为0,采用不同的处理方式
            if ((b1 & 0x7f) == b1) {
                //最高位为0，直接取byte1前6位
                q1 = (byte) (b1 >> 2);
            } else {
                //最高位为1，去掉符号扩展后取byte1前6位
                q1 = (byte) ((b1 >> 2) ^ 0xC0);
            }

            // Java bytes are signed, so >> on a negative byte copies 1s into the high bits; XOR
            // with 0xF0 clears those copies within the low byte, e.g. 0xFF >> 4 is -1 and (-1 ^
            // 0xF0) cast to byte is 0x0F. The 0xC0 XOR for b1 above works the same way for a 2-bit
            // shift.
            if ((b2 & 0x7f) == b2) {
                u2 = (byte) (b2 >> 4);
            } else {
                u2 = (byte) ((b2 >> 4) ^ 0xF0);
            }

            //取byte3前2位
            if ((b3 & 0x7f) == b3) {
                i3 = (byte) (b3 >> 6);
            } else {
                // Only b3's top 2 bits are wanted; for 0xC0 (-64), -64 >> 6 is -1 and -1 ^ 0xFC
                // cast to byte is 3.
                i3 = (byte) ((b3 >> 6) ^ 0xFC);
            }

            i1 = q1;//高位不用额外处理
            i2 = u2 | (b1 << 4);//byte1的后2位左移4位后与byte2的前4位合并
            i2 = i2 & 0x0000003F;//需要去除高位
            i3 = i3 | (r1 << 2);//byte2的后4位左移两位后与byte3的前2位合并

            out[o++] = encodeTable[i1];
            out[o++] = encodeTable[i2];
            out[o++] = encodeTable[i3];
            // The low 6 bits of b3 are already an index; & 0x3F also drops the sign bits of a
            // negative byte.
            out[o++] = encodeTable[b3 & 0x3F];

        }

        // form integral number of 6-bit groups
        if (mod == 8) {
            //剩下1个字节
            byte b1 = in[i];
            // One byte gives its top 6 bits as the first character and its low 2 bits, shifted
            // left 4, as the second; e.g. 'M' (0x4D) gives 19 and 16, i.e. "TQ==".
            byte r1 = (byte) (b1 & 0x03);
            byte q1;
            int i1, i2;
            //判断最高位是否为1
            if ((b1 & 0x7f) == b1) {
                //最高位为0，直接取byte1前6位
                q1 = (byte) (b1 >> 2);
            } else {
                //最高位为1，去掉符号扩展后取byte1前6位
                q1 = (byte) ((b1 >> 2) ^ 0xC0);
            }

            i1 = q1;//高位不用额外处理
            i2 = r1;
            i2 = i2 << 4;
            out[o++] = encodeTable[i1];
            out[o++] = encodeTable[i2];
            out[o++] = '=';
            out[o++] = '=';
        } else if (mod == 16) {
            //剩下2个字节
            byte b1 = in[i];
            // Two bytes split 6 + 6 + 4 bits; the last 4 bits of b2 are shifted left 2 to fill the
            // third character, e.g. "Ma" gives 19, 22, 4, i.e. "TWE=".
            byte b2 = in[i + 1];
            byte r1 = (byte) (b2 & 0x0f);
            byte q1, u2;
            int i2, i3;

            if ((b1 & 0x7f) == b1) {
                //最高位为0，直接取byte1前6位
                q1 = (byte) (b1 >> 2);
            } else {
                //最高位为1，去掉符号扩展后取byte1前6位
                q1 = (byte) ((b1 >> 2) ^ 0xC0);
            }

            if ((b2 & 0x7f) == b2) {
                u2 = (byte) (b2 >> 4);
            } else {
                u2 = (byte) ((b2 >> 4) ^ 0xF0);
            }

            i2 = u2 | (b1 << 4);//byte1的后2位左移4位后与byte2的前4位合并
            i2 = i2 & 0x0000003F;//需要去除高位
            i3 = r1 << 2;//byte2的后4位左移两位
            out[o++] = encodeTable[q1];
            out[o++] = encodeTable[i2];
            out[o++] = encodeTable[i3];
            out[o++] = '=';
        }

        return new String(out);
    }

    /**
     * Decodes a base64 string into a byte array.
     *
     * @param sb the base64 string
     * @return the decoded bytes, or null if the input is not valid base64
     */
    public static byte[] decode(String sb) {

        if (sb == null) {
            return null;
        }

        // convert to char arrays
        char[] in = sb.toCharArray();

        // clean white space
        int iLen = removeWhitespace(in);

        // clean input padding
        if (iLen % 4 != 0) {
            // encode always pads the last group, so the whitespace-free length must be a multiple
            // of four; e.g. "TWE" returns null.
            return null;
        }

        // initialize output length
        int oLen = iLen / 4;
        // Input that was empty or only whitespace decodes to an empty array, not null.
        if (oLen == 0) {
            return new byte[0];
        }

        int j = 0;
        int i = 0;
        // Sized for full groups; when the final group carries padding, the bytes are copied into a
        // shorter array below.
        byte out[] = new byte[oLen * 3];

        // Decodes every group but the last; since '=' is not in decodeTable, padding inside these
        // groups makes the method return null.
        for (i = 0; i < oLen - 1; i++) {

            char ch0 = in[j++];
            char ch1 = in[j++];
            char ch2 = in[j++];
            char ch3 = in[j++];

            if (!isValidBase64Char(ch0) || !isValidBase64Char(ch1) || !isValidBase64Char(ch2) || !isValidBase64Char(ch3)) {
                return null;
            }

            byte b0 = decodeTable[ch0];
            byte b1 = decodeTable[ch1];
            byte b2 = decodeTable[ch2];
            byte b3 = decodeTable[ch3];

            // Reassembles 24 bits, and the (byte) casts drop bits shifted past 8; e.g.
            // 'T','W','F','u' (19, 22, 5, 46) give (76|1)=0x4D, (96|1)=0x61 and (320|46) cast to
            // 0x6E.
            out[i * 3] = (byte) (b0 << 2 | b1 >> 4);
            out[i * 3 + 1] = (byte) ((b1 & 0xf) << 4 | (b2 >> 2) & 0xf);
            out[i * 3 + 2] = (byte) (b2 << 6 | b3);
        }

        // i now equals oLen - 1, the final group, and j points at its first character.
        char ch0 = in[j++];
        char ch1 = in[j++];
        char ch2 = in[j++];
        char ch3 = in[j++];

        // The first two characters of the final group must be real data, so "====" or "A==="
        // return null.
        if (!isValidBase64Char(ch0) || !isValidBase64Char(ch1)) {
            return null;
        }

        byte b0 = decodeTable[ch0];
        byte b1 = decodeTable[ch1];

        // No padding: the last group decodes like the others and out keeps its full oLen * 3
        // length.
        if (isValidBase64Char(ch2) && isValidBase64Char(ch3)) {
            byte b2 = decodeTable[ch2];
            byte b3 = decodeTable[ch3];
            out[i * 3] = (byte) (b0 << 2 | b1 >> 4);
            out[i * 3 + 1] = (byte) ((b1 & 0xf) << 4 | (b2 >> 2) & 0xf);
            out[i * 3 + 2] = (byte) (b2 << 6 | b3);
            return out;
        } else if (isPadding(ch2) && isPadding(ch3)) {

            // "xx==" carries one byte built from b0 and only the top 2 bits of b1, so e.g. "TQ=="
            // passes (16 & 0xf = 0) while "TR==" (17) returns null.
            if ((b1 & 0xf) != 0) {// last 4 bits should be zero
                return null;
            }

            // Copies the 3 bytes of each earlier group, then appends the single decoded byte.
            byte out1[] = new byte[i * 3 + 1];
            System.arraycopy(out, 0, out1, 0, i * 3);
            out1[i * 3] = (byte) (b0 << 2 | b1 >> 4);
            return out1;

        } else if (!isPadding(ch2) && isPadding(ch3)) {

            byte b2 = decodeTable[ch2];

            // "xxx=" carries two bytes, so only the top 4 bits of b2 are used; e.g. "TWE=" passes
            // with b2 = 4.
            if ((b2 & 3) != 0) {// last 2 bits should be zero
                return null;
            }

            byte out2[] = new byte[i * 3 + 2];
            System.arraycopy(out, 0, out2, 0, i * 3);
            out2[i * 3] = (byte) (b0 << 2 | b1 >> 4);
            out2[i * 3 + 1] = (byte) (((b1 & 0xf) << 4) | (b2 >> 2) & 15);

            return out2;

        } else {
            // Reached when ch2 is '=' but ch3 is not, as in "AB=C", or when ch3 is neither valid
            // nor padding.
            return null;// an error like "c=="
        }
    }

    /**
     * Remove WhiteSpace from MIME containing encoded Base64 data.
     *
     * @param data the char array of base64 data (with WS)
     * @return the new length
     */
    private static int removeWhitespace(char[] data) {

        if (data == null) {
            return 0;
        }

        // count characters that's not whitespace
        int newSize = 0;
        int len = data.length;

        // Compacts in place, shifting kept chars left over the gaps; only the first newSize slots
        // count afterwards, e.g. "TW Fu" leaves "TWFuu" with newSize 4.
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }
}
