/*
 * One inflated layout holds a spinner, a picture, a title, a detail text and a button. Each show
 * call sets the visibility of every part from its own arguments, so no part stays visible from an
 * earlier call, and hide hides the whole view.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * Stands in for a list while it loads, fails or is empty: a spinner, or a picture, a title, a
 * detail text and a retry button, each shown only when given.
 */
public class EmptyView extends FrameLayout {
    public View loadingView;
    public ImageView imageView;
    public TextView titleTextView;
    public TextView detailTextView;
    public Button button;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the layout to this FrameLayout, so the findViewById calls below find the ids on
        // this view.
        LayoutInflater.from(context).inflate(R.layout.lib_common_layout_empty_view, this, true);
        loadingView = findViewById(R.id.empty_view_loading);
        imageView = findViewById(R.id.empty_view_image);
        titleTextView = findViewById(R.id.empty_view_title);
        detailTextView = findViewById(R.id.empty_view_detail);
        button = findViewById(R.id.empty_view_button);
    }

    /**
     * true shows this view with only the spinner; false hides the spinner and keeps the rest.
     */
    public void setLoadingShowing(boolean loading) {
        if (loading) {
            // The nulls and the zero icon hide the picture, title, detail and button, leaving only
            // the spinner.
            show(true, null, null, null, 0, null);
        } else {
            // Only the spinner goes; this view and the other parts keep their visibility.
            loadingView.setVisibility(GONE);
        }
    }

    public void show(int iconRes, CharSequence text) {
        show(false, null, text, null, iconRes, null);
    }

    public void show(boolean loading, String title, String detail, String buttonText, OnClickListener onButtonClick) {
        show(loading, title, detail, buttonText, 0, onButtonClick);
    }

    public void show(boolean loading, String title, CharSequence detail, String buttonText, int iconRes, OnClickListener onButtonClick) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        // A zero icon leaves the old image in place, but the next line hides it.
        if (iconRes != 0) {
            imageView.setImageResource(iconRes);
        }
        imageView.setVisibility(iconRes != 0 ? VISIBLE : GONE);
        titleTextView.setText(title);
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        detailTextView.setText(detail);
        detailTextView.setVisibility(TextUtils.isEmpty(detail) ? GONE : VISIBLE);
        button.setText(buttonText);
        button.setOnClickListener(onButtonClick);
        // The button needs both text and a listener; if either is missing it is hidden, though its
        // text and listener are still set.
        button.setVisibility(TextUtils.isEmpty(buttonText) || onButtonClick == null ? GONE : VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
        // Also hides the spinner, so making this view visible again does not bring the spinner
        // back.
        loadingView.setVisibility(GONE);
    }

    public TextView getDetailTextView() {
        return detailTextView;
    }
}
