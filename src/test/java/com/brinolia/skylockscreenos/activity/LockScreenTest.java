/*
 * Tests the lock flow under Robolectric, driving the real activities and service and checking what
 * they do. Preferences are written before an activity opens, because the activity reads them in
 * onCreate and onResume. Click sounds are counted through a custom AudioManager shadow. Vibration
 * and started activities are read from Robolectric's shadows. The static counter and
 * MyApplication's static bitmap are reset before each test, because statics outlive a single test.
 */
package com.brinolia.skylockscreenos.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brinolia.skylockscreenos.R;
import com.brinolia.skylockscreenos.service.MyService;
import com.brinolia.skylockscreenos.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Config line installs ClickRecorder in place of the stock AudioManager shadow for every test
 * in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LockScreenTest.ClickRecorder.class)
public class LockScreenTest {
    /**
     * Robolectric gives each test a fresh application, so these preferences start empty and every
     * read falls back to its default.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    // records the click sounds that AudioManager plays
    @Implements(AudioManager.class)
    public static class ClickRecorder extends ShadowAudioManager {
        static int clicks;

        @Implementation
        protected void playSoundEffect(int effectType) {
            if (effectType == AudioManager.FX_KEY_CLICK) {
                clicks++;
            }
        }
    }

    @Before
    public void reset() {
        ClickRecorder.clicks = 0;
        // The static bitmap would otherwise carry a blurred background from one test into the
        // next.
        MyApplication.blurredBackground = null;
    }

    // as the preview row starts it
    private static <T extends Activity> T open(Class<T> lockScreen) {
        // setup drives create, start, postCreate, resume and visible, so the views and clock are
        // ready when it returns.
        return Robolectric.buildActivity(lockScreen, new Intent(RuntimeEnvironment.getApplication(), lockScreen)).setup().get();
    }

    private static void slide(Activity activity, int progress) {
        SeekBar slider = (SeekBar) activity.findViewById(R.id.seekUnlock);
        slider.setProgress(progress);
        // setProgress alone does not call onStopTrackingTouch. The registered listener is called
        // directly, as a lifted finger would call it.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    private static ShadowVibrator vibrator() {
        return shadowOf((android.os.Vibrator) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.VIBRATOR_SERVICE));
    }

    private static Intent screenOff(ServiceController<MyService> service) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the next started intent and removes it, or returns null
        // when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void screenOffBringsTheLockScreenThatTheSettingsAskFor() {
        ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
        // A null intent is fine here, because onStartCommand ignores its arguments.
        assertEquals(android.app.Service.START_STICKY, service.get().onStartCommand(null, 0, 1));
        Intent lock = screenOff(service);
        assertEquals(LockNoPasscode.class.getName(), lock.getComponent().getClassName());
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        prefs.edit().putBoolean("enable_passcode", true).commit();
        // With enable_passcode on, the same screen-off starts LockHasPasscode instead.
        assertEquals(LockHasPasscode.class.getName(), screenOff(service).getComponent().getClassName());

        prefs.edit().putBoolean("activate_lock", false).commit();
        // With activate_lock off, the receiver starts nothing, so no intent is queued.
        assertNull(screenOff(service));

        prefs.edit().putBoolean("activate_lock", true).commit();
        service.destroy();
        // After destroy, the receiver is unregistered, so the broadcast reaches nothing even
        // though activate_lock is on again.
        assertNull(screenOff(service));
    }

    @Test
    public void theLockScreenShowsTheKeptWallpaperTimeAndUnlockText() {
        prefs.edit().putInt("background_resource_id", R.drawable.a7).putBoolean("background_resource_boolean", true)
                .putBoolean("time_format", true).putString("unock_text", "Go").commit();
        LockNoPasscode lock = open(LockNoPasscode.class);
        Drawable wallpaper = ((ImageView) lock.findViewById(R.id.lockBackground)).getDrawable();
        // background_resource_boolean is true, so the preset id is used and any file path is
        // ignored.
        assertEquals(R.drawable.a7, shadowOf(wallpaper).getCreatedFromResId());
        // time_format true selects "h:mm a", so one- or two-digit hours appear, as in "1:05 PM".
        assertTrue(((TextView) lock.findViewById(R.id.txtTime)).getText().toString().matches("\\d{1,2}:\\d\\d (AM|PM)"));
        assertEquals("Go", ((TextView) lock.findViewById(R.id.txtUnlock)).getText().toString());
    }

    @Test
    public void byDefaultTheLockScreenShowsA1In24HourTime() {
        LockNoPasscode lock = open(LockNoPasscode.class);
        assertEquals(R.drawable.a1, shadowOf(((ImageView) lock.findViewById(R.id.lockBackground)).getDrawable()).getCreatedFromResId());
        // HH:mm always gives two hour digits, as in "09:05".
        assertTrue(((TextView) lock.findViewById(R.id.txtTime)).getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(lock.getString(R.string.slidetounlock), ((TextView) lock.findViewById(R.id.txtUnlock)).getText().toString());
    }

    @Test
    public void aPickedPictureIsTheWallpaper() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The picture's 20 px width tells it apart from every preset, which shows that the
            // file was loaded.
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        prefs.edit().putBoolean("background_resource_boolean", false).putString("background_uri", picture.getPath()).commit();
        Drawable wallpaper = ((ImageView) open(LockNoPasscode.class).findViewById(R.id.lockBackground)).getDrawable();
        assertEquals(20, ((BitmapDrawable) wallpaper).getBitmap().getWidth());
    }

    @Test
    public void slidingToTheEndUnlocksWithSoundAndVibration() {
        LockNoPasscode lock = open(LockNoPasscode.class);
        // 60 is short of the end, so the slider snaps back to 0 and the lock stays open.
        slide(lock, 60);
        assertFalse(lock.isFinishing());
        assertEquals(0, ((SeekBar) lock.findViewById(R.id.seekUnlock)).getProgress());
        // setProgress clamps to the max, so 100 always counts as reaching the end.
        slide(lock, 100);
        assertTrue(lock.isFinishing());
        assertEquals(1, ClickRecorder.clicks);
        // The vibration is still under way because the test does not advance the clock.
        assertTrue(vibrator().isVibrating());
    }

    @Test
    public void soundAndVibrationOffUnlockSilently() {
        prefs.edit().putBoolean("enable_sound", false).putBoolean("enable_vibrate", false).commit();
        LockNoPasscode lock = open(LockNoPasscode.class);
        slide(lock, 100);
        assertTrue(lock.isFinishing());
        assertEquals(0, ClickRecorder.clicks);
        assertFalse(vibrator().isVibrating());
    }

    @Test
    public void theScreenStaysOnForTheTimeoutAndBackDoesNotLeave() {
        prefs.edit().putLong("time_out", 5 * 1000).commit();
        LockNoPasscode lock = open(LockNoPasscode.class);
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertTrue((lock.getWindow().getAttributes().flags & keepOn) != 0);
        // Advancing the looper clock by five seconds runs the posted releaseScreen, which clears
        // the flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse((lock.getWindow().getAttributes().flags & keepOn) != 0);
        lock.onBackPressed();
        assertFalse(lock.isFinishing());

        prefs.edit().putLong("time_out", 0).commit();
        // A time_out of 0 means the flag is never added, so a fresh lock screen lacks it.
        assertFalse((open(LockNoPasscode.class).getWindow().getAttributes().flags & keepOn) != 0);
    }

    @Test
    public void thePasscodeLockOpensWithTheKeptPasscodeOnly() {
        prefs.edit().putString("passcode", "1234").commit();
        // This is set before open so that onSlideEnd picks it up. assertSame then checks that this
        // exact bitmap backs the passcode screen.
        MyApplication.blurredBackground = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        LockHasPasscode lock = open(LockHasPasscode.class);
        // On the passcode lock, reaching the end only swaps in the passcode layout and does not
        // finish.
        slide(lock, 100);
        assertFalse(lock.isFinishing());
        assertSame(MyApplication.blurredBackground,
                ((BitmapDrawable) lock.findViewById(R.id.passcodeRoot).getBackground()).getBitmap());
        EditText entry = (EditText) lock.findViewById(R.id.edtPasscode);
        // The wrong code clears the field, shows the wrong-passcode title and vibrates, and the
        // lock stays open.
        entry.append("9999");
        assertFalse(lock.isFinishing());
        assertEquals("", entry.getText().toString());
        assertEquals(lock.getString(R.string.pass_wrong), ((TextView) lock.findViewById(R.id.txtPassTitle)).getText().toString());
        assertTrue(vibrator().isVibrating());
        // The field was cleared, so these four digits form a fresh full entry that matches the
        // stored passcode.
        entry.append("1234");
        assertTrue(lock.isFinishing());
    }
}
