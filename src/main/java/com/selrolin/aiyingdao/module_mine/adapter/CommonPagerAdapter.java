/*
 * Pages a ViewPager with fragments taken from a list of title and fragment pairs. Count, fragment
 * and title are all read from that list by position.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommonPagerAdapter extends FragmentPagerAdapter {
    public List<CommonPager> mItems;

    public CommonPagerAdapter(FragmentManager fm, List<CommonPager> items) {
        super(fm);
        // The caller's list is stored as given, not copied.
        this.mItems = items;
    }

    @Override
    public int getCount() {
        // The page count is simply the list size.
        return mItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mItems.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title comes from the pair at the same position as its fragment.
        return mItems.get(position).getTitle();
    }

    /**
     * Holds one page's fragment together with its title.
     */
    public static class CommonPager {
        public Fragment mFragment;
        public String mTitle;

        public CommonPager(String title, Fragment fragment) {
            this.mFragment = fragment;
            this.mTitle = title;
        }

        public Fragment getFragment() {
            return mFragment;
        }

        public String getTitle() {
            return mTitle;
        }
    }
}
