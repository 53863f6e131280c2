/*
 * Runs a two-round passcode entry on the passcode layout. The first four-digit entry is held in
 * firstPasscode, and the title switches to the confirm prompt. A second entry equal to it finishes
 * with RESULT_OK. An unequal one discards the first, so the user picks a passcode again from
 * scratch.
 */
package com.brinolia.skylockscreenos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brinolia.skylockscreenos.R;
import com.brinolia.skylockscreenos.util.PasscodeEntry;

// asks for a new passcode twice; when both match, returns it in the extra "result"
public class ChangePassCodeActivity extends Activity {
    /**
     * Null means the next four digits are the first round. It is null at start and again after a
     * mismatch.
     */
    private String firstPasscode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode);
        new PasscodeEntry(this, R.string.pass_new) {
            @Override
            protected void onPasscode(String passcode) {
                if (firstPasscode == null) {
                    firstPasscode = passcode;
                    ask(R.string.pass_confirm);
                } else if (firstPasscode.equals(passcode)) {
                    setResult(RESULT_OK, new Intent().putExtra("result", passcode));
                    finish();
                } else {
                    firstPasscode = null;
                    ask(R.string.pass_mismatch);
                }
            }
        };
    }
}
