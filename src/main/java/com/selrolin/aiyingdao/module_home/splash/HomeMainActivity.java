/*
 * Sets its layout in onCreate and then builds one HomeMainFragment. It gives that fragment to a
 * ViewPager through an adapter that always reports a single page. The BaseActivity hooks for the
 * title bar, views and loading are left empty, so all setup runs in onCreate and initViewPager.
 */
package com.selrolin.aiyingdao.module_home.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.ui.fragment.HomeMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * module_home's own shell, opened by the module splashes: HomeMainFragment in a one-page pager.
 */
@Route(path = "/module_home/MainActivity")
public class HomeMainActivity extends BaseActivity {

    public HomeMainFragment fragment;
    public ViewPager viewPager;

    public FragmentManager fragmentManager;

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }

    @Override
    public int intiLayout() {
        return R.layout.home_activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weak reference lets ActivityStack list this activity without keeping it alive after
        // it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // Must come before initViewPager, because my_pager exists only once this layout is set.
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);

        initViewPager();
    }

    public final void initViewPager() {
        viewPager = (ViewPager) $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // Created once per initViewPager call and kept in a field so that getItem can return it.
        fragment = new HomeMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance for every position. Because getCount is 1, only position 0
            // is ever asked for.
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
