package com.syrator.garylianglib.util.data;

import android.content.Context;
import android.widget.EditText;

public class EditTextUtil {

    /**
     * Puts the cursor after the last character of a touched quantity box.
     */
    public static void searchPoint(Context context, EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
