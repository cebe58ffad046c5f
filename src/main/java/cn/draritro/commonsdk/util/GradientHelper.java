/*
 * Builds rectangular top-to-bottom two-colour GradientDrawables with a chosen set of rounded
 * corners and optional alpha, keeping the latest one in a static field.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class GradientHelper extends View {
    /**
     * Replaced on every createGradient call and shared by all callers.
     */
    public static GradientDrawable drawable;

    public GradientHelper(Context context) {
        super(context);
    }

    /**
     * cornerRadius is the top colour, fromColorOnSelected the bottom colour, and radius an alpha
     * value.
     */
    public static GradientDrawable createGradient(int cornerRadius, int fromColorOnSelected, int cornerType, int radius) {

        int[] colors = {cornerRadius, fromColorOnSelected};
        drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);//形状 矩形
        drawable.setGradientRadius((float) (Math.sqrt(2) * 60));

        // 1 rounds the top corners, 2 the bottom, 3 the right, 4 the left, 5 top-left and
        // bottom-right, 6 top-right and bottom-left, 7 all four, each 8 * 1.5 = 12; other values
        // leave sharp corners.
        if (cornerType == 1) {
            drawable = applyCornerRadii(drawable, 8 * 1.5f, 8 * 1.5f, 0, 0);
        }
        if (cornerType == 2) {
            drawable = applyCornerRadii(drawable, 0, 0, 8 * 1.5f, 8 * 1.5f);
        }
        if (cornerType == 3) {
            drawable = applyCornerRadii(drawable, 0, 8 * 1.5f, 8 * 1.5f, 0);
        }
        if (cornerType == 4) {
            drawable = applyCornerRadii(drawable, 8 * 1.5f, 0, 0, 8 * 1.5f);
        }
        if (cornerType == 5) {
            drawable = applyCornerRadii(drawable, 8 * 1.5f, 0, 8 * 1.5f, 0);
        }
        if (cornerType == 6) {
            drawable = applyCornerRadii(drawable, 0, 8 * 1.5f, 0, 8 * 1.5f);
        }
        if (cornerType == 7) {
            drawable = applyCornerRadii(drawable, 8 * 1.5f, 8 * 1.5f, 8 * 1.5f, 8 * 1.5f);
        }

        // 0 keeps the drawable's default alpha, which createStateDrawable relies on.
        if (radius != 0) {
            // 设置透明度
            drawable.setAlpha(radius);
        }
        return drawable;
    }


    static GradientDrawable applyCornerRadii(GradientDrawable gradientDrawable, float topLeft, float topRight, float bottomRight, float bottomLeft) {

        // setCornerRadii takes an x/y pair per corner clockwise from top-left; equal x and y keep
        // each corner circular.
        gradientDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return gradientDrawable;
    }
}
