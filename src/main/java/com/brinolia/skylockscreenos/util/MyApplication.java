package com.brinolia.skylockscreenos.util;

import android.app.Application;
import android.graphics.Bitmap;

public class MyApplication extends Application {
    // the blurred wallpaper that the passcode lock screen shows, kept by the wallpaper chooser
    public static Bitmap blurredBackground;
}
