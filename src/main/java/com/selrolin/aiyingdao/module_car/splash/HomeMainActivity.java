/*
 * Shows the car module's main screen as a ViewPager holding one CarMainFragment. onCreate
 * registers the activity with ActivityStack through a weak reference, sets the layout, runs
 * ARouter injection and then calls initViewPager. That method finds the pager, creates the
 * fragment and attaches an adapter that always returns that fragment instance.
 */
package com.selrolin.aiyingdao.module_car.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.ui.fragment.CarMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_car/ui/splash/MainActivity")
public class HomeMainActivity extends BaseActivity {

    public CarMainFragment fragment;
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
        // The stack gets only a WeakReference, so this entry alone does not keep the activity from
        // being collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);

        // Must follow setContentView, because initViewPager looks up my_pager in the inflated
        // layout.
        initViewPager();
    }

    public final void initViewPager() {
        viewPager = (ViewPager) $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();

        // Created before the adapter is attached so that getItem has an instance to return.
        fragment = new CarMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {

            // Returns the same instance for any position; with getCount fixed at 1, only position
            // 0 is ever requested.
            return fragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
