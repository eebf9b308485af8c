package com.syrator.garylianglib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class UserExpandableListView extends ExpandableListView {
    public UserExpandableListView(Context context) {
        super(context);
    }

    public UserExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UserExpandableListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * On API 24 and above, super.onLayout runs only when the bounds changed or a layout was
     * requested (an expanded group, changed data); other passes skip child layout. Below 24 it
     * always delegates.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        // API 24 及以上只在布局发生变化时重新布局
        if (Build.VERSION.SDK_INT >= 24) {
            if (changed || isLayoutRequested()) {
                super.onLayout(changed, l, t, r, b);

            }

        } else {
            super.onLayout(changed, l, t, r, b);

        }


    }
}
