/*
 * Collects static helpers used across the SDK: decimal-exact arithmetic through BigDecimal, a
 * button StateListDrawable built from GradientHelper, random code strings, string cleanup and
 * defaults, and an installed-package check. It also decrypts a JSON payload whose second decrypt
 * argument is derived from its "s" field through SignUtil and StringHelper.sampleChars. The
 * methods keep no shared state.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkHelper {

    /**
     * Each double goes through Double.toString first, so the product uses the shortest decimal
     * form; e.g. multiply4(0.1, 3) gives 0.3, not 0.30000000000000004.
     */
    public static double multiply4(double v1, double v2) {

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Rounds the quotient half-up to scale decimals, e.g. (2, 3, 2) gives 0.67; a zero divisor
     * makes BigDecimal.divide throw ArithmeticException.
     */
    public static double divideWithScale(double v1, double v2, int scale) {

        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * StateListDrawable uses the first added state that matches, so pressed wins over selected,
     * which wins over enabled. Pressed and selected both run fromColorOnSelected at the top to
     * fromColorOnFallback at the bottom, while enabled swaps them. The trailing 0 keeps default
     * alpha.
     */
    public static StateListDrawable createStateDrawable(Context applicationContext, int fromColorOnFallback, int fromColorOnSelected, int cornersType) {

        StateListDrawable btnThemeDrawable = new StateListDrawable();
        // 渲染选中的颜色
        Drawable selectedDrawable = GradientHelper.createGradient(fromColorOnSelected, fromColorOnFallback, cornersType, 0);
        btnThemeDrawable.addState(
                // 按压状态
                new int[]{android.R.attr.state_pressed},
                selectedDrawable
        );


        // 渲染选中的颜色
        Drawable unselectedDrawable = GradientHelper.createGradient(fromColorOnSelected, fromColorOnFallback, cornersType, 0);
        btnThemeDrawable.addState(
                // 选中状态
                new int[]{android.R.attr.state_selected},
                unselectedDrawable
        );


        // 渲染未选中的颜色
        Drawable unEnableDrawable = GradientHelper.createGradient(fromColorOnFallback, fromColorOnSelected, cornersType, 0);
        btnThemeDrawable.addState(
                // 可用状态
                new int[]{android.R.attr.state_enabled},
                unEnableDrawable
        );


        return btnThemeDrawable;
    }




    public static String randomAlphanumeric() {

        String code = null;
        try {
            // 生成随机数
            code = "";
            // Ten digits and 26 lowercase letters, 36 in all; their order does not affect the
            // uniform pick below.
            char[] codeSeq = {'0', 'a', 'q', '1', 'b', 's', '2', 'r', 'c',
                    '3', 't', 'd', '4', 'u', 'e', '5', 'g', 'v', '6', 'f', 'p',
                    '7', 'h', 'w', '8', 'o', 'x', '9', 'i', 'j', 'k', 'l', 'm',
                    'n', 'y', 'z'};
            System.out.println("数字长度:" + codeSeq.length);

            Random random = new Random();
            int idx = 0;
            // Appends one uniformly chosen character per pass until the code is 10 long.
            while (code.length() < 10) {
                idx = random.nextInt(codeSeq.length);
                code += codeSeq[idx];
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = null;
        }
        return code;
    }


    /**
     * Falls back to getProductName() when getDes() is null or empty.
     */
    public static String getDisplayName(CommonSdkChargeInfo chargeInfo) {
        return (!TextUtils.isEmpty(chargeInfo.getDes())) ? chargeInfo.getDes() : chargeInfo.getProductName();
    }

    /**
     * 去掉字符串中的空格/\t/\r/\n，null返回空串
     */
    public static String removeWhitespace(String data) {
        String repData = "";
        if (null != data) {
            // Because \s* also matches empty strings, and replacing those with "" changes nothing,
            // the net effect is deleting every char that \s matches, e.g. " a b\n" becomes "ab".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(data);
            repData = m.replaceAll("");
        }
        return repData;
    }

    /**
     * The default comes first; null or "" in srcStr returns defaultStr, while " " is returned as
     * is.
     */
    public static String defaultIfEmpty(String defaultStr, String srcStr) {
        if (TextUtils.isEmpty(srcStr)) return defaultStr;
        return srcStr;
    }

    /**
     * 根据包名判断应用是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {

        boolean installed = false;
        // A null, empty or blank name returns false without querying the PackageManager.
        if (packageName == null || "".equals(packageName.trim()))
            return false;
        try {
            // Only whether NameNotFoundException is thrown decides the result; the returned info
            // is not used.
            context.getPackageManager().getPackageInfo(packageName.trim(),
                    256);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 提供（相对）精确的除法运算，精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @return 两个参数的商
     */
    public static double divide4(double v1, double v2) {
        // e.g. divide4(1, 3) gives 0.3333333333.
        return divideWithScale(v1, v2, 10);// 两个参数的商
    }

    /**
     * 随机生成10位数字串
     *
     * @return
     */
    public static String randomDigits() {
        String digits = "";

        for (int i = 0; i < 10; i++) {

            // Math.random() is in [0, 1), so the cast yields 0..9; a leading 0 is kept because the
            // result is a string.
            digits += (int) (10 * (Math.random()));
        }
        return digits;
    }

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
            // Takes the chars at indices 0, 3, 6, ... and stops after 16 or at the end, e.g.
            // "abcdefgh" gives "adg"; a null source throws inside the try and yields null.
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
    // 解析并解密返回的数据
    public static String decryptPayload(String encryptPayload) {
        // Malformed JSON or a missing "r" or "s" key also ends in "" through the JSONException
        // catch.
        if (TextUtils.isEmpty(encryptPayload)) return "";

        try {
            JSONObject retObj = new JSONObject(encryptPayload);
            String encrypted = retObj.getString("r");
            // The seed is doubled before sampling, giving sampleChars twice as many chars; e.g. a
            // 32-char seed becomes 64 chars and indices 0..45 supply 16.
            String seed = SignUtil.sign(retObj.getString("s"));

            // 解密
            return AesUtil.decrypt(encrypted, StringHelper.sampleChars(seed + seed));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
