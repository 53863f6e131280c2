/*
 * Reuses all of LockNoPasscode's lock screen and changes only what the slider's end does. The
 * layout is swapped for the passcode entry, which must come first because PasscodeEntry looks up
 * its views on the current content. A matching passcode runs the inherited unlock.
 */
package com.brinolia.skylockscreenos.activity;

import android.graphics.drawable.BitmapDrawable;

import com.brinolia.skylockscreenos.R;
import com.brinolia.skylockscreenos.util.MyApplication;
import com.brinolia.skylockscreenos.util.PasscodeEntry;

// the lock screen of LockNoPasscode, whose slide opens a passcode entry: the kept passcode unlocks
public class LockHasPasscode extends LockNoPasscode {

    @Override
    protected void onSlideEnd() {
        setContentView(R.layout.passcode);
        // blurredBackground is a static that the wallpaper chooser fills. When it is null, as
        // after the process restarts, the unblurred kept wallpaper is shown instead.
        findViewById(R.id.passcodeRoot).setBackground(MyApplication.blurredBackground != null
                ? new BitmapDrawable(getResources(), MyApplication.blurredBackground) : keptWallpaper());
        new PasscodeEntry(this, R.string.pass_current) {
            @Override
            protected void onPasscode(String passcode) {
                if (isKept(passcode)) {
                    unlock();
                } else {
                    ask(R.string.pass_wrong);
                    // unlock already vibrates, so only the wrong path calls vibrate here. It still
                    // obeys enable_vibrate.
                    vibrate();
                }
            }
        };
    }
}
