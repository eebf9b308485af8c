/*
 * A RelativeLayout that wraps a ViewPager built in code. setPages gives the pager an adapter over
 * the data list and makes a fresh holder and view for each page. startTurning posts the turning
 * Runnable on this view, which reposts itself until stopTurning or detaching removes it. Clicks go
 * to whatever listener the field holds at click time.
 */
package com.syrator.garylianglib.widget.cusview.gallery.viewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * A banner that pages through its data, one page per item built by the creator's holders, and
 * turns to the next page (back to the first after the last) every startTurning interval.
 */
public class LJNConvenientBanner<T> extends RelativeLayout {
    public ViewPager viewPager;
    public List<T> data;
    public LJNOnItemClickListener onItemClickListener;
    public long turningTime;
    /**
     * Runs on the UI thread through this view's message queue.
     */
    public final Runnable turning = new Runnable() {
        @Override
        public void run() {
            // A missing adapter counts as zero pages.
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (count > 1) {
                // Wraps past the end: with 3 pages, page 2 moves to (2+1)%3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            // Reposts even with one page or none, so the loop keeps ticking until stopTurning
            // removes it.
            postDelayed(this, turningTime);
        }
    };

    public LJNConvenientBanner(Context context) {
        this(context, null);
    }

    public LJNConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LJNConvenientBanner<T> setPages(final LJNCBViewHolderCreator<T> creator, final List<T> data, ViewPager.OnPageChangeListener listener) {
        this.data = data;
        // Drops every earlier page listener, including ones added elsewhere, so repeated setPages
        // calls don't stack them.
        viewPager.clearOnPageChangeListeners();
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the list passed to this call; reassigning the data field later does not
                // change the pages.
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself is the key that instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // Makes a new holder and view each time a page is instantiated; nothing is reused.
                LJNHolder<T> holder = creator.createHolder();
                View view = holder.createView(getContext());
                holder.updateUI(getContext(), view, position, data.get(position));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so a listener set after setPages still gets clicks;
                        // the position is the page's index in data.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public LJNConvenientBanner<T> setOnItemClickListener(LJNOnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    /**
     * Restarts the turning with the given interval in milliseconds.
     */
    public void startTurning(long time) {
        // Cancels any pending turn first, so only one callback is ever queued.
        stopTurning();
        turningTime = time;
        // The first turn comes after one full interval, not at once.
        postDelayed(turning, time);
    }

    public void stopTurning() {
        removeCallbacks(turning);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the turning loop; reattaching does not restart it, so startTurning must be called
        // again.
        stopTurning();
        super.onDetachedFromWindow();
    }
}
