/*
 * Hosts the category screen as the only page of a ViewPager. onCreate registers the activity in
 * the shared ActivityStack, sets the layout, injects router arguments and then builds the pager.
 * The pager adapter returns the single CategoryMainFragment created in initPager for its one
 * position.
 */
package com.selrolin.aiyingdao.module_category.splash;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_category.R;
import com.selrolin.aiyingdao.module_category.ui.fragment.CategoryMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_category/ui/splash/MainActivity")
public class HomeMainActivity extends BaseActivity {

    public ViewPager viewPager;
    public FragmentManager fragmentManager;

    public CategoryMainFragment fragment;
    @Override
    public void initTitlebar() {

    }

    @Override
    public int intiLayout() {
        return R.layout.home_activity_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        // Held through a WeakReference, so the stack's entry alone does not keep a finished
        // activity in memory.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        initPager();
    }



    @Override
    public void loadView() {

    }
    /**
     * Must run after setContentView, since it looks up my_pager in the inflated layout. The
     * fragment is created before the adapter is set, so getItem has a fragment to return.
     */
    public final void initPager(){
        viewPager= (ViewPager) $(R.id.my_pager);
        fragmentManager=getSupportFragmentManager();
        fragment=new CategoryMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Ignores position: with getCount fixed at 1, only position 0 is requested.
         */
        @Override
        public Fragment getItem(int position) {
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }

}
