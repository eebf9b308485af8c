// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the builder that hands a popup its options.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {
        private PopupPosition popupPosition;
        private boolean hasStatusBarShadow;
        private PopupAnimation popupAnimation;

        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        /** Status bar shadow: whether the dimmed overlay also covers the status bar. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            this.hasStatusBarShadow = hasStatusBarShadow;
            return this;
        }

        /** How the popup's layout appears when shown. */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            this.popupAnimation = popupAnimation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupPosition = popupPosition;
            popupView.hasStatusBarShadow = hasStatusBarShadow;
            popupView.popupAnimation = popupAnimation;
            return popupView;
        }
    }
}
