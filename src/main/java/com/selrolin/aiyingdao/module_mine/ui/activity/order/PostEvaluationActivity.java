/*
 * Shows two whole-star ratings for an order, one for quality and one for service, and sends them
 * through PostEvaluationAction if the order has not been rated yet. init reads the order id and
 * both existing scores from the launching intent. bindViews then chooses between an editable form
 * with a submit button and a read-only display of the stored scores. The rating listeners keep
 * qualityScore and serviceScore matched to the bars, and the submit click passes both to the
 * action. The action answers through showEvaluationResult or onError, which both close the loading
 * dialog; the event bus is registered in init and unregistered in finish.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.PostEvaluationAction;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderMeetingFragment;
import com.selrolin.aiyingdao.module_mine.ui.impl.PostEvaluationView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;

/**
 * 描    述：发布评价
 */
@Route(path = "/module_mine/ui/activity/order/PostEvaluationActivity")
public class PostEvaluationActivity extends UserBaseActivity<PostEvaluationAction> implements PostEvaluationView {

    public Toolbar toolbar;
    public TextView titleView;
    public RatingBar qualityRatingBar;
    public RatingBar serviceRatingBar;
    public TextView submitView;

    /**
     * Filled from the intent in init; 0 is the extra's default when no id is passed.
     */
    public int orderId = 0;
    /**
     * Overwritten in init by the intent extras; 0 in both score fields marks an order with no
     * evaluation yet.
     */
    public int qualityScore = 5;
    public int serviceScore = 5;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);   //ARouter注入
        binding(this);
        loadView();

    }

    @Override
    public PostEvaluationAction initAction() {
        return new PostEvaluationAction(this, this);
    }

    public final void bindViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleView = (TextView) $(R.id.f_title_tv);
        qualityRatingBar = (RatingBar) $(R.id.quality_star_rb);
        serviceRatingBar = (RatingBar) $(R.id.service_star_rb);
        submitView = (TextView) $(R.id.tv_submit_evaluation);

        // Both scores zero means no evaluation came with the intent, so the form starts editable
        // at full marks; any other pair, for example 4 and 5, is shown as it stands with the
        // submit button hidden.
        if (qualityScore == 0 && serviceScore == 0) {
            //表示是未评价
            qualityRatingBar.setIsIndicator(false);
            serviceRatingBar.setIsIndicator(false);

            qualityScore = 5;
            serviceScore = 5;
            submitView.setVisibility(View.VISIBLE);

            title = getResources().getString(R.string.module_mine_post_evaluation_title);
        } else {
            //表示已经评过了
            submitView.setVisibility(View.GONE);
            title = getResources().getString(R.string.module_mine_order_list_13);
        }

        // Step size 1 keeps ratings whole, so the int casts in the listeners lose nothing; the
        // listeners are attached only later in loadView, so these setRating calls do not pass
        // through them.
        qualityRatingBar.setStepSize(1);
        serviceRatingBar.setStepSize(1);
        qualityRatingBar.setRating(1 * qualityScore);
        serviceRatingBar.setRating(1 * serviceScore);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the click does nothing here; with one, the loading dialog
                // opens and stays until showEvaluationResult or onError dismisses it.
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext);
                    baseAction.submitEvaluation(orderId, qualityScore, serviceScore);
                }
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // Pairs with registerEventBus in init.
        baseAction.unregisterEventBus();
    }

    @Override
    public void init() {
        super.init();

        //取得需要评价的订单id
        orderId = getIntent().getIntExtra("orderId", 0);
        // The extra keys differ from the field names; missing extras give 0, which bindViews reads
        // as not yet evaluated.
        qualityScore = getIntent().getIntExtra("qualityEvaluate", 0);
        serviceScore = getIntent().getIntExtra("serviceEvaluate", 0);
        baseAction.registerEventBus();
        bindViews();

    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("PostEvaluationActivity");
        mImmersionBar.init();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_post_evaluation;
    }

    @Override
    public void initView() {

        titleView.setText(title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void loadView() {
        // Needs the bars bound by bindViews first, or these calls fail on null views.
        qualityRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                L.e("lgh", "rating   = " + rating);
                if (rating == 0) {
                    // setRating re-enters this listener and stores the minimum score
                    qualityRatingBar.setRating(1);
                    return;
                }
                // Example: a drag to 3 stars gives 3.0, stored as 3, which the submit click then
                // sends.
                qualityScore = (int) rating;
            }
        });

        serviceRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                L.e("lgh", "rating   = " + rating);
                if (rating == 0) {
                    // setRating re-enters this listener and stores the minimum score
                    serviceRatingBar.setRating(1);
                    return;
                }
                serviceScore = (int) rating;
            }
        });
    }

    @Override
    public void showEvaluationResult(int stats) {
        loadDiss();
        L.e("lgh", "stats  =  " + stats);
        // Any status other than 1 or 0 only dismisses the dialog, leaving the screen open with no
        // message.
        switch (stats) {
            case 1:
                // The static flags are set before finishing so the order lists, the order meeting's
                // too, can see them on return.
                OrderFragment.needRefresh = true;
                OrderMeetingFragment.needRefresh = true;
                finish();
                break;
            case 0:
                showNormalToast(ResUtil.getString(R.string.module_mine_post_evaluation_4));
                break;
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // The message is shown exactly as the action passes it.
        loadDiss();
        showNormalToast(errorMsg);
    }
}
