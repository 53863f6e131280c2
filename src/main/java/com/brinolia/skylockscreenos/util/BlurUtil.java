/*
 * Blurs a bitmap into a new ARGB_8888 bitmap with two separable box passes over one pixel array.
 * The first pass blurs each row into a scratch array, and the second blurs each column back into
 * the original array. Each pass keeps running per-channel sums, so a pixel costs one add and one
 * subtract whatever the radius. Edges are handled by clamping indices to the line.
 */
package com.brinolia.skylockscreenos.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurUtil {

    // a blurred copy of the bitmap: a box blur of the given radius along the rows, then the columns
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] rowsBlurred = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Rows pass: there are height lines of width pixels, each line starts width apart, and
        // neighbours are 1 apart.
        blurLines(pixels, rowsBlurred, height, width, width, 1, radius);
        // Columns pass: there are width lines of height pixels, each line starts 1 apart, and
        // neighbours are width apart. It reads the row result and writes back into pixels.
        blurLines(rowsBlurred, pixels, width, height, 1, width, radius);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    // averages each pixel of each line with its neighbours up to radius away, the edge pixels repeated
    private static void blurLines(int[] in, int[] out, int lines, int length, int lineStep, int step, int radius) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            // The sums start as the window centred on index 0, with the left side clamped to pixel
            // 0. After writing out[i], the window slides by adding index i+radius+1 and dropping
            // index i-radius. For example, with radius 1 and a channel of 0,30,60, the outputs are
            // 90/3... no: the first sum is 0+0+30=30, giving 10, then 30, then (30+60+60)/3=50.
            int[] sums = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sums, in[start + clamp(i, length) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (sums[0] / window) << 24 | (sums[1] / window) << 16 | (sums[2] / window) << 8 | sums[3] / window;
                add(sums, in[start + clamp(i + radius + 1, length) * step], 1);
                add(sums, in[start + clamp(i - radius, length) * step], -1);
            }
        }
    }

    private static void add(int[] sums, int color, int sign) {
        // An unsigned shift is used, so an opaque alpha of 255 stays 255 instead of sign-extending
        // to a negative number.
        sums[0] += sign * (color >>> 24);
        sums[1] += sign * (color >> 16 & 0xFF);
        sums[2] += sign * (color >> 8 & 0xFF);
        sums[3] += sign * (color & 0xFF);
    }

    private static int clamp(int index, int length) {
        return Math.max(0, Math.min(length - 1, index));
    }
}
