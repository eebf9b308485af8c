// Stand-in for XPopup (com.lxj.xpopup): how a popup appears (the stand-in shows popups without animation).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
