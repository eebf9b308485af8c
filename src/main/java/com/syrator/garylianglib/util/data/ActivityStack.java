package com.syrator.garylianglib.util.data;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The open activities, oldest first, held weakly. The exit methods finish activities and drop
 * them from the stack; "main" is the oldest activity still alive (the tab host registers itself
 * after clearing everything else).
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<WeakReference<? extends Activity>> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void addActivity(WeakReference<? extends Activity> activity) {
        activities.add(activity);
    }

    /**
     * Finishes every activity that is not of class keep.
     */
    public void exitIsNotHaveMain(Class<?> keep) {
        finishAllBut(keep, false);
    }

    /**
     * Finishes everything above the main (oldest) activity.
     */
    public void exitIsNotHaveMain2() {
        finishAllBut(null, true);
    }

    /**
     * Finishes everything except the main (oldest) activity and the activities of class keep.
     */
    public void exitIsNotHaveMain3(Class<?> keep) {
        finishAllBut(keep, true);
    }

    public void removeAll() {
        finishAllBut(null, false);
    }

    private void finishAllBut(Class<?> keep, boolean keepMain) {
        Iterator<WeakReference<? extends Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing()) {
                it.remove();
            } else if (keepMain) {
                keepMain = false;
            } else if (activity.getClass() != keep) {
                activity.finish();
                it.remove();
            }
        }
    }
}
