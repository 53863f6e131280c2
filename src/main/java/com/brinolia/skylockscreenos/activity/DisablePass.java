/*
 * Compares each four-digit entry with the "passcode" string in the default preferences. A wrong
 * entry clears the field and shows the wrong-passcode title, and the activity stays open until a
 * match arrives. Leaving any other way gives the caller Activity's default RESULT_CANCELED.
 */
package com.brinolia.skylockscreenos.activity;

import android.app.Activity;
import android.os.Bundle;

import com.brinolia.skylockscreenos.R;
import com.brinolia.skylockscreenos.util.PasscodeEntry;

// asks for the kept passcode; returns RESULT_OK once it is typed
public class DisablePass extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode);
        new PasscodeEntry(this, R.string.pass_current) {
            @Override
            protected void onPasscode(String passcode) {
                if (isKept(passcode)) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ask(R.string.pass_wrong);
                }
            }
        };
    }
}
