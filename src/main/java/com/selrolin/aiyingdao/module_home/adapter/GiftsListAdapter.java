/*
 * Binds each gift activity row: a banner image, titles, a horizontal list of its goods run by a
 * nested GiftsGoodsAdapter, and a countdown to the activity's start or end. Countdown state is
 * shared across rows in two SparseArrays keyed by the hashCode of each row's time-type TextView,
 * so a recycled row cancels the timer it started before starting a new one. Remaining time is
 * measured against a server clock: setServerTime records the server value with the local elapsed
 * realtime, and currentServerTime advances it by the time since. Rows bound before setServerTime
 * compare dates against a server time of 0.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bertsir.zbar.utils.Margin1Decoratio;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.entity.GiftsParDto;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;
import com.syrator.garylianglib.config.GlideUtil;

public class GiftsListAdapter extends BaseAdapter<GiftsParDto.DataBean> {
    /**
     * Width handed to each nested GiftsGoodsAdapter for sizing its goods cards.
     */
    public int width;
    /**
     * Server time in milliseconds as last given to setServerTime; 0 until then.
     */
    public long serverTime;
    /**
     * Running timers keyed by the hashCode of a row's time-type TextView, one entry per distinct
     * view.
     */
    public SparseArray<CountDownTimer> countDownTimers;
    /**
     * Remaining-time overrides keyed like countDownTimers; when an entry exists for a row's view,
     * updateCountDown counts down from it instead of from the item's time.
     */
    public SparseArray<Long> currentTime;
    // When serverTime was set, on the clock CountDownTimer uses; 0 until then.
    private long serverTimeSetAt;


    public GiftsListAdapter(Context mContext, int width) {
        super(R.layout.item_gifts_par);
        this.width = width;
        this.mContext = mContext;
        countDownTimers = new SparseArray<>();
                currentTime = new SparseArray<>();
    }

    /**
     * 取消Item的所有CountDown
     */
    public void cancelCountDowns() {
        if (countDownTimers == null) return;
        // Cancels every stored timer but leaves the entries in place; a later bind of the same
        // view cancels its entry again before replacing it.
        final int size = countDownTimers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownTimers.get(countDownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    public long getServerTime() {
        return serverTime;
    }

    @Override
    public void convert(AdapterHolder helper, GiftsParDto.DataBean item) {
        // Registers tv_to_go for the adapter's child click callback, which is handled by whoever
        // sets that listener.
        helper.addOnClickListener(R.id.tv_to_go);
        ImageView imageView = helper.getView(R.id.iv_act_bg);
        GlideUtil.setImageRoudeCorner(mContext, item.getImage(), imageView, R.drawable.icon_banner_normal);
        helper.setText(R.id.tv_gifts_title, item.getName()).setText(R.id.tv_gifts_second_title, item.getContent());

        RecyclerView goodsRecyclerView = helper.getView(R.id.goodsRecyview);
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 3);
        goodsRecyclerView.setLayoutManager(layoutManager2);
        // Rows are recycled, so the margin decoration is added only the first time a given goods
        // list is bound; adding it on every bind would stack margins.
        if (goodsRecyclerView.getItemDecorationCount() == 0) {
            goodsRecyclerView.addItemDecoration(new Margin1Decoratio(mContext, 20));
        }

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        // This horizontal LinearLayoutManager replaces the grid set just above, so the goods list
        // scrolls sideways.
        goodsRecyclerView.setLayoutManager(layoutManager1);
        // A new goods adapter is made on every bind; the click listener below captures it to look
        // up the tapped goods id.
        GiftsGoodsAdapter goodsAdapter = new GiftsGoodsAdapter(width);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop details route with the goods id passed as a string extra.
                ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity").withString("goodsId", "" + goodsAdapter.getItem(position).getId()).navigation();
            }
        });
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setItems(item.getGoodsList());

        // Countdown setup runs last, after the row's other views are bound.
        updateCountDown(helper, item);
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
        // Pairs the server value with local elapsed realtime so currentServerTime can advance it;
        // elapsedRealtime does not move when the device wall clock is changed.
        serverTimeSetAt = SystemClock.elapsedRealtime();
    }

    private long currentServerTime() {
        // Example: serverTime 1,000,000 set at elapsed 5,000 and read at elapsed 8,000 gives
        // 1,003,000. Before any setServerTime, serverTime is returned as is.
        return serverTimeSetAt == 0 ? serverTime : serverTime + (SystemClock.elapsedRealtime() - serverTimeSetAt);
    }

    /**
     * 刷新该布局下的所有倒计时
     */
    public final void updateCountDown(BaseViewHolder help, GiftsParDto.DataBean item) {
        help.getView(R.id.ll_time_par).setVisibility(View.VISIBLE);
        TextView mTvTimeType = help.getView(R.id.tv_timeType);
        TextView mTvSybDay = help.getView(R.id.tv_sybDay);
        TextView mTvHour = help.getView(R.id.tv_hour);
        TextView mTvMinute = help.getView(R.id.tv_minute);
        TextView mTvSecond = help.getView(R.id.tv_second);
        TextView mTvDay = help.getView(R.id.tv_Day);

        // The timer this row's view last started, if any; it is cancelled below before a new one
        // starts.
        CountDownTimer countDownTimer = countDownTimers.get(mTvTimeType.hashCode());

        long newTime = item.getStartDate();
        int timeType; //1代表开始 2代表结束 0 代表没有。
        long now = currentServerTime();
        // Start in the future gives type 1 with time until start; else end in the future gives
        // type 2 with time until end; else type 0. With now 1,000, start 5,000 and end 9,000, the
        // result is type 1 and 4,000 ms.
        if (item.getStartDate() > now) {
            timeType = 1;
            newTime = item.getStartDate() - now;
        } else if (item.getEndDate() > now) {
            timeType = 2;
            newTime = item.getEndDate() - now;
        } else {
            timeType = 0;
        }
        Log.e("xx", "time:" + newTime + "  starttime:" + item.getStartDate() + "   endTime: " + item.getEndDate());

        switch (timeType) {
            case 0:
                mTvTimeType.setText("活动已结束");
                // Type 0 hides the whole time block and leaves the item's stored time untouched,
                // so the code below uses whatever getTime already held.
                help.getView(R.id.ll_time_par).setVisibility(View.GONE);
                break;
            case 1:
                item.setTime(newTime);
                mTvTimeType.setText("距开始还有");
                break;
            case 2:
                item.setTime(newTime);
                mTvTimeType.setText("距结束还有");
                break;
        }
        long time = item.getTime();
        // An entry in currentTime for this view takes precedence over the item's time.
        if (currentTime.get(mTvTimeType.hashCode()) != null) {
            time = currentTime.get(mTvTimeType.hashCode());
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A time of exactly zero starts no timer and instead shows a no-activity message with
        // hour, minute and second set to 0.
        if (time != 0) {
            // Ticks once a second over the remaining time; the timer is stored under this view's
            // key so the next bind of the same view can cancel it.
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits whole seconds into days, hour of day, minutes and seconds: 90,061,000
                    // ms is 90,061 s, which is 1 day, 1 hour, 1 minute and 1 second.
                    long l = millisUntilFinished / 1000;
                    int s = (int) (l % 60);
                    int m = (int) (l / 60 % 60);
                    int h = (int) (l / 3600 % 24);
                    int d = (int) (l / 3600 / 24);
                    // Keeps item time at the remaining milliseconds. For types 1 and 2, a rebind
                    // recomputes it from serverTime plus the time elapsed since it was set.
                    item.setTime(millisUntilFinished);
                    String dayMsg;
                    String hourMsg;
                    String minuteMsg;
                    String secondMsg;
                    // The day fields show only while at least one full day remains.
                    if (d > 0) {
                        mTvDay.setVisibility(View.VISIBLE);
                        mTvSybDay.setVisibility(View.VISIBLE);
                    } else {
                        mTvDay.setVisibility(View.GONE);
                        mTvSybDay.setVisibility(View.GONE);
                    }
                    // Each part is zero-padded to two digits, so 7 shows as 07; days of 100 or
                    // more show three digits.
                    if (d >= 10) {
                        dayMsg = String.valueOf(d);
                    } else {
                        dayMsg = "0" + d;
                    }
                    if (h >= 10) {
                        hourMsg = String.valueOf(h);
                    } else {
                        hourMsg = "0" + h;
                    }
                    if (m >= 10) {
                        minuteMsg = String.valueOf(m);
                    } else {
                        minuteMsg = "0" + m;
                    }
                    if (s >= 10) {
                        secondMsg = String.valueOf(s);
                    } else {
                        secondMsg = "0" + s;
                    }
                    mTvDay.setText(dayMsg);
                    mTvHour.setText(hourMsg);
                    mTvMinute.setText(minuteMsg);
                    mTvSecond.setText(secondMsg);
                }

                @Override
                public void onFinish() {

                }
            }.start();
            countDownTimers.put(mTvTimeType.hashCode(), countDownTimer);
        } else {
            mTvTimeType.setText("没有该活动");
            mTvHour.setText(String.valueOf(0));
            mTvMinute.setText(String.valueOf(0));
            mTvSecond.setText(String.valueOf(0));
        }
    }
}
