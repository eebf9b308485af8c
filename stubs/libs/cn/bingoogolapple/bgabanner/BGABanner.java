// Stand-in for BGABanner (cn.bingoogolapple.bgabanner), which no registry here serves: a ViewPager with one ImageView
// page per model, each filled through the Adapter, and the tip of the page shown (when tips are given) in a strip
// along its bottom; a tap on a page goes to the Delegate; while auto play is on and allowed, the pages turn every 3 s,
// wrapping from the last to the first.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends FrameLayout {
    private final ViewPager viewPager;
    private final TextView tipView;
    private Adapter adapter;
    private Delegate delegate;
    private List<?> models = new ArrayList<>();
    private boolean autoPlayAble = true;
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size());
            postDelayed(this, 3000);
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipView = new TextView(context);
        tipView.setBackgroundColor(0x66000000);
        tipView.setTextColor(0xFFFFFFFF);
        tipView.setSingleLine(true);
        tipView.setPadding(24, 6, 24, 6);
        tipView.setVisibility(GONE);
        addView(tipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    private List<String> tips;

    private void showTip(int position) {
        boolean has = tips != null && position < tips.size() && tips.get(position) != null && !tips.get(position).isEmpty();
        tipView.setVisibility(has ? VISIBLE : GONE);
        if (has) tipView.setText(tips.get(position));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** One page per model, with the tip of the same position (tips may be null: then none is shown). */
    public void setData(List<?> models, List<String> tips) {
        this.models = models;
        this.tips = tips;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView itemView = new ImageView(getContext());
                if (adapter != null) adapter.fillBannerItem(BGABanner.this, itemView, models.get(position), position);
                itemView.setOnClickListener(v -> {
                    if (delegate != null) delegate.onBannerItemClick(BGABanner.this, v, models.get(position), position);
                });
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showTip(viewPager.getCurrentItem());
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) stopAutoPlay();
    }

    /** Starts auto play (when allowed and there is more than one page). */
    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && models.size() > 1) postDelayed(autoPlayTask, 3000);
    }

    /** Stops auto play. */
    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
