// Stand-in for ImmersionBar 2.3.x (com.gyf.barlibrary), which no registry here serves: told when the soft keyboard
// shows or hides.
package com.gyf.barlibrary;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
