/*
 * Lets the user pick a payment method for orders already created, start the payment, and then poll
 * until the payment is confirmed. The order ids, amount, creation time and purchase source come
 * from intent extras. A tap on submit asks PayAction for a payment request for the chosen method.
 * A successful reply in onOrderPrepared opens WebPayActivity with the returned jump URL and sets
 * isPaying. From then on each onResume starts a new polling round. In each round, onPayPrepared
 * counts replies and posts pollRunnable every two seconds, for at most four replies. A paid status
 * clears the activity stack and opens the order list or order details.
 */
package com.selrolin.aiyingdao.module_shop.ui.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bertsir.zbar.utils.Constants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.aiyingdao.common.wechatpay.share.ShareUtil;
import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.actions.PayAction;
import com.selrolin.aiyingdao.module_shop.adapter.PayChoiceModeAdapter;
import com.selrolin.aiyingdao.module_shop.entity.PayModeEnum;
import com.selrolin.aiyingdao.module_shop.entity.PayReuqestDto;
import com.selrolin.aiyingdao.module_shop.ui.impl.OrderPreviewView;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.BaseOrderDto;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.widget.cusview.BabushkaText;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;

@Route(path = "/module_shop/ui/plash/pay/PayChoiceActivity")
public class PayChoiceActivity extends UserBaseActivity<PayAction> implements OrderPreviewView {

    public Toolbar toolbar;
    public TextView titleText;
    public RecyclerView recyclerView;
    public int width;
    public ShareUtil shareUtil;
    public PayChoiceModeAdapter modeAdapter;
    /**
     * Set to true once a payment request succeeds and never reset afterwards, so every later
     * onResume starts a new polling round.
     */
    public boolean isPaying = false;
    public double price;
    public String orderIds;
    public String createTime;
    /**
     * Number of status replies in the current polling round; only onResume resets it to 0.
     */
    public int count;
    /**
     * Purchase source forwarded from the preview screen, where 0 is a normal purchase. It chooses
     * which order screen opens after payment and is passed on to the web payment and details
     * screens.
     */
    public int from;

    /**
     * Static accessors used by the anonymous listeners and pollRunnable to reach this activity's
     * fields and methods.
     */
    public static PayChoiceModeAdapter getModeAdapter(PayChoiceActivity activity) {
        return activity.modeAdapter;
    }

    public static String getOrderIds(PayChoiceActivity activity) {
        return activity.orderIds;
    }

    public static BaseAction getBaseAction(PayChoiceActivity activity) {
        return activity.baseAction;
    }

    public static int getCount(PayChoiceActivity activity) {
        return activity.count;
    }

    public static void refreshPayStatus(PayChoiceActivity activity) {
        activity.queryPayStatus();
    }

    @Override
    public void loadView() {

    }

    /**
     * 根据订单id查询支付状态
     */
    public final void queryPayStatus() {
        if (isPaying) {
            // The dialog opens only for the first query of a round, so later queries in the same
            // round reuse it instead of stacking new ones.
            if (count == 0) loadDialog(mContext, "正在查询支付状态");
            baseAction.queryPayStatus(orderIds, 1);
        }
    }

    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
        titleText.setText("选择支付方式");
        recyclerView = $(R.id.recyclerView);

        ((TextView) $(R.id.tv_create_time)).setText(createTime);
        // The amount is shown through Double's String.valueOf, so 99.5 arrives as "99.5".
        StringUtil.setBabushkaTextContent((BabushkaText) $(R.id.tv_price), String.valueOf(price));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        $(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request is sent only when IsFastClick.isFastClick() returns true, so quick
                // repeated taps do not create several payment requests.
                if (IsFastClick.isFastClick()) {
                    PayModeEnum pme = getModeAdapter(PayChoiceActivity.this).getSelectedMode();
                    loadDialog(mContext, "正在处理");
                    switch (pme) {
                        case ALIPAY:
                        case UNIPAY:
                            ((PayAction) getBaseAction(PayChoiceActivity.this)).unionPay(getOrderIds(PayChoiceActivity.this), pme.getPayMenthod());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
        baseAction.unregisterEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here, so a screen destroyed without finishing lets go of it too.
        shareUtil.unregister();
    }

    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        baseAction.registerEvent();
        width = DensityUtil.getScreenWidth(mActicity);
        orderIds = getIntent().getStringExtra("orderIds");
        price = getIntent().getDoubleExtra("price", 0);
        createTime = getIntent().getStringExtra("createTime");
        from = getIntent().getIntExtra("from", 0);
        // ShareUtil is registered at init and unregistered in onDestroy.
        shareUtil = new ShareUtil(this);
        shareUtil.register();
        initViews();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("OrderPreviewActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        modeAdapter = new PayChoiceModeAdapter();
        recyclerView.setAdapter(modeAdapter);
        // One row per PayModeEnum constant, in declaration order.
        modeAdapter.setItems(Arrays.asList(PayModeEnum.values()));
        modeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every row is cleared before the tapped row is marked, so
                // getSelectedMode sees exactly one selected mode after any tap.
                for (int i = 0; i < getModeAdapter(PayChoiceActivity.this).getData().size(); i++) {
                    getModeAdapter(PayChoiceActivity.this).getData().get(i).setSelect(false);
                }
                Objects.requireNonNull(getModeAdapter(PayChoiceActivity.this).getItem(position)).setSelect(true);
                getModeAdapter(PayChoiceActivity.this).notifyDataSetChanged();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_choice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void onError(int code, String error) {
        // An error reply neither counts toward the four nor posts pollRunnable, so a failed status
        // query ends the current round.
        showNormalToast(error);
        loadDiss();
    }

    @Override
    public PayAction initAction() {
        return new PayAction(this);
    }

    @Override
    public void onOrderPrepared(BaseOrderDto orderDto) {
        loadDiss();
        PayReuqestDto requestDto = (PayReuqestDto) orderDto;
        // Only a successful request opens the web payment page. isPaying is set before navigating,
        // so the onResume that follows the return starts polling.
        if (requestDto.isState()) {
            isPaying = true;
            PayModeEnum pme = modeAdapter.getSelectedMode();
            switch (pme) {
                case ALIPAY:
                case UNIPAY:
                    isPaying = true;
                    ARouter.getInstance()
                            .build("/module_shop/ui/plash/pay/WebPayActivity")
                            .withString("url", requestDto.getResult().getJumpUrl())
                            .withString("orderIds", orderIds)
                            .withInt("from", from)
                            .navigation();
                    break;
            }
        } else {
            showNormalToast(requestDto.getMessage());
        }
    }

    @Override
    public void onPayPrepared(PayReuqestDto requestDto) {
        // count counts status replies in the current round. The dialog closes at the fourth or on
        // success, and the message is shown only at the fourth.
        count++;
        if (count == 4)
            loadDiss();// 第四次查询后关闭加载框
        // When state is false no retry is scheduled, so polling stops for this round and the
        // dialog closes.
        if (requestDto.isState()) {
            if (count == 4) showNormalToast(requestDto.getMessage());
            // Example round with an unpaid status: replies 1 to 3 each post a retry after 2000 ms.
            // Reply 4 closes the dialog and shows the message. Its retry then finds a count of 4
            // and sends nothing.
            switch (requestDto.getPayStatus()) {
                //0：支付成功
                case 0:
                    // Paid before the fourth reply: the dialog closes here, not with the screen.
                    loadDiss();
                    try {
                        //先退出所有的activity
                        if (Constants.mainClass != null)
                            ActivityStack.getInstance().exitIsNotHaveMain(Constants.mainClass.getClass());
                        // Several comma-separated ids open an order list, chosen by source; a
                        // single id opens that order's details.
                        if (orderIds.contains(",")) {
                            if (from == 0) {
                                ARouter.getInstance()
                                        .build("/module_mine/ui/activity/order/OrderActivty")
                                        .navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/module_mine/ui/activity/OderMeetingActivity")
                                        .navigation();
                            }
                        } else {
                            // A single id that is not a number makes parseInt throw. The catch
                            // then skips finish, so this screen stays open.
                            int orderId = Integer.parseInt(orderIds);
                            ARouter.getInstance()
                                    .build("/module_mine/ui/activity/OrderDetailsActivty")
                                    .withInt("id", orderId)
                                    .withInt("from", from)
                                    .navigation();
                        }

                        isNeedAnim = false;
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //其他状态：稍后继续查询
                default:
                    // The delay is posted on titleText, so onResume must remove it from the same
                    // view to cancel it.
                    titleText.postDelayed(pollRunnable, 2000);
                    break;
            }
        } else {
            loadDiss();
        }
    }

    /**
     * The delayed status query of the current round; onResume removes it before a new round.
     */
    public final Runnable pollRunnable = new Runnable() {
        public void run() {
            // count is read when the Runnable runs, not when it was posted, because another
            // result may change it during the delay.
            if (getCount(PayChoiceActivity.this) < 4) {
                refreshPayStatus(PayChoiceActivity.this);
            }
        }
    };

    @Override
    public void onPayResult(PayReuqestDto requestDto) {

    }

    @Override
    public void onOrderResult(BaseOrderDto orderDto) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A retry left over from an earlier round is removed before the count is reset. Otherwise
        // it could send an extra query into the new round.
        titleText.removeCallbacks(pollRunnable);
        count = 0;
        queryPayStatus();
    }

}
