/*
 * Tests the passcode flows that span SettingActivity and two entry screens, ChangePassCodeActivity
 * and DisablePass. Each test opens the settings screen with SettingActivityTest's helpers and taps
 * a row. It then builds the screen that was started, from that very intent, and types digits into
 * it. Last, it hands the result back to the settings screen, because Robolectric does not pass
 * results between activities by itself. The tests share state through the default preference keys
 * passcode and enable_passcode, which some tests seed before opening.
 */
package com.brinolia.skylockscreenos.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brinolia.skylockscreenos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static ShadowActivity.IntentForResult started(SettingActivity settings, Class<? extends Activity> expected, int requestCode) {
        // Drains start-for-result intents until one names a component, passing over implicit ones
        // started earlier. If none is left, the null result ends the test with a
        // NullPointerException.
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        while (started.intent.getComponent() == null) {
            started = shadowOf(settings).getNextStartedActivityForResult();
        }
        // Checks both the screen class and the request code that the settings screen matches the
        // result against.
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(ShadowActivity.IntentForResult started) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, and the same intent builds it so
        // any extras reach the activity.
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, started.intent).setup().get();
    }

    private static void type(Activity activity, String digits) {
        EditText entry = (EditText) activity.findViewById(R.id.edtPasscode);
        // Digits go in one at a time, as key presses would. The screens act as soon as the fourth
        // digit lands, so four digits make one attempt.
        for (char digit : digits.toCharArray()) {
            entry.append(String.valueOf(digit));
        }
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtPassTitle)).getText().toString();
    }

    // hands the activity's result back to the settings, as the system does when it finishes
    private static void handBack(SettingActivity settings, ShadowActivity.IntentForResult started, Activity finished) {
        // A result is only handed back from an activity that has called finish. The code and data
        // are whatever it set before finishing.
        assertTrue(finished.isFinishing());
        shadowOf(settings).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void turningThePasscodeOnKeepsThePasscodeTypedTwice() throws Exception {
        SettingActivity settings = SettingActivityTest.open();
        SettingActivityTest.tap(settings, R.id.menuPass);
        // With the passcode off, the passcode row starts ChangePassCodeActivity under request code
        // 1243.
        ShadowActivity.IntentForResult started = started(settings, ChangePassCodeActivity.class, 1243);
        Activity change = open(started);
        type(change, "1234");
        // After the first four digits the screen asks for the same code again rather than
        // finishing.
        assertEquals(change.getString(R.string.pass_confirm), title(change));
        type(change, "1234");
        handBack(settings, started, change);
        assertEquals("1234", prefs.getString("passcode", null));
        assertTrue(prefs.getBoolean("enable_passcode", false));
        assertTrue(((CheckBox) settings.findViewById(R.id.cbPassCode)).isChecked());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.menuChangePass).getVisibility());
    }

    @Test
    public void differingPasscodesStartAgainAndBackChangesNothing() throws Exception {
        SettingActivity settings = SettingActivityTest.open();
        SettingActivityTest.tap(settings, R.id.menuPass);
        ShadowActivity.IntentForResult started = started(settings, ChangePassCodeActivity.class, 1243);
        Activity change = open(started);
        type(change, "1234");
        type(change, "5678");
        assertFalse(change.isFinishing());
        assertEquals(change.getString(R.string.pass_mismatch), title(change));
        // After a mismatch the next entry counts as a new first entry. Here 5678 brings back the
        // confirm title instead of matching the 5678 typed just before.
        type(change, "5678");
        assertEquals(change.getString(R.string.pass_confirm), title(change));
        // Back leaves with RESULT_CANCELED, so nothing is stored and the checkbox stays off.
        change.onBackPressed();
        handBack(settings, started, change);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(change).getResultCode());
        assertFalse(prefs.contains("passcode"));
        assertFalse(((CheckBox) settings.findViewById(R.id.cbPassCode)).isChecked());
    }

    @Test
    public void turningThePasscodeOffNeedsTheKeptPasscode() throws Exception {
        prefs.edit().putString("passcode", "1234").putBoolean("enable_passcode", true).commit();
        SettingActivity settings = SettingActivityTest.open();
        SettingActivityTest.tap(settings, R.id.menuPass);
        // With a kept passcode, the same row starts DisablePass under request code 1213 instead.
        ShadowActivity.IntentForResult started = started(settings, DisablePass.class, 1213);
        Activity disable = open(started);
        type(disable, "4321");
        assertFalse(disable.isFinishing());
        // A wrong code keeps the screen open, shows the wrong title and clears the field, so the
        // next four digits start afresh.
        assertEquals(disable.getString(R.string.pass_wrong), title(disable));
        assertEquals("", ((EditText) disable.findViewById(R.id.edtPasscode)).getText().toString());
        type(disable, "1234");
        handBack(settings, started, disable);
        assertFalse(prefs.getBoolean("enable_passcode", true));
        assertEquals(View.GONE, settings.findViewById(R.id.menuChangePass).getVisibility());
    }

    @Test
    public void changingThePasscodeNeedsTheKeptOneThenTheNewOneTwice() throws Exception {
        prefs.edit().putString("passcode", "1234").putBoolean("enable_passcode", true).commit();
        SettingActivity settings = SettingActivityTest.open();
        SettingActivityTest.tap(settings, R.id.menuChangePass);
        // Changing the passcode starts with DisablePass under request code 1276, not 1213, so its
        // result is told apart from turning the passcode off.
        ShadowActivity.IntentForResult check = started(settings, DisablePass.class, 1276);
        Activity disable = open(check);
        type(disable, "1234");
        handBack(settings, check, disable);
        // Handing back the 1276 result makes the settings screen start ChangePassCodeActivity
        // itself, and started() picks up that new intent.
        ShadowActivity.IntentForResult started = started(settings, ChangePassCodeActivity.class, 1243);
        Activity change = open(started);
        type(change, "9876");
        type(change, "9876");
        handBack(settings, started, change);
        assertEquals("9876", prefs.getString("passcode", null));
        assertTrue(prefs.getBoolean("enable_passcode", false));
    }
}
