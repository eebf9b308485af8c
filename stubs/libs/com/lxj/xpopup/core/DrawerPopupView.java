// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup): a popup whose layout sits at the side of the screen given by
// the builder's popupPosition (the start side unless it is Right).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int contentGravity() {
        return popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    }

    /** Whether the page content slides along with the drawer; the code sets false, and the page stays put. */
    public void setSlidecontent(boolean slideContent) {
    }
}
