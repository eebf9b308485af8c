/*
 * Shows two child pages, a car home page and an order car page, in a swipeable pager under a
 * horizontal row of tab titles. initViews sets up the title list and then calls initViewPager,
 * which builds the pages and links both ways of switching: swiping re-highlights the titles, and
 * tapping a title moves the pager. The static selectedPosition is the shared state, read when
 * titles are built and whenever the fragment becomes visible again, so the last chosen tab comes
 * back.
 */
package com.selrolin.aiyingdao.module_car.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.actions.CarAction;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.adapter.OrderTitleAdapter;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.model.StoreTypeDto;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarOutMainFragment extends BaseLazyFragment<CarAction> {

    public RecyclerView recyclerView;
    public CustomViewPager viewPager;
    public OrderTitleAdapter titleAdapter;
    public MyFragmentPagerAdapter pagerAdapter;
    public int tabCount = 2;
    public final int homeTab = 0;
    public final int orderTab = 1;
    public CarHomeFragment homeFragment;
    public OrderCarFragment orderFragment;
    public ArrayList<Fragment> fragments;
    /**
     * Static, so the chosen tab outlives this instance and is shared by every instance; it starts
     * at 0, the home page.
     */
    public static int selectedPosition;

    @Override
    public CarAction createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_fragment_out_main;
    }

    @Override
    public void init(View view) {
        initViews();
    }

    public final void initViews() {
        ImmersionBar.b(getActivity(), $(R.id.top_view));
        recyclerView = (RecyclerView) $(R.id.rv_title);
        viewPager = (CustomViewPager) $(R.id.my_pager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the titles out in one row above the pager.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        titleAdapter = new OrderTitleAdapter(mContext, 2, true);
        recyclerView.setAdapter(titleAdapter);
        // Must run last, because initViewPager uses recyclerView, viewPager and titleAdapter, all
        // assigned above.
        initViewPager();
    }

    public final void initViewPager() {
        fragments = new ArrayList<>();
        homeFragment = new CarHomeFragment();
        orderFragment = new OrderCarFragment();
        fragments.add(homeFragment);
        fragments.add(orderFragment);
        // The child fragment manager is used because the pages live inside this fragment.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                L.e("xx", "onPageSelected " + position);
                recyclerView.scrollToPosition(position);
                selectedPosition = position;
                // Only the title at the selected index is flagged; for position 1 with two titles
                // the flags become false, true.
                for (int i = 0; i < titleAdapter.mList.size(); i++) {
                    if (i == position) {
                        titleAdapter.mList.get(i).setClick(true);
                    } else {
                        titleAdapter.mList.get(i).setClick(false);
                    }
                }
                // A full refresh is used because any title's flag may have changed.
                titleAdapter.notifyDataSetChanged();
            }
        });
        viewPager.setPagingEnabled(true);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps pages within tabCount of the current one alive, so with two pages neither is torn
        // down when swiping.
        viewPager.setOffscreenPageLimit(tabCount);
        titleAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition = position;
                // Records the tap, then animates the pager; when the page actually changes,
                // onPageSelected re-highlights the titles.
                viewPager.setCurrentItem(selectedPosition, true);
            }
        });
        // The titles must be built before the pager is positioned, since buildTabTitles marks the
        // one at selectedPosition.
        titleAdapter.refresh(buildTabTitles());
        // Jumps without animation to the stored tab, which restores the last choice when the
        // fragment is rebuilt.
        viewPager.setCurrentItem(selectedPosition, false);
    }

    public final List<StoreTypeDto> buildTabTitles() {
        List<StoreTypeDto> strings = new ArrayList<>();
        // One title per entry of the car_type array; tabCount follows the array's size.
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.car_type));
        tabCount = items.size();
        for (int i = 0; i < items.size(); i++) {
            // Each title gets its text, whether it matches selectedPosition, and 30 dp converted
            // to pixels.
            strings.add(new StoreTypeDto(items.get(i), i == selectedPosition, DensityUtil.dpToPx(30)));
        }
        return strings;
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Re-applies selectedPosition on every return to view; because the field is static, a tab
        // chosen in another instance is applied here too.
        viewPager.setCurrentItem(selectedPosition, false);
        for (int i = 0; i < titleAdapter.mList.size(); i++) {
            if (i == selectedPosition) {
                titleAdapter.mList.get(i).setClick(true);
            } else {
                titleAdapter.mList.get(i).setClick(false);
            }
        }
        titleAdapter.notifyDataSetChanged();
    }
}
