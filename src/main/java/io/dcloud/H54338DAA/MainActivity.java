/*
 * Hosts four main tabs (home, category, car, mine) in a CustomViewPager whose pages are created in
 * tab order, so one index selects both the tab button and the page. Touching a tab button updates
 * the static selectedTab, highlights the button and jumps the pager. The category, car and mine
 * tabs first check login and otherwise open the login route instead. The chosen index is also
 * written to AppConstant.mainPosition, which onResume compares with selectedTab and follows when
 * they differ. Scan results arrive in onActivityResult and end in the category fragment. Two back
 * presses within two seconds clear the activity stack and kill the process.
 */
package io.dcloud.H54338DAA;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import cn.bertsir.zbar.UriUtils;
import cn.bertsir.zbar.utils.Constants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_car.ui.fragment.CarOutMainFragment;
import com.selrolin.aiyingdao.module_category.ui.fragment.CategoryMainFragment;
import com.selrolin.aiyingdao.module_home.ui.fragment.HomeNewFragment;
import com.selrolin.aiyingdao.module_mine.ui.fragment.MineMainFragment;
import com.king.zxing.util.CodeUtils;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.note.ViewInject;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.util.sp.MySp;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The path lets ARouter open this activity by route string.
 */
@Route(path = "/arouterdemo/MainActivity")
public class MainActivity extends BaseActivity {

    @ViewInject(R.id.mine_tab)
    public LinearLayout mineTab;
    @ViewInject(R.id.category_tab)
    public LinearLayout categoryTab;
    @ViewInject(R.id.car_tab)
    public LinearLayout carTab;
    @ViewInject(R.id.home_tab)
    public LinearLayout homeTab;
    @ViewInject(R.id.viewPager)
    public CustomViewPager viewPager;

    /**
     * Static, so it outlives a single instance: initViewPager reads it to pick the starting page,
     * and finish resets it to 0.
     */
    public static int selectedTab = 0;
    /**
     * These values equal the positions at which initViewPager adds the fragments, and are the
     * cases switched on in the listener and in updateTabSelection.
     */
    public final int TAB_HOME = 0;
    public final int TAB_CATEGORY = 1;
    public final int TAB_CAR = 2;
    public final int TAB_MINE = 3;
    public final int maxTabIndex = 4;
    public CarOutMainFragment carFragment;
    public CategoryMainFragment categoryFragment;
    public HomeNewFragment homeFragment;
    public MineMainFragment mineFragment;
    public ArrayList<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;


    // 底部菜单导航栏的整体布局
    @ViewInject(R.id.tab_bar)
    public LinearLayout tab_bar;
    /**
     * Drives both the fragment loop in initViewPager and the offscreen page limit.
     */
    public int tabCount = 4;
    /**
     * Set by the first back press and never cleared, so after that only the 2000 ms check in
     * onKeyDown decides whether to exit.
     */
    public boolean exitPending=false;
    public long lastBackPressTime;

    /**
     * Runs for each MotionEvent the tab receives, not only for a finished tap. Every path returns
     * false, so the event is not consumed. An id outside the four tabs leaves selectedTab
     * unchanged and simply reapplies the current tab.
     */
    public View.OnTouchListener listener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            L.e("xx", "点击");
            switch (v.getId()) {
                case R.id.home_tab:
                    selectedTab = TAB_HOME;
                    break;
                case R.id.category_tab:
                    // Returns before selectedTab changes, so the previous tab stays selected while
                    // the login route opens.
                    if (!MySp.isLoginInAiYingDao(MainActivity.this)) {
                        ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                        return false;
                    }
                    selectedTab = TAB_CATEGORY;
                    break;
                case R.id.car_tab:
                    if (!MySp.isLoginInAiYingDao(MainActivity.this)) {
                        ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                        return false;
                    }
                    selectedTab = TAB_CAR;
                    break;
                case R.id.mine_tab:
                    if (!MySp.isLoginInAiYingDao(MainActivity.this)) {
                        ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                        return false;
                    }
                    selectedTab = TAB_MINE;
                    break;
            }
            selectTab(MainActivity.this, selectedTab);
            viewPager.setCurrentItem(selectedTab, false);
            return false;
        }
    };

    /**
     * Static forwarder to updateTabSelection on the given instance.
     */
    public static void selectTab(MainActivity mainActivity, int selectedTab) {
        mainActivity.updateTabSelection(selectedTab);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     */
    public final void updateTabSelection(int index) {

        // All four are cleared first so that a valid index leaves exactly one selected. An index
        // outside 0 to 3 leaves none selected but is still stored in mainPosition.
        homeTab.setSelected(false);
        categoryTab.setSelected(false);
        carTab.setSelected(false);
        mineTab.setSelected(false);
        switch (index) {
            case TAB_HOME:
                homeTab.setSelected(true);
                QMUIStatusBarHelper.setStatusBarLightMode(this);
                break;
            case TAB_CATEGORY:
                categoryTab.setSelected(true);
                QMUIStatusBarHelper.setStatusBarLightMode(this);
                break;
            case TAB_CAR:
                carTab.setSelected(true);
                QMUIStatusBarHelper.setStatusBarLightMode(this);
                break;
            // The mine tab skips setStatusBarLightMode, so the status bar keeps whatever mode the
            // previous tab left.
            case TAB_MINE:
                mineTab.setSelected(true);
                break;
        }
        // onResume compares this value with selectedTab to detect a change it must follow.
        AppConstant.mainPosition = index;
    }



    public void hideTabBarWhenKeyboardShown(final Activity activity) {
        final View decorView = activity.getWindow().getDecorView();

        // Registered once from initView and never removed, so it runs on every global layout pass
        // of the window.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                // The cast avoids integer division, which would give 0 for any frame smaller than
                // the decor view. Example: decor height 2000 and visible frame 1200 gives 0.6,
                // which hides the bar; a frame of 1700 gives 0.85, which shows it.
                boolean hide = (double) displayHeight / height < 0.8;
                if (hide) {
                    //键盘弹起
                    if (tab_bar.getVisibility() == View.GONE) {
                        return;
                    }
                    tab_bar.setVisibility(View.GONE);
                } else {
                    //键盘隐藏
                    tab_bar.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().exitIsNotHaveMain(MainActivity.class);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(MainActivity.this));

        // Must come before findById so the injected views exist; initView and initViewPager then
        // use them.
        setContentView(intiLayout());
        //1.初始化所有带id的组件
        findById(this);
        // Set before the tabs are wired; onDestroy clears it only while it still points at this
        // instance.
        Constants.mainClass = this;
        //2.初始化view（如注册点击监听器）
        initView();
        //3.初始化fragment
        initViewPager();

    }

    @Override
    public void finish() {
        super.finish();
        // Reset so that the next MainActivity starts on the home tab.
        selectedTab = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kept while not finishing: the pay screens use it to keep this class when they close the
        // others, and a recreated instance replaces it in onCreate.
        if (isFinishing() && Constants.mainClass == this) {
            Constants.mainClass = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a first press at down time 10000 shows the toast; a press at 11500 (diff 1500)
        // exits; a press at 13000 instead (diff 3000) shows the toast again and restarts the
        // window from 13000.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitPending) {//第一次按下BACK
                showNormalToast(getString(R.string.lib_common_main_exit));
                //记录按下时间
                lastBackPressTime = event.getDownTime();
                exitPending = true;
                return true;
            }
            if (event.getDownTime() - lastBackPressTime > 2000) {
                showNormalToast(getString(R.string.lib_common_main_exit));
                //重新记录按下时间
                lastBackPressTime = event.getDownTime();
                return true;
            }
            //在指定时间内再次按下--->关闭页面
            ActivityStack.getInstance().removeAll();
            Process.killProcess(Process.myPid());
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int intiLayout() {
        return R.layout.lib_common_activity_house_main;
    }

    @Override
    public void initView() {
        // All four tabs share one listener, which tells them apart by view id.
        homeTab.setOnTouchListener(listener);
        categoryTab.setOnTouchListener(listener);
        carTab.setOnTouchListener(listener);
        mineTab.setOnTouchListener(listener);

        //软键盘弹起时隐藏底部导航栏
        hideTabBarWhenKeyboardShown(this);
    }

    public final void initViewPager() {
        // i runs 0 to 3 and each case matches a TAB constant, so fragments.get(index) is the page
        // for tab index.
        fragments = new ArrayList<>();
        for (int i = 0; i < tabCount; i++) {
            switch (i) {
                case TAB_HOME:
                    homeFragment = new HomeNewFragment();
                    // Every page except the starting one is marked not visible before the adapter
                    // is set; the selected one keeps the default hint.
                    if (selectedTab != TAB_HOME) {
                        homeFragment.setUserVisibleHint(false);
                    }
                    fragments.add(homeFragment);
                    break;
                case TAB_CATEGORY:
                    categoryFragment = new CategoryMainFragment();
                    if (selectedTab != TAB_CATEGORY) {
                        categoryFragment.setUserVisibleHint(false);
                    }
                    fragments.add(categoryFragment);
                    break;
                case TAB_CAR:
                    carFragment = new CarOutMainFragment();
                    if (selectedTab != TAB_CAR) {
                        carFragment.setUserVisibleHint(false);
                    }
                    fragments.add(carFragment);
                    break;
                case TAB_MINE:
                    mineFragment = new MineMainFragment();
                    if (selectedTab != TAB_MINE) {
                        mineFragment.setUserVisibleHint(false);
                    }
                    fragments.add(mineFragment);
                    break;
            }
        }
        //设置适配器
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // The list is handed to the adapter both in the constructor and through setFragments.
        pagerAdapter.setFragments(fragments);
        // Called before setAdapter so the button and the status bar match the starting page.
        updateTabSelection(selectedTab);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(selectedTab, false);
        //预加载数量
        viewPager.setOffscreenPageLimit(tabCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked, so any result that carries an Intent is
        // treated as a scan return.
        super.onActivityResult(requestCode, resultCode, data);
        //扫码结果返回
        if (data == null) return;
        String result = data.getStringExtra("SCAN_RESULT");
        L.e("xx", "result " + result);
        // Without a SCAN_RESULT extra, the Intent is treated as a picked image and decoded from
        // its path; with the extra, the string is applied directly.
        if (result == null) {
            handleScanIntent(data);
        } else {
            applyBarCode(result);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Resyncs the button, the status bar and the page, without animation, when mainPosition
        // was changed after the last updateTabSelection.
        if (AppConstant.mainPosition != selectedTab) {
            selectedTab = AppConstant.mainPosition;
            updateTabSelection(selectedTab);
            viewPager.setCurrentItem(selectedTab, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void loadView() {

    }




    public final void handleScanIntent(Intent intent) {
        final String imagePath = UriUtils.INSTANCE.getImagePath(this,intent);
        L.e("Alex", "path:" + imagePath);

        // A null or empty path returns without starting a decode.
        if (TextUtils.isEmpty(imagePath)) return;

        // Decoding runs on a new thread; the result comes back through runOnUiThread because
        // applyBarCode calls into the fragment.
        runInBackground(new Runnable() {
            @Override
            public void run() {
                final String result = CodeUtils.parseCode(imagePath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.e("Alex", "result:" + result);
                        // Set here and again inside applyBarCode.
                        AppConstant.barCode = result;
                        forwardBarCode(MainActivity.this, result);
                    }
                });
            }
        });


    }


    /**
     * Each call starts a new, unpooled thread, and no handle is kept to it.
     */
    public final void runInBackground(final Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Static forwarder to applyBarCode on the given instance.
     */
    public static void forwardBarCode(MainActivity mainActivity, String result) {
        mainActivity.applyBarCode(result);
    }

    public final void applyBarCode(String result) {
        AppConstant.barCode = result;
        // Every tab, the home tab's scan icon included, sends it to categoryFragment, which is null
        // only before initViewPager runs.
        if (categoryFragment != null) {
            categoryFragment.checkBarCode(result);
        }
    }
}
