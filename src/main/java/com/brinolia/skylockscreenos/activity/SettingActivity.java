/*
 * Presents the lock-screen settings screen. Each menu row's click goes through one onClick switch,
 * which flips or edits a value in the default SharedPreferences, opens a dialog or starts another
 * screen. Screens started for a result come back through onActivityResult, where the request code
 * picks the branch: store the passcode, clear it, chain a verification into a change, start the
 * lock service once overlays are allowed, or record a picked image path. prefs and prefsEditor are
 * set first in onCreate and shared by the handlers, and each write through them is committed at
 * once. An open counter kept in its own preferences file decides when interstitial ads appear, and
 * the back key shows a rate prompt until the user confirms it.
 */
package com.brinolia.skylockscreenos.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brinolia.skylockscreenos.R;
import com.brinolia.skylockscreenos.service.MyService;
import com.brinolia.skylockscreenos.util.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crash.FirebaseCrash;

/**
 * Registered in onCreate as the click listener for every menu row, so onClick tells the rows apart
 * by view id.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    private AdView adView;
    private FirebaseAnalytics analytics;
    private InterstitialAd interstitialAd;
    /**
     * Default preferences that hold the lock settings. The single editor below is reused for every
     * write, so both must exist before any click or result handler runs.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private Toolbar toolbar;

    /**
     * Menu rows looked up in onCreate. changePassLayout is visible only while a passcode is
     * enabled.
     */
    private RelativeLayout activateLayout, reviewLayout, shareLayout, rateLayout, launcherLayout, passLayout, changePassLayout,
            timeFormatLayout, wallpaperLayout, unlockTextLayout, soundLayout, vibrateLayout, disableLockLayout, timeoutLayout;
    /**
     * These checkboxes mirror stored flags: they are set from prefs in onCreate and updated
     * together with each write.
     */
    private CheckBox activateCheckBox, passCodeCheckBox, soundCheckBox, vibrateCheckBox;
    /**
     * Name of the preferences file holding the first-run flag that isFirstRun reads and
     * markFirstRunDone clears.
     */
    public static String dataPrefName = "my_data";
    /**
     * Recomputed from isFirstRun on each back press, and stays true if reading the flag throws.
     */
    public boolean showRateDialog = true;

    // capter thong tin image

    private static int requestImagePick = 0x01;

    /**
     * Writes to a separate private file named "pref", not to the default preferences behind prefs.
     * Values saved here must be read back from that same file.
     */
    private void saveString(String key, String value) {
        SharedPreferences settings = getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Starts an asynchronous load, so an isLoaded() check right after this call only sees an ad
     * loaded by an earlier request.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Prefills the field with the stored unlock text, or the slidetounlock string if none is
     * stored.
     */
    private void showUnlockTextDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_unlock_text);
        final EditText unlockEdit = (EditText) dialog.findViewById(R.id.edtUnlock);
        unlockEdit.setText(prefs.getString("unock_text", getString(R.string.slidetounlock)));
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String unlockText = unlockEdit.getText().toString();
                // Empty input keeps the dialog open and the stored text unchanged; only non-empty
                // text is saved.
                if (unlockText.length() > 0) {
                    prefsEditor.putString("unock_text", unlockText);
                    prefsEditor.commit();
                    dialog.dismiss();
                }
            }
        });
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showTimeFormatDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A stored true marks the 12-hour choice. With the default false, is24h is true and index
        // 1 (24-hour) is preselected.
        boolean is24h = !prefs.getBoolean("time_format", false);
        builder.setSingleChoiceItems(new CharSequence[]{getString(R.string.time_format_12), getString(R.string.time_format_24)}, is24h ? 1 : 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Picking index 0 (12-hour) stores true and index 1 stores false, matching how the
                // preselection is read above.
                prefsEditor.putBoolean("time_format", i == 0);
                prefsEditor.commit();
            }
        });
        builder.show();
    }

    /**
     * Below Android 6.0 the permission comes with installation, so nothing is asked. Otherwise the
     * answer arrives in onRequestPermissionsResult with code 234.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//check permission storage write
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 234);
                return;
            }
        }
    }

    public void openAppInStore(Context context) {
        // Opens this app's own store listing through the fallback chain in openAppDetailsPage.
        openAppDetailsPage(context, context.getPackageName());
    }

    public void openDeveloperPage(Context context, String developer) {
        // Spaces become '+' for the search query, so "a b" is sent as pub:a+b.
        if (developer.indexOf(" ") != -1) {
            developer = developer.replace(" ", "+");
        }
        try {
            // Tries the store app's market URI first, then the web search page, and shows a toast
            // if neither can be opened.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + developer)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + developer)));
            } catch (Exception e2) {
                Toast.makeText(this, "unable to find market app", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void openAppDetailsPage(Context context, String packageName) {
        try {
            // Same fallback order as openDeveloperPage: market URI, then the web details page,
            // then a toast.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception anfe2) {
                Toast.makeText(this, "unable to find market app", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void incrementOpenCount() {
        // The counter lives in its own preferences file. onCreate calls this once per creation, so
        // the count rises by one each time the activity is created.
        SharedPreferences settings = getSharedPreferences("OPENING_APP_COUNT", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        int count = getOpenCount() + 1;
        editor.putInt("numOfOpenning", count);
        editor.commit();
    }

    public int getOpenCount() {
        SharedPreferences settings = getSharedPreferences("OPENING_APP_COUNT", MODE_PRIVATE);
        // Returns 0 until the first increment.
        return settings.getInt("numOfOpenning", 0);
    }

    public void startLockService(){//start lock screen

        // From Android 6.0 on, the overlay permission must be granted first. The system settings
        // screen is opened with code 1234, and onActivityResult starts the service only if the
        // grant was made; older versions start the service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 1234);
        } else {
            startService(new Intent(this, MyService.class));
        }
    }

    /**
     * Confirm opens the store listing, clears the first-run flag so the prompt does not come back,
     * and closes the activity. Cancel only closes, so the prompt appears again on the next back
     * press.
     */
    public void showExitRateDialog() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        pDialog.setTitleText("Please")
                .setContentText("Rate our app 5 stars! Thank you much!")
                .setCustomImage(R.drawable.rate2)
                .setConfirmText(getResources().getString(R.string.ad_exit_rate_yes))
                .setCancelText(getResources().getString(R.string.ad_exit_rate_cancel))
                .showCancelButton(true)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        openAppInStore(SettingActivity.this);
                        markFirstRunDone();
                        finish();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                }).show();
    }

    public void markFirstRunDone() {
        SharedPreferences settings = getSharedPreferences(dataPrefName, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // Stores false under check_first1, the key isFirstRun reads.
        editor.putBoolean("check_first1", false);
        editor.commit();
    }

    public boolean isFirstRun() {
        SharedPreferences settings = getSharedPreferences(dataPrefName, MODE_PRIVATE);
        // Defaults to true, so the rate prompt keeps showing until markFirstRunDone runs.
        return settings.getBoolean("check_first1", true);
    }

    //set imageid des la 0
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1243 means ChangePassCodeActivity returned a new passcode in the "result" extra. It is
        // stored, the passcode is enabled and the change row is revealed.
        if (requestCode == 1243) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                prefsEditor.putString("passcode", result);
                prefsEditor.commit();
                changePassLayout.setVisibility(View.VISIBLE);
                passCodeCheckBox.setChecked(true);
                prefsEditor.putBoolean("enable_passcode", true);
                prefsEditor.commit();
            }
        } else if (requestCode == 1213) {
            if (resultCode == RESULT_OK) {
                changePassLayout.setVisibility(View.GONE);
                passCodeCheckBox.setChecked(false);
                prefsEditor.putBoolean("enable_passcode", false);
                prefsEditor.commit();
            }
        } else if (requestCode == 1276) {
            if (resultCode == RESULT_OK) {
                startActivityForResult(new Intent(this, ChangePassCodeActivity.class), 1243);
            }
        } else if (requestCode == 1234) {
            if (Settings.canDrawOverlays(this)) {
                startService(new Intent(this, MyService.class));
            }
        } else if (requestCode == requestImagePick && resultCode == RESULT_OK && null != data) {

            // Resolves the picked image's content Uri to a file path through the MediaStore DATA
            // column. The path is saved under ImagePath and imageid is set to "0", both in the
            // "pref" file.
            Uri selectedImage = data.getData();
            // lay url
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver()
                    .query(selectedImage, filePathColumn, null, null,
                            null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();
            String[] filePathColumn1 = {MediaStore.Images.Media.DATA};
            Cursor cursor1 = getContentResolver()
                    .query(selectedImage, filePathColumn1, null, null, null);
            cursor1.moveToFirst();
            int columnIndex1 = cursor1.getColumnIndex(filePathColumn1[0]);
            cursor1.getString(columnIndex1);
            saveString("ImagePath", picturePath);
            saveString("imageid", "0");
            Log.e("abcd", picturePath);
            cursor1.close();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menuActivate:
                //quang cao
                loadInterstitialAd();
                // Shows a loaded ad on open counts 3, 6, 9 and so on: a multiple of 3 that is at
                // least 2.
                if (getOpenCount() >= 2 && getOpenCount() % 3 == 0 && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // The new activate value is the inverse of the current checkbox state, and the
                // checkbox and the stored flag are set together.
                boolean enableActivate = activateCheckBox.isChecked();
                activateCheckBox.setChecked(!enableActivate);
                prefsEditor.putBoolean("activate_lock", !enableActivate);
                prefsEditor.commit();
                break;
            case R.id.menuWallpaper:
                //thong tin phan tich hoat dong nguoi dung
                Bundle bundle = new Bundle();
                // Logged under the event name share_image with action1 "chonanh". The back key
                // logs the same event name with action1 "thoat".
                bundle.putString("action1", "chonanh");
                bundle.putString("full_text", "ok");
                analytics.logEvent("share_image", bundle);
                //quang cao
                loadInterstitialAd();
                // No open-count gate applies here, so an ad that is already loaded is shown on
                // every wallpaper tap.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                startActivity(new Intent(SettingActivity.this, PaddyGetBackgroundActivity.class));
                break;
            case R.id.menuDisableLock:
                // Opens the system screen for setting a new device password.
                Intent intent = new Intent();
                intent.setAction(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                startActivity(intent);

                break;
            case R.id.menuShare:
                AppUtils.shareApp(this, getPackageName());
                break;
            case R.id.menuRate:
                openAppInStore(this);
                break;
            case R.id.menuLauncher:
                // Opens the store search for the publisher's apps.
                openDeveloperPage(this, "examplepublisher");
                break;
            case R.id.menuPass:
                //quang cao
                loadInterstitialAd();
                // Shows a loaded ad on open counts 5, 10, 15 and so on.
                if (getOpenCount() >= 5 && getOpenCount() % 5 == 0 && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                // Checked means a passcode is set, so the user must pass DisablePass (code 1213)
                // to turn it off. Otherwise a new passcode is requested (code 1243).
                if (passCodeCheckBox.isChecked()) {
                    startActivityForResult(new Intent(this, DisablePass.class), 1213);
                } else {
                    startActivityForResult(new Intent(SettingActivity.this, ChangePassCodeActivity.class), 1243);
                }
                break;
            case R.id.menuChangePass:
                // Code 1276 makes a successful check lead on to ChangePassCodeActivity in
                // onActivityResult.
                startActivityForResult(new Intent(this, DisablePass.class), 1276);
                break;
            case R.id.menuTimeFormat:
                showTimeFormatDialog();
                break;
            case R.id.menuReview:
                // Previews the lock screen variant that matches the enable_passcode flag.
                if (prefs.getBoolean("enable_passcode", false)) {
                    startActivity(new Intent(SettingActivity.this, LockHasPasscode.class));
                } else {
                    startActivity(new Intent(SettingActivity.this, LockNoPasscode.class));
                }
                break;
            case R.id.menuUnlockText:
                showUnlockTextDialog();
                break;
            case R.id.menuSound:
                // Sound and vibrate toggle from the stored value (default true) rather than from
                // the checkbox, then set the checkbox to match.
                boolean enableSound = prefs.getBoolean("enable_sound", true);
                soundCheckBox.setChecked(!enableSound);
                prefsEditor.putBoolean("enable_sound", !enableSound);
                prefsEditor.commit();
                break;
            case R.id.menuVibrate:
                boolean enableVibrate = prefs.getBoolean("enable_vibrate", true);
                vibrateCheckBox.setChecked(!enableVibrate);
                prefsEditor.putBoolean("enable_vibrate", !enableVibrate);
                prefsEditor.commit();
                break;
            case R.id.menuTimeout:
                final String[] timeOut = getResources().getStringArray(R.array.time_out);
                // Values are in milliseconds and line up by index with the time_out string array:
                // entry i stores timeOutValues[i], so both must keep the same order and length.
                final long[] timeOutValues = new long[]{0, 5 * 1000, 10 * 1000, 20 * 1000, 30 * 1000, 60 * 1000, 120 * 1000};
                AlertDialog.Builder timeoutBuilder = new AlertDialog.Builder(this);
                // An unset value defaults to 10000 ms, which selects index 2; a stored 30000 finds
                // index 4. A value not in the list leaves index 1 (5 seconds) preselected.
                long timeout = prefs.getLong("time_out", 10 * 1000);
                int selectedIndex = 1;
                for (int i = 0; i < timeOutValues.length; i++) {
                    if (timeOutValues[i] == timeout) {
                        selectedIndex = i;
                        break;
                    }
                }

                timeoutBuilder.setSingleChoiceItems(timeOut, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Saves the choice and closes the dialog on the first pick.
                        prefsEditor.putLong("time_out", timeOutValues[i]);
                        prefsEditor.commit();
                        dialogInterface.dismiss();
                    }
                });
                timeoutBuilder.show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything that reads prefs or writes through prefsEditor, including the
        // checkbox setup at the end of this method.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        setContentView(R.layout.activity_setting);

        FirebaseCrash.report(new Exception("Activity Main"));

        //phan tich hoat dong
        analytics = FirebaseAnalytics.getInstance(this);

        // kich hoat dich vu lockscreen
        startLockService();

        //kich hoat quyen truy cap aan trong
        requestStoragePermission();
        // Runs before the ad setup, so the gates in onAdLoaded and onClick see a count that
        // already includes this creation.
        incrementOpenCount();
        //ads
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        loadInterstitialAd();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void onAdLoaded() {
                // Shows an interstitial as soon as it loads on open counts 6, 8, 10 and so on
                // (even and at least 5). This listener also fires for loads started from the menu
                // rows, since they reuse the same interstitialAd.
                if (getOpenCount() >= 5 && getOpenCount() % 2 == 0 && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

        adView = (AdView) this.findViewById(R.id.ad_view);
        // Test Devices: B3EEABB8EE11C2BE770B684D95219ECB

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Hides the banner when it fails to load, so it takes no space.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void c() {
            }
        });
        new AdRequest.Builder().addTestDevice("5D9245AC3C1A5B1494EEDD66435896CF").build();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        activateLayout = (RelativeLayout) findViewById(R.id.menuActivate);
        activateLayout.setOnClickListener(this);
        reviewLayout = (RelativeLayout) findViewById(R.id.menuReview);
        reviewLayout.setOnClickListener(this);
        shareLayout = (RelativeLayout) findViewById(R.id.menuShare);
        shareLayout.setOnClickListener(this);
        rateLayout = (RelativeLayout) findViewById(R.id.menuRate);
        rateLayout.setOnClickListener(this);
        launcherLayout = (RelativeLayout) findViewById(R.id.menuLauncher);
        launcherLayout.setOnClickListener(this);
        passLayout = (RelativeLayout) findViewById(R.id.menuPass);
        passLayout.setOnClickListener(this);
        changePassLayout = (RelativeLayout) findViewById(R.id.menuChangePass);
        changePassLayout.setOnClickListener(this);
        timeFormatLayout = (RelativeLayout) findViewById(R.id.menuTimeFormat);
        timeFormatLayout.setOnClickListener(this);
        wallpaperLayout = (RelativeLayout) findViewById(R.id.menuWallpaper);
        wallpaperLayout.setOnClickListener(this);
        unlockTextLayout = (RelativeLayout) findViewById(R.id.menuUnlockText);
        unlockTextLayout.setOnClickListener(this);
        soundLayout = (RelativeLayout) findViewById(R.id.menuSound);
        soundLayout.setOnClickListener(this);
        vibrateLayout = (RelativeLayout) findViewById(R.id.menuVibrate);
        vibrateLayout.setOnClickListener(this);

        disableLockLayout = (RelativeLayout) findViewById(R.id.menuDisableLock);
        disableLockLayout.setOnClickListener(this);

        timeoutLayout = (RelativeLayout) findViewById(R.id.menuTimeout);
        timeoutLayout.setOnClickListener(this);

        activateCheckBox = (CheckBox) findViewById(R.id.cbActivate);
        passCodeCheckBox = (CheckBox) findViewById(R.id.cbPassCode);
        soundCheckBox = (CheckBox) findViewById(R.id.cbSound);
        vibrateCheckBox = (CheckBox) findViewById(R.id.cbVibrate);

        // Sound and vibrate default to checked when never stored, matching the defaults used when
        // they are toggled.
        soundCheckBox.setChecked(prefs.getBoolean("enable_sound", true));
        vibrateCheckBox.setChecked(prefs.getBoolean("enable_vibrate", true));

        // The change row is visible only while a passcode is enabled, matching what
        // onActivityResult sets later.
        boolean enablePass = prefs.getBoolean("enable_passcode", false);
        passCodeCheckBox.setChecked(enablePass);
        if (enablePass) {
            changePassLayout.setVisibility(View.VISIBLE);
        } else {
            changePassLayout.setVisibility(View.GONE);
        }
        // Activate defaults to checked when never stored.
        activateCheckBox.setChecked(prefs.getBoolean("activate_lock", true));

    }

    @Override
    public void onDestroy() {
        // The banner receives the activity's pause, resume and destroy calls, so it stops and
        // releases its work along with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) and either shows the rate prompt or finishes. Other keys
        // keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // phan tich hoat dong nguoi dung
            Bundle bundle = new Bundle();
            bundle.putString("action1", "thoat");
            bundle.putString("full_text", "ok");
            analytics.logEvent("share_image", bundle);
            try {
                showRateDialog = isFirstRun();
            } catch (Exception ex) {
                showRateDialog = true;
            }
            if (showRateDialog) {
                showExitRateDialog();
            } else {
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 234) {
            // Only one permission is requested, so index 0 is write storage. An empty result, as
            // when the request is interrupted, shows nothing; a denial shows a toast.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "You must allow permission write external storage to your mobile device.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
