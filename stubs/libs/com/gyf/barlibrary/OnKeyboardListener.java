// Stand-in for ImmersionBar 2.3.x (com.gyf.barlibrary), which no registry here serves: told when the soft keyboard
// shows or hides. a = onKeyboardChange.
package com.gyf.barlibrary;

public interface OnKeyboardListener {
    /** onKeyboardChange */
    void a(boolean isPopup, int keyboardHeight);
}
