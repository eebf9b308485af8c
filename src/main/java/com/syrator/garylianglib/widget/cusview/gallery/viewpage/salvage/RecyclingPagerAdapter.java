package com.syrator.garylianglib.widget.cusview.gallery.viewpage.salvage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A PagerAdapter that builds pages like a list adapter: getView may reuse a page view that an
 * earlier page left when it was destroyed.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    public final List<View> scrapViews = new ArrayList<>();

    public abstract View getView(int position, View convertView, ViewGroup parent);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View convertView = scrapViews.isEmpty() ? null : scrapViews.remove(scrapViews.size() - 1);
        View view = getView(position, convertView, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        scrapViews.add((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
