/*
 * Shows the mine module's main screen. As an ARouter route target, it adds itself to
 * ActivityStack, inflates its layout and places one MineMainFragment in a single-page ViewPager.
 * onCreate must call setContentView before initViewPager, since the pager is looked up in that
 * layout.
 */
package com.selrolin.aiyingdao.module_mine.splash;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.fragment.MineMainFragment;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/MainActivity")
public class MineMainActivity extends BaseActivity {
    public ViewPager viewPager;
    public FragmentManager fragmentManager;
    public MineMainFragment fragment;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is held weakly, so the stack alone does not keep it in memory after it is
        // destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        initViewPager();
    }

    @Override
    public void initTitlebar() {

    }


    @Override
    public int intiLayout() {
        return R.layout.mine_activity_main;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadView() {

    }

    public final void initViewPager(){
        viewPager = (ViewPager) $(R.id.my_pager);
        fragmentManager = getSupportFragmentManager();
        // Created before the adapter is set, because getItem hands back this same instance.
        fragment = new MineMainFragment();
        viewPager.setAdapter(new MyFragmentPagerAdapter(fragmentManager));
    }


    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0){
            // Ignores the position and returns the one fragment. FragmentPagerAdapter asks for it
            // only when no fragment is already attached for page 0.
            return fragment;
        }

        @Override
        public int getCount(){
            return 1;
        }

    }
}
