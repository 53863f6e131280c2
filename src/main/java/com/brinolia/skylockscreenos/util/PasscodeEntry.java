/*
 * Binds an activity's passcode title and edit field and watches the text. Each time the field
 * holds exactly four characters, the subclass's onPasscode runs. The subclass then calls ask to
 * show a prompt and clear the field, or isKept to compare with the stored "passcode" preference.
 */
package com.brinolia.skylockscreenos.util;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.brinolia.skylockscreenos.R;

// the passcode entry of R.layout.passcode: hands on each 4-digit passcode typed
public abstract class PasscodeEntry implements TextWatcher {
    private TextView titleView;
    private EditText passcodeEdit;

    /**
     * The views are looked up on the activity's current content, so setContentView with
     * R.layout.passcode must run before this constructor.
     */
    public PasscodeEntry(Activity activity, int titleId) {
        titleView = (TextView) activity.findViewById(R.id.txtPassTitle);
        passcodeEdit = (EditText) activity.findViewById(R.id.edtPasscode);
        passcodeEdit.addTextChangedListener(this);
        ask(titleId);
    }

    // shows the title and clears the entry
    public void ask(int titleId) {
        titleView.setText(titleId);
        // Clearing from inside onPasscode runs afterTextChanged again with length 0. That call is
        // ignored, so no loop forms.
        passcodeEdit.setText("");
    }

    // whether the passcode is the kept one
    public boolean isKept(String passcode) {
        // When no passcode is stored, the preference yields null, and equals returns false.
        return passcode.equals(PreferenceManager.getDefaultSharedPreferences(passcodeEdit.getContext()).getString("passcode", null));
    }

    protected abstract void onPasscode(String passcode);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only exactly four characters triggers onPasscode. For example, typing "12" does nothing
        // yet, and "1234" hands on the string.
        if (s.length() == 4) {
            onPasscode(s.toString());
        }
    }
}
