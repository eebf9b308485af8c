/*
 * Shows one paged coupon list in one of three modes chosen by the "fromType" argument: 1 is the
 * market list from newInstance, 2 is the coupon center by sender from newInstanceBySender, and 3
 * is the card holder by status from newInstanceByStatus. onViewsReady copies the arguments into
 * fields that loadData, getAdapter, initViews and showEmpty branch on. Item taps open a draw
 * dialog in mode 2 or a buy dialog in mode 1, and those dialogs call the presenter. The presenter
 * answers through refreshCoupons, showCouponNotice, showCouponPayment, showCouponEmpty and
 * showCouponPage. selectedCoupon carries the coupon being bought, with its count, from the buy
 * dialog to those callbacks.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.CouponListAction;
import com.selrolin.aiyingdao.module_mine.adapter.CouponAdapter;
import com.selrolin.aiyingdao.module_mine.entity.CouponPaymentResult;
import com.selrolin.aiyingdao.module_mine.entity.result.CouponPagerResult;
import com.selrolin.aiyingdao.module_mine.ui.activity.coupon.CouponCenterActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.coupon.MineCardHolderActivity;
import com.selrolin.aiyingdao.module_mine.ui.impl.CouponListView;
import com.selrolin.aiyingdao.module_mine.ui.widget.BuyCouponDialog;
import com.selrolin.aiyingdao.module_mine.ui.widget.CouponAlertDialog;
import com.selrolin.aiyingdao.module_mine.ui.widget.DrawCouponDialog;
import com.selrolin.aiyingdao.module_mine.utils.Utils;

import java.util.List;

public class CouponListFragment extends UserListFragment<CouponListAction> implements CouponListView {
    public CouponAdapter mAdapter;
    public int senderType;
    public int couponType;
    public int mStatus;
    public int fromType;
    /**
     * Set only in the buy flow and cleared on every item tap; showCouponNotice and
     * showCouponPayment do nothing while it is null.
     */
    public CouponDto selectedCoupon;


    public static CouponListFragment newInstanceByStatus(int status) {
        Bundle args = new Bundle();
        args.putInt("fromType", 3);
        args.putInt("status", status);
        return newInstanceWithArgs(args);
    }

    public static CouponListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("fromType", 1);
        args.putInt("couponType", type);
        return newInstanceWithArgs(args);
    }

    public static CouponListFragment newInstanceBySender(int senderType, int couponType) {
        Bundle args = new Bundle();
        args.putInt("fromType", 2);
        args.putInt("senderType", senderType);
        args.putInt("couponType", couponType);
        return newInstanceWithArgs(args);
    }

    /**
     * Keys a factory does not set read back as 0; newInstance, for example, gives senderType 0 and
     * status 0.
     */
    public static CouponListFragment newInstanceWithArgs(Bundle args) {
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_coupon_list;
    }

    @Override
    public void onViewsReady() {
        // Copies all four arguments whatever the mode, so unused ones simply hold 0.
        fromType = getArguments().getInt("fromType");
        senderType = getArguments().getInt("senderType");
        couponType = getArguments().getInt("couponType");
        mStatus = getArguments().getInt("status");
    }

    @Override
    public void init(View view) {
        super.init(view);

        mImmersionBar
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    public void initViews() {
        super.initViews();

        // Only the card-holder mode shows the bottom bar and wires its two links; other modes
        // leave the bar as the layout declares it.
        if (fromType == 3) { // 我的卡包
            $(R.id.ll_coupon_bottom).setVisibility(View.VISIBLE);

            // 卡券交易中心
            $(R.id.rl_coupon_center).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponCenterActivity")
                            .navigation();
                }
            });

            // 优惠券集市
            $(R.id.rl_coupon_market).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponMarketActivity")
                            .navigation();
                }
            });
        }
    }

    @Override
    public CouponListAction createPresenter() {
        return new CouponListAction(mActivity, this);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Built once, with the fromType value current at that moment, and reused on later calls.
        if (mAdapter == null) {
            mAdapter = new CouponAdapter(mActivity, fromType);
            mAdapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CouponDto coupon) {
                    // Clearing first keeps a coupon from an earlier buy from reaching later
                    // presenter callbacks; in mode 3 a tap only does this.
                    selectedCoupon = null;
                    if (fromType == 2) {
                        // A coupon already received in the coupon center opens no dialog.
                        if (coupon.isReceive()) {
                            // 已领取
                            return;
                        }
                        showDrawDialog(coupon);
                    } else if (fromType == 1) {
                        showBuyDialog(coupon);
                    }
                }
            });
        }
        return mAdapter;
    }

    public final void showDrawDialog(CouponDto coupon) {
        DrawCouponDialog dialog = new DrawCouponDialog(getActivity(), coupon);
        dialog.setOnDrawCouponListener(new DrawCouponDialog.OnDrawCouponListener() {
            @Override
            public void onDraw(String code) {
                // A successful save comes back through refreshCoupons, which closes this loading
                // dialog.
                loadDialog("领取中...");
                getPresenter().saveVoucherToCenter(code);
            }
        });
        dialog.show();
    }

    public final void showBuyDialog(final CouponDto coupon) {
        final BuyCouponDialog dialog = new BuyCouponDialog(getActivity(), coupon);
        dialog.setOnCouponBuyListener(new BuyCouponDialog.OnCouponBuyListener() {
            @Override
            public void onCouponBuy(int count, int priceType, CouponDto coupon) {
                dialog.dismiss();
                // The coupon the dialog hands back is stored with the chosen count, so
                // showCouponPayment and showCouponNotice can later read both.
                selectedCoupon = coupon;
                selectedCoupon.setCount(count);
                // priceType 3 asks for a points confirmation first; priceType 2 goes straight to
                // the payment details; any other value only stores the selection.
                if (priceType == 3) {
                    showPointsBuyDialog(count, coupon);
                } else if (priceType == 2) {
                    loadDialog("");
                    getPresenter().loadVoucherPayDetail(count, String.valueOf(coupon.getId()));
                }

            }
        });
        dialog.show();
    }

    public final void showPointsBuyDialog(final int count, final CouponDto coupon) {
        final CouponAlertDialog dialog = new CouponAlertDialog(getActivity(),
                String.format("共花费%d积分，确定购买？", coupon.getIntegral() * count), true);
        dialog.setOnDialogClickListener(new CouponAlertDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                loadDialog("购买中...");
                // The result arrives through one of the presenter callbacks, such as
                // showCouponNotice or showCouponEmpty.
                getPresenter().buyVoucher(count, String.valueOf(coupon.getId()));
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    public int getCouponType() {
        return couponType;
    }

    @Override
    public void updateAdapter(List list) {
        // Replaces the adapter's items with the given page list.
        mAdapter.setItems(list);
    }

    @Override
    public void loadData(int page) {
        // The page number is passed through unchanged, and a fromType other than 1, 2 or 3 loads
        // nothing.
        if (fromType == 2) {
            getPresenter().loadVoucherCenterList(page, senderType, couponType);
        } else if (fromType == 1){
            getPresenter().loadMarketList(page, couponType);
        } else if (fromType == 3){
            getPresenter().loadMyCardList(page, mStatus);
        }
    }

    @Override
    public void showEmpty() {
        if (fromType == 3) {
            // LinkMovementMethod makes the links in the rich empty-state text respond to taps;
            // mode 1 falls back to the base empty view.
            mEmptyView.show(R.mipmap.ic_empty_coupon, Utils.getCardHolderEmpty());
            mEmptyView.getDetailTextView().setMovementMethod(LinkMovementMethod.getInstance());
        } else if (fromType == 2) {
            mEmptyView.show(R.mipmap.ic_empty_coupon, Utils.getCouponCenterEmpty());
            mEmptyView.getDetailTextView().setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            super.showEmpty();
        }
    }

    @Override
    public void refreshCoupons() {
        loadDiss();
        // Shown after a successful draw in the coupon center.
        final CouponAlertDialog dialog = new CouponAlertDialog(getActivity(), "领取成功");
        dialog.setOnDialogClickListener(new CouponAlertDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        // Confirming dismisses the dialog, so both confirm and any other dismissal trigger this
        // refresh.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Only a CouponCenterActivity host is refreshed, for this page's sender and coupon
                // type.
                if (mActivity instanceof CouponCenterActivity) {
                    ((CouponCenterActivity) mActivity).refreshFragments(senderType, couponType);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showCouponNotice(String couponId) {
        loadDiss();
        // Acts only during a buy; a priceType other than 1 just toasts the received string.
        if (selectedCoupon != null) {
            if (selectedCoupon.getPriceType() == 1) {
                // The amount is count × price turned into text with String.valueOf and prefixed by
                // ¥, and the same text is passed to getRichText alongside the message.
                String countFlag = String.format("¥%s", String.valueOf(selectedCoupon.getCount() * selectedCoupon.getPrice()));
                final CouponAlertDialog dialog = new CouponAlertDialog(getActivity(),
                        Utils.getRichText(String.format("积分不足，需花费%s元\n是否确定支付？", countFlag), countFlag), true);
                dialog.setOnDialogClickListener(new CouponAlertDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        loadDialog("");
                        // On confirm, payment details are loaded for the stored count and coupon
                        // id, and the answer arrives through showCouponPayment.
                        getPresenter().loadVoucherPayDetail(getCoupon(CouponListFragment.this).getCount(),
                                String.valueOf(getCoupon(CouponListFragment.this).getId()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            } else {
                showNormalToast(couponId);
            }
        }
    }

    /**
     * Static accessor the confirm listener above uses to read the fragment's current selection.
     */
    public static CouponDto getCoupon(CouponListFragment fragment) {
        return fragment.selectedCoupon;
    }

    @Override
    public void showCouponPayment(CouponPaymentResult resData) {
        loadDiss();
        // Navigation needs the selection because the payment screen receives its id and count.
        if (selectedCoupon == null) {
            return;
        }
        ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponPaymentActivity")
                .withString("couponId", String.valueOf(selectedCoupon.getId()))
                .withInt("count", selectedCoupon.getCount())
                .navigation();
    }

    @Override
    public void showCouponEmpty() {
        loadDiss();

        // Closes the loading dialog and shows a purchase-success message pointing to the card
        // holder.
        final CouponAlertDialog dialog = new CouponAlertDialog(getActivity(), "购买成功，\n可进入我的卡包查看。");
        dialog.setOnDialogClickListener(new CouponAlertDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void showCouponPage(List<CouponDto> list, CouponPagerResult pager) {
        // Tab counts are updated only on a refresh, not on later pages, and only in card-holder
        // mode under MineCardHolderActivity, using the unused, used and overdue totals.
        if (isRefreshing) {
            if (fromType == 3 && mActivity instanceof MineCardHolderActivity) {
                ((MineCardHolderActivity) mActivity).updateTabTitles(pager.getUnused(), pager.getUsed(), pager.getOverdue());
            }
        }
        // The list is shown in every case, whether or not the titles were updated.
        showList(list);
    }
}
