package cn.bertsir.zbar.utils;

import android.app.Activity;

/**
 * Stand-in for the scanner module's Constants: the main activity, set by it so that the pay screens can
 * close everything above it.
 */
public class Constants {

    public static Activity mainClass;
}
