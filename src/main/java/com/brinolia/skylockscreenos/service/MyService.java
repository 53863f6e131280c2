/*
 * Keeps a started service alive whose only work is a screen-off receiver. The receiver is
 * registered in onCreate and unregistered in onDestroy. On each screen-off it rereads the default
 * preferences. When activate_lock is on (the default), it starts LockHasPasscode if
 * enable_passcode is on, otherwise LockNoPasscode.
 */
package com.brinolia.skylockscreenos.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.brinolia.skylockscreenos.activity.LockHasPasscode;
import com.brinolia.skylockscreenos.activity.LockNoPasscode;

// the lock service: brings the lock screen each time the screen goes off
public class MyService extends Service {

    // ACTION_SCREEN_OFF reaches only receivers registered in code
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs.getBoolean("activate_lock", true)) {
                Class<?> lockScreen = prefs.getBoolean("enable_passcode", false) ? LockHasPasscode.class : LockNoPasscode.class;
                // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the service's
                // context, not from an activity.
                startActivity(new Intent(context, lockScreen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, which registers
        // the receiver again in onCreate.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
