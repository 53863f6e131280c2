package com.brinolia.skylockscreenos.util;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {

    // asks another app for an image; the result comes back to the activity under 12457
    public static void openImagePicker(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 12457);
    }
}
