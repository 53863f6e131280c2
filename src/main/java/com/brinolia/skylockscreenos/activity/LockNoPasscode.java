/*
 * Shows the lock screen over the system keyguard, reading every setting from the default
 * preferences. onCreate builds the wallpaper, unlock text and slider listener, and may keep the
 * screen on for a while. onResume refreshes the clock each time the screen returns. Releasing the
 * slider at its end calls onSlideEnd, which subclasses replace. The base version unlocks with an
 * optional click sound and vibration, then finishes.
 */
package com.brinolia.skylockscreenos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brinolia.skylockscreenos.R;

import java.text.SimpleDateFormat;
import java.util.Date;

// the lock screen: the kept wallpaper, the time and date, and the slider that unlocks
public class LockNoPasscode extends Activity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set first in onCreate, because keptWallpaper, onResume, unlock and vibrate all read it, and
     * so do subclasses through it.
     */
    protected SharedPreferences prefs;
    /**
     * Holds releaseScreen between onCreate and onDestroy. Removing it there stops the flag from
     * being cleared on a window that is already gone.
     */
    private Handler handler = new Handler();
    private Runnable releaseScreen = new Runnable() {
        @Override
        public void run() {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SHOW_WHEN_LOCKED lets this window appear above the system keyguard, and FULLSCREEN hides
        // the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_lock);
        ((ImageView) findViewById(R.id.lockBackground)).setImageDrawable(keptWallpaper());
        ((TextView) findViewById(R.id.txtUnlock)).setText(prefs.getString("unock_text", getString(R.string.slidetounlock)));
        ((SeekBar) findViewById(R.id.seekUnlock)).setOnSeekBarChangeListener(this);
        // keeps the screen on for time_out ms, then leaves it to the system; 0 leaves the system's timeout
        long timeout = prefs.getLong("time_out", 10 * 1000);
        // A negative time_out is also skipped, so only positive values keep the screen on. For
        // example, 5000 clears the flag after five seconds.
        if (timeout > 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            handler.postDelayed(releaseScreen, timeout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One Date feeds both formats, so the time and date come from the same instant.
        Date now = new Date();
        // With time_format on, 13:05 shows as "1:05 PM". With it off (the default), it shows as
        // "13:05".
        String timePattern = prefs.getBoolean("time_format", false) ? "h:mm a" : "HH:mm";
        ((TextView) findViewById(R.id.txtTime)).setText(new SimpleDateFormat(timePattern).format(now));
        ((TextView) findViewById(R.id.txtDate)).setText(new SimpleDateFormat("EEEE, d MMMM").format(now));
    }

    // the wallpaper that the chooser kept: a preset, a picked picture, or a1 when none is kept
    protected Drawable keptWallpaper() {
        Drawable picture = null;
        // background_resource_boolean defaults to true, meaning a preset resource is used. Only
        // when it is false is background_uri tried as a file path.
        if (!prefs.getBoolean("background_resource_boolean", true)) {
            picture = Drawable.createFromPath(prefs.getString("background_uri", ""));
        }
        // When no picture was decoded from the path (for example an empty or unreadable one), the
        // preset resource id is used, with a1 as its default.
        return picture != null ? picture : getResources().getDrawable(prefs.getInt("background_resource_id", R.drawable.a1));
    }

    // the slide reached the end
    protected void onSlideEnd() {
        unlock();
    }

    /**
     * Plays the click when enable_sound is on (the default), vibrates, and then finishes.
     * Finishing the activity is what removes the lock screen.
     */
    protected void unlock() {
        if (prefs.getBoolean("enable_sound", true)) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
        vibrate();
        finish();
    }

    protected void vibrate() {
        if (prefs.getBoolean("enable_vibrate", true)) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only a release at the very end counts. With a max of 100, releasing at 60 snaps the
        // slider back to 0, and releasing at 100 unlocks.
        if (seekBar.getProgress() == seekBar.getMax()) {
            onSlideEnd();
        } else {
            seekBar.setProgress(0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onBackPressed() {
        // back does not leave a lock screen
    }

    @Override
    protected void onDestroy() {
        // Drops a pending releaseScreen so it does not run after the activity is gone.
        handler.removeCallbacks(releaseScreen);
        super.onDestroy();
    }
}
