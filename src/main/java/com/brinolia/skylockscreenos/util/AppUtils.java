/*
 * Opens the system share chooser with a plain-text message holding the store details link for the
 * given package name. The chooser has no title, because null is passed.
 */
package com.brinolia.skylockscreenos.util;

import android.content.Context;
import android.content.Intent;

public class AppUtils {

    public static void shareApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + packageName);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
