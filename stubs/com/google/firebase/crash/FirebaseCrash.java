// Stand-in for Firebase Crash Reporting, which is not rebuilt here: reports go to the log.
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {
    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }
}
