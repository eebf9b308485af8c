// Stand-in for XPopup (com.lxj.xpopup): how a popup appears.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
