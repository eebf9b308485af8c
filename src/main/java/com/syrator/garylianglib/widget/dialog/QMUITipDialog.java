/*
 * The Builder collects an icon type and a tip text. create then lays out a vertical box in code,
 * sizes it in dp converted by the screen density, and sets it as the dialog's content. The dialog
 * comes back unshown.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * A small dark box in the middle of the screen with a spinner or an icon above an optional tip
 * text, built like QMUI's tip dialog: new Builder(ctx).setIconType(..).setTipWord(..).create().
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context, R.style.MY_AlertDialog);
    }

    public static class Builder {
        /**
         * The icon choice that create reads; FAIL and any value outside these four get the error
         * image.
         */
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        public final Context context;
        public int iconType = ICON_TYPE_NOTHING;
        public CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            // Converts dp to pixels: density 3 gives 60px padding, a 360px minimum width and 45px
            // corners.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            box.setMinimumWidth((int) (120 * density));
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE6000000);
            background.setCornerRadius(15 * density);
            box.setBackground(background);
            View icon = null;
            // Only LOADING gets the spinner; NOTHING gets no icon.
            if (iconType == ICON_TYPE_LOADING) {
                // White and 32dp by default.
                icon = new QMUILoadingView(context);
            } else if (iconType != ICON_TYPE_NOTHING) {
                ImageView image = new ImageView(context);
                // SUCCESS gets the done image; FAIL and any unknown value get the error image.
                image.setImageResource(iconType == ICON_TYPE_SUCCESS ? R.drawable.qmui_icon_notify_done
                        : R.drawable.qmui_icon_notify_error);
                icon = image;
            }
            if (icon != null) {
                box.addView(icon);
            }
            // Null or empty text adds no TextView, which leaves only the icon, or an empty box
            // when there is no icon either.
            if (!TextUtils.isEmpty(tipWord)) {
                TextView text = new TextView(context);
                text.setText(tipWord);
                text.setTextColor(Color.WHITE);
                // The unit is sp, the default of setTextSize(float).
                text.setTextSize(14);
                text.setGravity(Gravity.CENTER);
                if (icon != null) {
                    // Adds a 12dp gap only when an icon sits above the text.
                    text.setPadding(0, (int) (12 * density), 0, 0);
                }
                box.addView(text);
            }
            // The box replaces the dialog's content; nothing here shows the dialog.
            dialog.setContentView(box);
            return dialog;
        }
    }
}
