/*
 * Checks BlurUtil.blur at radius 2 on a 20 by 6 bitmap, black in columns 0 to 9 and white in 10 to
 * 19. Every column is one colour, so a pixel's value depends only on the five columns around it.
 */
package com.brinolia.skylockscreenos.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BlurUtilTest {

    @Test
    public void blurMixesNeighboursAndKeepsTheSizeAndUniformAreas() {
        Bitmap halves = Bitmap.createBitmap(20, 6, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 6; y++) {
                halves.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap blurred = BlurUtil.blur(RuntimeEnvironment.getApplication(), halves, 2);
        assertEquals(20, blurred.getWidth());
        assertEquals(6, blurred.getHeight());
        // Within two columns of either edge every pixel shares one colour, so the corners keep it.
        assertEquals(Color.BLACK, blurred.getPixel(0, 0));
        assertEquals(Color.WHITE, blurred.getPixel(19, 5));
        // 2 black and 3 white of the 5 pixels around x = 10
        assertEquals(Color.rgb(153, 153, 153), blurred.getPixel(10, 3));
        // At x = 8 the window covers columns 6 to 10, four black and one white, so 255 / 5 = 51.
        assertEquals(Color.rgb(51, 51, 51), blurred.getPixel(8, 0));
    }
}
