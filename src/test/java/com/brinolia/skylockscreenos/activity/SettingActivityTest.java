/*
 * Tests SettingActivity under Robolectric: what it starts and requests on opening, how its rows
 * toggle preferences, open dialogs and start other screens, and how the back key shows a rating
 * prompt. open, tap and startedActions are package-level helpers that PasscodeTest also uses.
 * After each action the main looper is idled, so posted work, such as the ad banner's failure
 * callback, runs before the assertions. Outcomes are read from the default preferences, the views,
 * the shadow's queues of started activities and services, and the latest dialog or toast.
 */
package com.brinolia.skylockscreenos.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brinolia.skylockscreenos.R;
import com.brinolia.skylockscreenos.service.MyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    static SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // AdView.loadAd posts onAdFailedToLoad to the main looper instead of calling it at once.
        // Idling here delivers it before the caller checks the banner.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void tap(SettingActivity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(SettingActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // the actions of all the activities started so far, which are then forgotten
    static List<String> startedActions(SettingActivity activity) {
        List<String> actions = new ArrayList<String>();
        // The shadow hands out each started intent only once, so the loop empties the queue and
        // stops at the first null. Explicit intents add a null action.
        for (Intent intent = nextStarted(activity); intent != null; intent = nextStarted(activity)) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    private static void choose(int item) {
        // Takes the most recent dialog, so call this right after the tap that opened the list. The
        // item position is also passed as its id.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingAsksForOverlayAndStorageCountsTheOpeningAndHidesTheEmptyBanner() {
        SettingActivity activity = open();
        // Settings.canDrawOverlays is false unless a test sets it, so opening sends the user to
        // the overlay-permission screen.
        assertTrue(startedActions(activity).contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The first opening counts 1, as the preferences start empty in each test.
        assertEquals(1, activity.getOpenCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
        // With empty preferences the lock is active, and the change-passcode row is hidden because
        // no passcode is on.
        assertTrue(((CheckBox) activity.findViewById(R.id.cbActivate)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.menuChangePass).getVisibility());
    }

    @Test
    public void openingWithTheOverlayPermissionStartsTheLockService() {
        // Grants the permission before opening, so the activity starts MyService directly and
        // never asks.
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity activity = open();
        assertEquals(MyService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertFalse(startedActions(activity).contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
    }

    @Test
    public void theLockServiceStartsOnlyOnceTheOverlayPermissionIsGranted() {
        SettingActivity activity = open();
        // 1234 is the request code the overlay answer comes back on. Both calls pass
        // RESULT_CANCELED yet end differently, so only the permission as it stands decides whether
        // MyService starts.
        activity.onActivityResult(1234, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        activity.onActivityResult(1234, Activity.RESULT_CANCELED, null);
        assertEquals(MyService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void activateSoundAndVibrateRowsToggleTheirSettings() {
        SettingActivity activity = open();
        tap(activity, R.id.menuActivate);
        tap(activity, R.id.menuSound);
        tap(activity, R.id.menuVibrate);
        // Each row flips its stored flag, which defaults to true. One tap stores false, and a
        // second tap on sound stores true again.
        assertFalse(prefs.getBoolean("activate_lock", true));
        assertFalse(prefs.getBoolean("enable_sound", true));
        assertFalse(prefs.getBoolean("enable_vibrate", true));
        assertFalse(((CheckBox) activity.findViewById(R.id.cbSound)).isChecked());
        tap(activity, R.id.menuSound);
        assertTrue(prefs.getBoolean("enable_sound", false));
    }

    @Test
    public void timeFormatAndTimeoutDialogsKeepTheChoice() {
        SettingActivity activity = open();
        tap(activity, R.id.menuTimeFormat);
        choose(0);
        assertTrue(prefs.getBoolean("time_format", false));
        tap(activity, R.id.menuTimeout);
        choose(5);
        // Item 5 of the seven timeout choices stores 60000 milliseconds.
        assertEquals(60 * 1000, prefs.getLong("time_out", 0));
        assertEquals(7, activity.getResources().getStringArray(R.array.time_out).length);
    }

    @Test
    public void unlockTextIsKeptButAnEmptyOneIsNot() {
        SettingActivity activity = open();
        tap(activity, R.id.menuUnlockText);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = (EditText) dialog.findViewById(R.id.edtUnlock);
        // The dialog starts with the slidetounlock string when nothing is stored under unock_text.
        assertEquals(activity.getString(R.string.slidetounlock), edit.getText().toString());
        edit.setText("");
        dialog.findViewById(R.id.btnOk).performClick();
        // OK with empty text keeps the dialog open and stores nothing. Non-empty text is stored
        // and the dialog closes.
        assertTrue(dialog.isShowing());
        assertFalse(prefs.contains("unock_text"));
        edit.setText("Hello");
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Hello", prefs.getString("unock_text", null));
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity activity = open();
        // Empties the queue of what opening started, so each nextStarted below returns the intent
        // of the row just tapped.
        startedActions(activity);
        tap(activity, R.id.menuWallpaper);
        assertEquals(PaddyGetBackgroundActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        tap(activity, R.id.menuReview);
        assertEquals(LockNoPasscode.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The review row reads enable_passcode at tap time, so changing it after opening switches
        // the preview screen.
        prefs.edit().putBoolean("enable_passcode", true).commit();
        tap(activity, R.id.menuReview);
        assertEquals(LockHasPasscode.class.getName(), nextStarted(activity).getComponent().getClassName());
        tap(activity, R.id.menuDisableLock);
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, nextStarted(activity).getAction());
        tap(activity, R.id.menuShare);
        // Share starts a chooser, and the text to share sits in the wrapped intent under
        // EXTRA_INTENT.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.brinolia.skylockscreenos", share.getStringExtra(Intent.EXTRA_TEXT));
        tap(activity, R.id.menuRate);
        assertEquals("market://details?id=com.brinolia.skylockscreenos", nextStarted(activity).getDataString());
        tap(activity, R.id.menuLauncher);
        assertEquals("market://search?q=pub:examplepublisher", nextStarted(activity).getDataString());
    }

    private static SweetAlertDialog pressBack(SettingActivity activity) {
        // Clears the remembered latest dialog, so a null result means the back key showed none.
        ShadowDialog.reset();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOnTheFirstRunAsksForARating() {
        SettingActivity activity = open();
        startedActions(activity);
        // Confirming opens the store listing, closes the screen and ends the first run.
        pressBack(activity).findViewById(R.id.confirm_button).performClick();
        assertEquals("market://details?id=com.brinolia.skylockscreenos", nextStarted(activity).getDataString());
        assertTrue(activity.isFinishing());
        assertFalse(activity.isFirstRun());

        // A second activity in the same test shares the preferences. With the first run over, back
        // closes it at once without a dialog.
        SettingActivity later = open();
        assertNull(pressBack(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void cancellingTheRatingLeavesAndAsksAgainNextTime() {
        SettingActivity activity = open();
        // Cancelling still closes the screen but leaves the first run unfinished, so the prompt
        // comes back next time.
        pressBack(activity).findViewById(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(activity.isFirstRun());
    }

    @Test
    public void aRefusedStoragePermissionIsSaid() {
        SettingActivity activity = open();
        // Calls the callback directly with the storage request code 234 and a refusal, as the
        // system would after its dialog.
        activity.onRequestPermissionsResult(234, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You must allow permission write external storage to your mobile device.", ShadowToast.getTextOfLatestToast());
    }
}
