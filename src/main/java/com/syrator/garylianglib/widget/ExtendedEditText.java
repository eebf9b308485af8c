/*
 * Extends an AppCompat edit field in two ways. It keeps its own list of the TextWatchers added
 * through addTextChangedListener, so clearTextChangedListeners can detach them all at once. It
 * also collapses any selection to a single cursor.
 */
package com.syrator.garylianglib.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

/**
 * @Description: 记录添加的 TextWatcher，可一次性全部移除
 */

public class ExtendedEditText extends AppCompatEditText {

    public ArrayList<TextWatcher> mListeners = null;

    public ExtendedEditText(Context context) {
        super(context);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // While the field is enabled and focused, the cursor goes to the selection end; otherwise
        // it is placed after the last character.
        if (isEnabled() && hasFocus() && hasFocusable()) {
            setSelection(selEnd);
        } else {
            this.setSelection(this.getText().length());
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (mListeners != null) {
            for (TextWatcher tw : mListeners) {
                super.removeTextChangedListener(tw);
            }
            mListeners.clear();
            // Nulling the list lets the next addTextChangedListener start a fresh one.
            mListeners = null;
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mListeners != null) {
            // indexOf finds only the first occurrence, so a watcher added twice is still listed
            // once after a single removal.
            int i = mListeners.indexOf(watcher);

            if (i >= 0) {
                mListeners.remove(i);
            }
        }
        super.removeTextChangedListener(watcher);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
