// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the builder that hands a popup its options.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {
        private PopupPosition popupPosition;

        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        /** Status bar shadow: looks only, a no-op here. */
        public Builder ea(boolean hasStatusBarShadow) {
            return this;
        }

        /** Popup animation: the stand-in shows popups without one. */
        public Builder a(PopupAnimation popupAnimation) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupPosition = popupPosition;
            return popupView;
        }
    }
}
