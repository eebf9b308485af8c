/*
 * Drives an expandable shopping-cart list in which each group is a store row and each child is one
 * of that store's goods. It also keeps the host screen's select-all icon, submit button, total
 * price and coupon-discount label in step with the selection. Selection flags live on the data
 * objects themselves: every click that changes them clears the chosen coupon and calls
 * notifyDataSetChanged, and each group rebind then recomputes group state, select-all state, the
 * discounted total and the submit count. Quantities are never changed locally; plus, minus, the
 * keyboard Done action and submitCountEdit all pass the requested quantity to
 * OnChangeCountListener, and shared edit fields track which goods' count box is being typed into.
 * Coupons are held per store in selectedCoupons, and the coupon helpers derive thresholds,
 * discounted store totals and the saved amount from the coupon's type, applyType, discount and
 * amount.
 */
package com.selrolin.aiyingdao.module_car.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.selrolin.aiyingdao.module_car.utils.Utils;
import com.selrolin.aiyingdao.module_car.utils.listener.CarMainUtils;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.EditTextUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.TagTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @function 备注：购物车
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter{
    /**
     * Used for inflating rows, Glide, toasts, network checks and hideInput; hideInput casts it to
     * Activity, so it must be an Activity context.
     */
    public final Context context;
    /**
     * One entry per store row, each carrying its goods in getGcs(); replaceData clears and refills
     * this same list instead of swapping the reference.
     */
    public List<CarInfoDto.RowsBean> data = new ArrayList<>();

    /**
     * Recomputed from every goods' flag in getGroupView and flipped by the select-all click before
     * all flags are rewritten to match.
     */
    public boolean isSelectAll = false;
    /**
     * Sum of computeDiscountedTotal over all stores, rebuilt by computeTotalPrice on each group
     * bind and shown as the footer total.
     */
    public double totalPrice;
    public boolean isClick = false;

    /**
     * Each child holder inflated by getChildView is appended here once, when its view is first
     * created.
     */
    public List<ChildViewHolder> childHolders = new ArrayList<>();
    /**
     * Read at the end of getChildView to decide focusability of the count box whose tag matches
     * pendingInputId; a touch on any count box resets it to false.
     */
    public boolean focusLocked = false;
    public String pendingInputId = "";
    /**
     * Shared edit state: editingGoodsId and editingStoreNo are set when a count box is touched,
     * editedCount is copied from that box's text, and submitCountEdit sends all three to
     * OnChangeCountListener.
     */
    public String editingGoodsId = "";
    public String editedCount = "";
    public String editingStoreNo = "";

    /**
     * Footer views owned by the host; getGroupView rewrites their icon and text and replaces their
     * click listeners on every group bind.
     */
    public final LinearLayout selectAllLayout;
    public final ImageView selectAllIcon;
    public final TextView commitView;
    public final TextView totalPriceView;
    public final TextView couponDiscountView;
    public OnChangeCountListener changeCountListener;
    public CounpListener couponListener;
    // 优惠券选择监听
    public OnSelectCouponListener selectCouponListener;
    /**
     * selectCoupon clears the map before each put, so through that path it holds at most one
     * coupon; the key is String.valueOf(row.getId()), not the store id.
     */
    public Map<String, CouponDto> selectedCoupons; // key=门店行id, value=已选优惠券

    public OnSubmitListener submitListener;

    public ShoppingCarAdapter(Context context, LinearLayout selectAllLayout, ImageView selectAllIcon, TextView commitView, TextView totalPriceView, TextView couponDiscountView) {
        this.context = context;
        this.selectAllLayout = selectAllLayout;
        this.selectAllIcon = selectAllIcon;
        this.commitView = commitView;
        this.totalPriceView = totalPriceView;
        this.couponDiscountView = couponDiscountView;
        selectedCoupons = new HashMap<>(); // 已选优惠券Map
    }

    /**
     * Resets before summing so repeated calls do not accumulate; each store contributes its
     * selected goods after its own coupon, if any, is applied.
     */
    public void computeTotalPrice() {
        totalPrice = 0;
        for (int i = 0; i < data.size(); i++) {
            totalPrice += computeDiscountedTotal(data.get(i));
        }
    }

    /**
     * With at most one entry the loop yields that coupon's id; with more, the last one iterated
     * wins, and an empty map gives 0.
     */
    public int getSelectedCouponId() {
        if (selectedCoupons.isEmpty()) return 0;
        int id = 0;
        for (Map.Entry<String, CouponDto> entry : selectedCoupons.entrySet()){
            id = entry.getValue().getId();
        }
        return id;
    }

    /**
     * Undiscounted price of all selected goods across stores, e.g. 2 × 15.0 plus 1 × 9.9 gives
     * 39.9; fed to updateCouponDiscount for the whole-order discount case.
     */
    public final double sumSelectedPrice() {
        double total = 0;
        for (CarInfoDto.RowsBean row : getAllData()) {
            for (CarInfoDto.RowsBean.GcsBean g : row.getGcs()) {
                if (g.isSelect()) {
                    total += g.getPrice() * g.getCount();
                }
            }
        }
        return total;
    }

    /**
     * Adds quantities, not lines: two selected goods with counts 3 and 2 give 5, which becomes the
     * number on the submit button.
     */
    public final int sumSelectedCount() {
        int total = 0;
        for (int i = 0; i < data.size(); i++) {
            total += countSelected(data.get(i));
        }
        return total;
    }

    // 判断是否多个门店是否选中
    public final boolean hasMultipleSelectedStores() {
        // A store counts once if its row flag is set or any of its goods is selected; the result
        // is true only from the second such store on.
        int selectedStores = 0;
        for (CarInfoDto.RowsBean row : getAllData()) {
            boolean storeHasSelectedGoods = false;
            if (row.isSelect()) {
                storeHasSelectedGoods = true;
            } else {
                for (CarInfoDto.RowsBean.GcsBean g : row.getGcs()) {
                    if (g.isSelect()) {
                        storeHasSelectedGoods = true;
                        break;
                    }
                }
            }
            if (storeHasSelectedGoods) {
                selectedStores++;
            }
        }
        return selectedStores > 1;
    }

    //    清除选中优惠券
    public void clearCoupons() {
        // Called on every selection change, because each coupon's discount and threshold depend on
        // which goods are selected.
        selectedCoupons.clear();
    }

    // 提交修改 - 若提交后，关闭焦点
    public void submitCountEdit(){
        // Runs only when IsFastClick.isFastClick() returns true; the keyboard is hidden before the
        // network check, so it closes even when nothing is sent.
        if (IsFastClick.isFastClick()){
            hideInput(); // 取消焦点

            if (!CheckNetwork.checkNetwork2(context)){
                return;
            }else{
                if (TextUtils.isEmpty(editedCount)) {
                    ToastUtils.show(context.getString(R.string.car_status_6));
                } else {
                    // The edit box accepts digits only; empty text is handled above.
                    int num = countOf(editedCount);
                    // Zero, as typed or as returned by countOf for an unparsable value, is refused
                    // with the same toast as empty text, so the listener never receives a count
                    // below 1.
                    if (num >= 1) {
                        if (changeCountListener != null) {
                            changeCountListener.onCountChanged(editingStoreNo, num + "", editingGoodsId);
                        }
                    } else {
                        ToastUtils.show(context.getString(R.string.car_status_6));
                    }
                }
            }
        }
    }

    /** The typed count, or 0 for a number past the int range. */
    private static int countOf(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Empty and null lists both count as having no coupons, using the same selection-dependent
     * list that getAvailableCoupons builds.
     */
    public final boolean hasNoCoupons(CarInfoDto.RowsBean row){
        List<CouponDto> list = getAvailableCoupons(row);
        return list == null || list.isEmpty();
    }

    /**
     * Returns at the first selected goods, so a store with no goods at all also counts as having
     * none selected.
     */
    public final boolean hasNoSelectedGoods(CarInfoDto.RowsBean row){
        for (CarInfoDto.RowsBean.GcsBean gc : row.getGcs()) {
            if (gc.isSelect()) {
                Log.e("isEmptyGoods","gc isSelect:"+gc.isSelect());
                return false;
            }
        }
        return true;
    }

    /**
     * Gives callers an empty list instead of null so the for-each loops in the coupon helpers do
     * not need their own guard.
     */
    public List<CarInfoDto.RowsBean> getAllData() {
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions (getGroupId and getChildId), so they change whenever rows are
        // inserted or removed.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Clicks on a goods row are handled by the root_car_ll listener set in getChildView rather
        // than by the list's child-click callback.
        return false;
    }

    // 获取子项
    @Override
    public Object getChild(final int groupPosition, int childPosition) {
        return data.get(groupPosition).getGcs().get(childPosition);
    }

    //返回子项的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Position within the group, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reads everything from the data objects on each bind; the click listeners below capture
        // childSelected and item, so they act on the state as it was when this row was bound.
        CarInfoDto.RowsBean group = data.get(groupPosition);
        final String storeId = group.getStoreID() + "";
        final String storeName = group.getStoreName();
        final boolean selectedState = group.isSelect();

        CarInfoDto.RowsBean.GcsBean item = group.getGcs().get(childPosition);
        final String goodsId = item.getId() + "";
        final String title = item.getSku().getGoodsName();
        final String priceText = PriceUtils.formatPrice(item.getPrice()) + "";
        final String quantity = item.getCount() + "";
        final boolean childSelected = item.isSelect();
        final int goodsType = item.getType();
        isClick = false;
        ChildViewHolder holder;
        // A fresh view gets a holder stored as its tag; recycled views reuse that holder, so every
        // view property set below must be set on each bind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_car_child, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
            childHolders.add(holder);
            // Limits typing to digits, which is what countOf relies on to parse the text.
            holder.countEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The SKU text is read inside a try, so any exception from getAttrNames only skips that
        // text and binding continues.
        try {
            // SKU
            holder.skuView.setText(group.getGcs().get(childPosition).getAttrNames());
        } catch (Exception e) {
            e.printStackTrace();
        }
        L.e("xx", "goods_id " + goodsId);

        // The old watcher is removed before setText on a recycled box; otherwise filling in this
        // item's count would fire the previous item's watcher and overwrite editedCount.
        if (holder.countWatcher != null) {
            holder.countEdit.removeTextChangedListener(holder.countWatcher);
        }
        // The tag is written on every bind, so it always holds the bound item's id.
        holder.countEdit.setTag(goodsId);// 绑定时记录商品 id

        L.e("xx", "tag " + holder.countEdit.getTag());

        // 商品图片
        GlideApp.with(context).load(group.getGcs().get(childPosition).getDefaultImage()).dontAnimate().centerCrop().placeholder(R.drawable.icon_shop_samll).error(R.drawable.icon_shop_samll).into(holder.goodsImage);

        // 商品标题
        if (title != null) {
            holder.titleView.setTextType(goodsType, title);
        } else {
            holder.titleView.setText("");
        }

        // 价格
        if (priceText != null) {
            holder.priceView.setText(priceText);
        } else {
            holder.priceView.setText("¥0");
        }

        // 数量减号禁用/启用
        holder.minusIcon.setImageResource(item.getCount() > 1 ? R.drawable.icon_cart_sub_enabled : R.drawable.icon_cart_sub_disable);
        // Runs while no watcher is attached, so showing the stored count does not count as user
        // input.
        if (quantity != null) {
            L.e("xx", "goods_id " + goodsId + "  goods_num " + quantity + " tag " + holder.countEdit.getTag());
            holder.countEdit.setText(quantity);
        } else {
            holder.countEdit.setText("");
        }
            // 选中状态
        if (!childSelected) {
            holder.selectIcon.setImageResource(R.drawable.icon_check_nor);
        } else {
            holder.selectIcon.setImageResource(R.drawable.icon_check_sl);
        }
        // 子条目选中
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the value captured at bind time; the row's icon is refreshed by the
                // notifyDataSetChanged below.
                item.setSelect(!childSelected);
                // Deselecting one goods clears the store flag; selecting one does not set it,
                // because getGroupView recomputes it from all goods on the next bind.
                if (childSelected) {
                    group.setSelect(false);
                }

                // Drops any chosen coupon before refreshing, since its threshold and discount were
                // based on the previous selection.
                clearCoupons();
                notifyDataSetChanged();
            }
        });

        // 数量加
        holder.plusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                if (!CheckNetwork.checkNetwork2(context)){
                    return;
                }
                // Asks for count + 1 through the listener (e.g. 3 becomes "4") without changing
                // the item itself; the new count shows only once new data is bound.
                isClick = false;
                Integer num = Integer.valueOf(item.getCount());
                Integer plus = ++num;
                if (changeCountListener != null) {
                    changeCountListener.onCountChanged(item.getStoreNo(), plus + "", goodsId);
                }
            }
        });

        // 数量减
        holder.minusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                if (!CheckNetwork.checkNetwork2(context)){
                    return;
                }
                isClick = false;
                // A count of 1 cannot go lower: 2 sends "1", while 1 only shows the car_status_6
                // toast and sends nothing.
                Integer num = item.getCount();
                if (num > 1) {
                    Integer minus = --num;
                    if (changeCountListener != null) {
                        changeCountListener.onCountChanged(item.getStoreNo(), minus + "", goodsId);
                    }
                } else {
                    ToastUtils.show(context.getString(R.string.car_status_6));
                }
            }
        });

        // 删除商品
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes through the listener registered on CarMainUtils, passing the cart
                // line id rather than the goods id.
                if (CarMainUtils.getInstance().getCarClickListener() != null) {
                    CarMainUtils.getInstance().getCarClickListener().onDelete(goodsId);
                }
            }
        });

        // 点击商品数量，光标定位到文字最后
        final ChildViewHolder finalHolder = holder;
        holder.countEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the cursor after the last digit on each click so typing appends to the
                // current count.
                finalHolder.countEdit.setSelection(finalHolder.countEdit.getText().toString().length());
            }
        });

        // 触摸编辑框，记录当前 goodsId
        holder.countEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tells the coupon listener that editing has started (onChange(false)) before the
                // box takes the touch.
                if (couponListener != null) {
                    couponListener.onChange(false);
                }
                EditTextUtil.searchPoint(context, finalHolder.countEdit);

                // Touching a box ends any focus lock, and recording this goods as the one being
                // edited lets afterTextChanged and the Done action act only for it.
                pendingInputId = "";
                focusLocked = false;
                if (finalHolder.countEdit.getTag().toString().equals(goodsId)) {
                    editingStoreNo = item.getStoreNo();
                    editingGoodsId = goodsId;
                }
                finalHolder.countEdit.setSelection(finalHolder.countEdit.getText().length());
                // Returning false leaves the touch to the EditText, so it still gains focus and
                // opens the keyboard.
                return false;
            }

        });

        // 监听输入内容
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the box whose tag matches editingGoodsId copies its text into editedCount,
                // so other recycled boxes changing text cannot overwrite it.
                if (finalHolder.countEdit.getTag().toString().equals(editingGoodsId)) {
                    editingStoreNo = item.getStoreNo();
                    editedCount = s.toString();
                }
            }
        };
        // Attached after setText, so only user edits reach it.
        holder.countEdit.addTextChangedListener(holder.countWatcher);

        // 软键盘完成时提交数量
        holder.countEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same checks as submitCountEdit, but tied to this row: the tag must match
                // editingGoodsId and IsFastClick.isFastClick() must return true before anything is
                // sent.
                if (actionId == EditorInfo.IME_ACTION_DONE) { // 点击了完成
                    if (finalHolder.countEdit.getTag().toString().equals(editingGoodsId) && IsFastClick.isFastClick()) {
                        hideInput();
                        if (!CheckNetwork.checkNetwork2(context)) {
                            return false;
                        }
                        if (TextUtils.isEmpty(editedCount)) {
                            ToastUtils.show(context.getString(R.string.car_status_6));
                            return false;
                        } else {
                            int num = countOf(editedCount);
                            if (num >= 1) {
                                if (changeCountListener != null) {
                                    changeCountListener.onCountChanged(item.getStoreNo(), num + "", goodsId);
                                }
                            } else {
                                ToastUtils.show(context.getString(R.string.car_status_6));
                                return false;
                            }
                        }
                    }
                }
                // Every path returns false, leaving the IME's default Done handling in place.
                return false;
            }
        });

        CarInfoDto.RowsBean plusBtnlastStore = (CarInfoDto.RowsBean) getGroup(groupPosition);//获取该商品所在的门店
        int groupLength = getChildrenCount(groupPosition);// 获取该组的商品的size
        boolean islast = false;

        //判断是否是最后一件商品
        if (childPosition == groupLength - 1) {
            islast = true;
        }
        // The coupon strip is shown only under the last goods of each store; on other rows
        // bindCouponLayout hides it.
        bindCouponLayout(plusBtnlastStore, holder.couponLayout, holder.couponRuleView, holder.couponDeleteIcon, islast);

        // The navigation argument is the goods id (getGoodsID), not the cart line id used for
        // counts and deletion.
        holder.root_car_ll.setOnClickListener(v -> {
            if (IsFastClick.isFastClick()){
                try {
                    hideInput();
                    //商品详情
                    ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity").withString("goodsId",""+item.getGoodsID()).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs last so it overrides focus state left by an earlier bind of this recycled view:
        // while locked, the pending box loses focusability; otherwise, with nothing pending, the
        // box being edited is made focusable again with the cursor at the end.
        if (focusLocked) {
            if (holder.countEdit.getTag().toString().equals(pendingInputId)) {
                holder.countEdit.setFocusable(false);
            }
        } else {
            if (pendingInputId.length() == 0 && holder.countEdit.getTag().toString().equals(editingGoodsId)) {
                holder.countEdit.setFocusable(true);
                holder.countEdit.setSelection(holder.countEdit.getText().length());
            }
        }
        return convertView;
    }

    /**
     * Holds the child views looked up once per inflated row, plus the row's current text watcher.
     */
    public static class ChildViewHolder {
        public ImageView selectIcon;
        public ImageView goodsImage;
        public TagTextView titleView;
        public TextView priceView;
        public EditText countEdit;
        public ImageView minusIcon;
        public ImageView plusIcon;
        public TextView skuView;
        public ImageView deleteIcon;
        // 优惠券
        public LinearLayout couponLayout;
        public TextView userCouponView;
        public LinearLayout couponBox;
        public TextView couponRuleView;
        public ImageView couponDeleteIcon;
        public LinearLayout root_car_ll;
        /**
         * Kept so the next bind can detach it before reusing the EditText.
         */
        public TextWatcher countWatcher;

        public ChildViewHolder(View cv) {
            root_car_ll = cv.findViewById(R.id.root_car_ll);// 子项 界面入口
            selectIcon = cv.findViewById(R.id.car_sing_select_tv); // 选中
            goodsImage = cv.findViewById(R.id.car_ico_iv); // 图片
            titleView = cv.findViewById(R.id.store_title_tv); // 标题
            priceView = cv.findViewById(R.id.store_price_tv); // 价格
            countEdit = cv.findViewById(R.id.store_num_iv);
            minusIcon = cv.findViewById(R.id.store_left_iv); // 数量左
            plusIcon = cv.findViewById(R.id.store_right_iv); // 数量右
            skuView = cv.findViewById(R.id.store_sku_tv); // SKU
            deleteIcon = cv.findViewById(R.id.car_delete_iv); // 删除
            couponLayout = cv.findViewById(R.id.coupon_car_ll);//优惠券
            userCouponView =  cv.findViewById(R.id.user_coupon_tv);//优惠券按钮
            couponBox =  cv.findViewById(R.id.coupon_ll); //优惠券盒子
            couponRuleView =  cv.findViewById(R.id.tv_coupon_rule); //优惠券规则
            couponDeleteIcon =  cv.findViewById(R.id.iv_coupon_delete); //优惠券删除
        }
    }

    // 获取该组所有组员的数量 - 该购物车一共添加了的商品
    @Override
    public int getChildrenCount(int position) {
        // Null or empty goods lists both give 0 children.
        if (data.get(position).getGcs() == null || data.get(position).getGcs().size() <= 0) {
            return 0;
        }
        return data.get(position).getGcs().size();
    }

    //根据组员索引获取获取该组员的对象
    @Override
    public Object getGroup(int position) {
        return data.get(position);
    }

    //获取组的数量
    @Override
    public int getGroupCount() {
        // A null or empty store list gives no groups.
        if (data == null || data.size() <= 0) {
            return 0;
        }
        return data.size();
    }

    //获取组Id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 获取组item界面
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Besides binding the store row, every call recomputes selection, totals and coupon label
        // for the whole cart and rebinds the footer listeners, so the footer is kept current by
        // any group rebind.
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopping_car_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        final CarInfoDto.RowsBean group = data.get(groupPosition);
        // Styles the store's coupon button and sets its click handling from the store's vouchers
        // status.
        bindCouponButton(group, holder.couponView);

        final String storeId = group.getStoreID() + "";
        final String storeName = group.getStoreName();

        // 门店名称
        if (storeName != null) {
            holder.storeNameView.setText(storeName + ">");
        } else {
            holder.storeNameView.setText("");
        }

        // Group flag becomes true only if every goods is selected: for [selected, unselected,
        // selected] it is set true, then false, and the loop stops; an empty goods list leaves the
        // flag as it was.
        for (int i = 0; i < group.getGcs().size(); i++) {
            boolean child = group.getGcs().get(i).isSelect();
            if (!child) {
                group.setSelect(false);
                break;
            } else {
                group.setSelect(true);
            }
        }

        // Captured for the click below, which sets the group and every goods to the opposite
        // value.
        final boolean isAllSelect = group.isSelect();
        // 门店的选中状态
        if (!isAllSelect) {
            holder.selectIcon.setImageResource(R.drawable.icon_check_nor);
        } else {
            holder.selectIcon.setImageResource(R.drawable.icon_check_sl);
        }

        // 组选中状态
        holder.selectRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting or clearing a whole store writes each goods' flag, since getGroupView
                // derives the group flag from them.
                group.setSelect(!isAllSelect);
                List<CarInfoDto.RowsBean.GcsBean> childs = group.getGcs();
                for (int i = 0; i < childs.size(); i++) {
                    childs.get(i).setSelect(!isAllSelect);
                }
                clearCoupons();
                notifyDataSetChanged();
            }
        });

        // Select-all holds only when every goods in every store is selected; the labelled break
        // leaves at the first unselected one, and stores without goods are skipped.
        outer:
        for (int i = 0; i < data.size(); i++) {
            List<CarInfoDto.RowsBean.GcsBean> childs = data.get(i).getGcs();
            for (int j = 0; j < childs.size(); j++) {
                boolean child = childs.get(j).isSelect();
                if (!child) {
                    isSelectAll = false;
                    break outer;
                } else {
                    isSelectAll = true;
                }
            }
        }
        if (!isSelectAll) {
            selectAllIcon.setImageResource(R.drawable.icon_check_nor);
        } else {
            selectAllIcon.setImageResource(R.drawable.icon_check_sl);
        }

        // 点击全选
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored state and then writes that value into every goods, so the next
                // bind sees a consistent select-all.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    for (int i = 0; i < data.size(); i++) {
                        List<CarInfoDto.RowsBean.GcsBean> childs = data.get(i).getGcs();
                        for (int j = 0; j < childs.size(); j++) {
                            childs.get(j).setSelect(true);
                        }
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        List<CarInfoDto.RowsBean.GcsBean> childs = data.get(i).getGcs();
                        for (int j = 0; j < childs.size(); j++) {
                            childs.get(j).setSelect(false);
                        }
                    }
                }
                // Any coupon is dropped because the selection it was checked against has changed.
                clearCoupons();
                notifyDataSetChanged();
            }
        });

        // The total is set to zero before computeTotalPrice, and the two-decimal result is written
        // afterwards.
        totalPrice = 0;
        totalPriceView.setText("¥" + "0.00");
        computeTotalPrice();
        // The count shown is the sum of selected quantities, e.g. "(5)" for quantities 3 and 2;
        // with nothing selected only the plain label is shown.
        commitView.setText(sumSelectedCount() > 0 ? ResUtil.getString(R.string.car_commit) + "(" + sumSelectedCount() + ")" : ResUtil.getString(R.string.car_commit));
        // Passes the undiscounted price of all selected goods; updateCouponDiscount uses it only
        // for a whole-order discount coupon.
        updateCouponDiscount(sumSelectedPrice());

        // "0.00" always gives two decimals, so 64 shows as ¥64.00 and 39.9 as ¥39.90.
        DecimalFormat dff = new DecimalFormat("0.00");
        String p = dff.format(totalPrice);
        totalPriceView.setText("¥" + p);

        // 提交
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects selected goods store by store, in list order.
                List<CarInfoDto.RowsBean.GcsBean> selects = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    List<CarInfoDto.RowsBean.GcsBean> childs = data.get(i).getGcs();
                    for (int j = 0; j < childs.size(); j++) {
                        CarInfoDto.RowsBean.GcsBean child = childs.get(j);
                        if (child.isSelect()) {
                            selects.add(child);
                        }
                    }
                }

                if (selects.size() > 0) {
                    String ids = "";
                    // Line ids are joined with commas and no trailing comma: ids 5, 9 and 12 give
                    // "5,9,12", a single id gives just "5".
                    if (selects.size() == 1) {
                        ids = selects.get(0).getId() + "";
                    } else {
                        for (int i = 0; i < selects.size(); i++) {
                            if (i == selects.size() - 1) {
                                ids = ids + selects.get(i).getId();
                            } else {
                                ids = ids + selects.get(i).getId() + ",";
                            }
                        }
                    }

                    // With nothing selected the listener is not called and the car_status_7 toast
                    // is shown instead.
                    if (submitListener != null) {
                        submitListener.onSubmit(ids);
                    }
                } else {
                    ToastUtils.show(context.getString(R.string.car_status_7));
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the store header views looked up once per inflated group row.
     */
    static class GroupViewHolder {
        public ImageView selectIcon;
        public TextView storeNameView;
        public LinearLayout selectRow;
        // 优惠券
        public TextView couponView;
        public GroupViewHolder(View cv) {
            selectIcon = cv.findViewById(R.id.car_all_select_tv);// 全选
            storeNameView = cv.findViewById(R.id.store_name_tv); // 门店名称
            selectRow = cv.findViewById(R.id.ll);// 选中状态
            couponView = cv.findViewById(R.id.tv_coupon); // 优惠券
        }
    }

    /**
     * Called with the whole store row when its coupon button is clicked while its vouchers status
     * is 1.
     */
    public interface OnSelectCouponListener {
        void onCouponSelected(CarInfoDto.RowsBean row);
    }

    // 提交回调监听
    public interface OnSubmitListener {
        /**
         * Receives the comma-separated cart line ids of all selected goods.
         */
        void onSubmit(String carGoodsIds);
    }

    // 购物车
    public interface CounpListener {
        /**
         * The adapter calls it with false when a count box is touched.
         */
        void onChange(boolean focus);
    }

    public void setChangeCountListener(OnChangeCountListener listener) {
        this.changeCountListener = listener;
    }

    // 设置优惠券选择监听
    public void setSelectCouponListener(OnSelectCouponListener l) {
        this.selectCouponListener = l;
    }

    public void setSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface OnChangeCountListener {
        /**
         * Callers pass the goods' store number as storeId and the requested quantity as decimal
         * text, always at least 1.
         */
        void onCountChanged(String storeId, String qty, String goodsId);
    }

    // 从外部刷新整个数据（首次加载/刷新）
    public void replaceData(List<CarInfoDto.RowsBean> newData) {
        // Clears and refills the existing list; a null argument would make addAll throw after the
        // old rows are already gone.
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    // 加载更多
    public void appendData(List<CarInfoDto.RowsBean> more) {
        // Appends after the current stores; selections and any chosen coupon are kept.
        data.addAll(more);
        notifyDataSetChanged();
    }

    // 计算某门店（根据优惠券规则）最终优惠后总价
    public final double computeDiscountedTotal(CarInfoDto.RowsBean row) {
        // Looks up the coupon by String.valueOf(row.getId()), the same key selectCoupon uses; only
        // selected goods count, grouped by goods id so repeated goods add together.
        String storeKey = String.valueOf(row.getId());
        List<CarInfoDto.RowsBean.GcsBean> items = row.getGcs();
        // 1. 按商品汇总
        Map<String, Double> skuTotal = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            CarInfoDto.RowsBean.GcsBean gc = items.get(i);
            if (gc.isSelect()) {
                double count = Double.valueOf(gc.getCount());
                double price = gc.getPrice();
                String key = String.valueOf(gc.getGoodsID());
                // Adds to the running sum for this goods id, e.g. two lines of goods 7 at 2 × 10.0
                // and 1 × 10.0 give 30.0.
                skuTotal.put(key, skuTotal.containsKey(key) ? skuTotal.get(key) + count * price : count * price);
            }
        }
        // 2. 取本门店已选优惠券
        CouponDto chosen = selectedCoupons.get(storeKey);
        double baseTotal = 0;
        // 没有选中优惠券直接返回基础总价
        if (chosen == null) {
            // With no coupon chosen for this store, the result is simply the sum of the selected
            // goods.
            for (Map.Entry<String, Double> en : skuTotal.entrySet()) {
                baseTotal += en.getValue();
            }
            return baseTotal;
        }
        // 3. 按规则计算
        switch (chosen.getType()) {
            // Type 1 subtracts the coupon amount once from the store total: 120.0 minus 20.0 gives
            // 100.0.
            case 1: {
                // 满减券
                for (Map.Entry<String, Double> en : skuTotal.entrySet()) {
                    baseTotal += en.getValue();
                }

               return baseTotal - chosen.getAmount();
            }
            case 2: {
                // 折扣券
                if (chosen.getApplyType() == 2) {
                    // applyType 2 discounts only the goods listed in the coupon; the ids come from
                    // parseUseGoodsIds and are compared with String.valueOf(goodsID).
                    Set<String> applySkus = parseUseGoodsIds(chosen);
                    double discounted = 0;
                    for (Map.Entry<String, Double> e : skuTotal.entrySet()) {
                        if (applySkus.contains(e.getKey())) {
                            // The discount is in tenths: with discount 8, listed goods worth 50.0
                            // become 40.0 and unlisted goods worth 30.0 stay, giving 70.0.
                            discounted += e.getValue() * chosen.getDiscount() * 0.1;
                        } else {
                            discounted += e.getValue();
                        }
                    }
                    return discounted;
                } else {
                    for (Map.Entry<String, Double> en : skuTotal.entrySet()) {
                        baseTotal += en.getValue();
                    }
                    // Any other applyType discounts the whole store: 80.0 with discount 8 gives
                    // 64.0.
                    return baseTotal * chosen.getDiscount() * 0.1;
                }
            }
            // Type 3 and any unknown type leave the total unreduced.
            case 3:
            default: {
                for (Map.Entry<String, Double> en : skuTotal.entrySet()) {
                    baseTotal += en.getValue();
                }
                return baseTotal;
            }
        }
    }


    /**
     * 解析优惠券，判断是否高于门槛
     */
    public boolean meetsThreshold(CarInfoDto.RowsBean row, CouponDto coupon) {
        // Compares the coupon's threshold with the selected total it applies to and shows a toast
        // when the threshold is not met; an equal total passes.
        double total = computeApplicableTotal(row, coupon);
        if (total < coupon.getMeetAmount()) {
            ToastUtils.show("未达到使用门槛金额");
            return false;
        }
        return true;
    }

    /**
     * 将 useGoodsIds 逗号分隔的 String 转为 Set
     */
    public final Set<String> parseUseGoodsIds(CouponDto coupon) {
        // Splits on commas and drops empty pieces, so "3,,7" gives {"3","7"}; a value without
        // commas is used whole, and null or empty gives an empty set.
        Set<String> ids = new HashSet<>();
        if (!TextUtils.isEmpty(coupon.getUseGoodsIds())) {
            String raw = coupon.getUseGoodsIds();
            if (raw.contains(",")) {
                for (String id : raw.split(",")) {
                    if (!TextUtils.isEmpty(id)) ids.add(id);
                }
            } else {
                ids.add(raw);
            }
        }
        return ids;
    }

    public void bindCouponButton(CarInfoDto.RowsBean row, TextView btn) {
        // Status 1 looks active unless the store has selected goods yet no coupon available;
        // statuses 2, 3 and 4 always look disabled.
        final int vType = row.getVouchersStatus();
        if (vType == 1) {
            if (!hasNoSelectedGoods(row) && hasNoCoupons(row)){
                btn.setTextColor(0xFF999999);
                btn.setBackgroundResource(R.drawable.car_shape_radius_disable_13);
            } else {
                btn.setBackgroundResource(R.drawable.car_shape_radius_active_13);
                btn.setTextColor(0xFFE24C91);
            }
        } else if (vType == 4) {
            btn.setTextColor(0xFF999999);
            btn.setBackgroundResource(R.drawable.car_shape_radius_disable_13);
        } else if (vType == 2) { //去领取
            btn.setTextColor(0xFF999999);
            btn.setBackgroundResource(R.drawable.car_shape_radius_disable_13);
        } else if (vType == 3){//去采购
            btn.setTextColor(0xFF999999);
            btn.setBackgroundResource(R.drawable.car_shape_radius_disable_13);
        }

        btn.setOnClickListener(v -> {
            // The listener sees only status-1 stores; any other status shows the "no coupon
            // available" toast instead.
            if (vType != 1) {
                ToastUtils.show("当前无优惠券可用");
            } else {
                if (selectCouponListener != null) {
                    // 把整个 RowsBean 交给外面去做更详细的判断
                    selectCouponListener.onCouponSelected(row);
                }
            }
        });
    }

    public void onReset() {
    }

    /** 返回指定门店可用的所有优惠券，只对当前门店已选的 SKU 去重 */
    public List<CouponDto> getAvailableCoupons(CarInfoDto.RowsBean row) {
        // Coupons come from the selected goods, each coupon id added once in first-seen order;
        // unselected goods contribute nothing.
        List<CouponDto> result = new ArrayList<>();
        // A store with exactly one goods returns the row's own list directly, whatever the
        // selection, and that list may be null.
        if (row.getGcs().size() == 1) {
            return row.getVouchersUserList();
        }
        // Ids are compared as strings, so the same coupon listed under several goods appears once.
        Set<String> seenIds = new HashSet<>();
        for (CarInfoDto.RowsBean.GcsBean sku : row.getGcs()) {
            if (!sku.isSelect()){
                continue;
            }
            for (CouponDto v : sku.getVouchersUserList()) {
                if (!seenIds.contains(String.valueOf(v.getId()))) {
                    result.add(v);
                    seenIds.add(String.valueOf(v.getId()));
                }
            }
        }
        return result;
    }

    /** 记录指定门店已选的优惠券（只保留一张），并刷新 UI */
    public void selectCoupon(CarInfoDto.RowsBean row, CouponDto coupon) {
        // Clearing first means choosing a coupon for one store drops any coupon chosen for
        // another, keeping a single coupon in effect.
        clearCoupons();
        selectedCoupons.put(String.valueOf(row.getId()), coupon);
        notifyDataSetChanged();
    }

    /** 判断是否可打开优惠券弹窗：不可同采多家，且本家采购未选优惠券，提示 */
    public boolean canApplyCoupon(CarInfoDto.RowsBean row) {

        // 选中了多个门店的商品
        if (hasMultipleSelectedStores()){
            // First of three refusals, checked in order: goods selected in more than one store, a
            // coupon already chosen for another store, and no goods selected in this store.
            ToastUtils.show(context.getString(R.string.car_coupon_tip_2));
            return false;
        }

        // 如果选了 store A 的券，却又想去 store B 下单
        if (!selectedCoupons.isEmpty() && !selectedCoupons.containsKey(String.valueOf(row.getId()))) {
            ToastUtils.show(context.getString(R.string.car_coupon_tip_2));
            return false;
        }

        // 本门店未选商品
        if (!hasSelectedGoods(row)){
            ToastUtils.show(context.getString(R.string.car_coupon_tip_3));
            return false;
        }

        // 允许下单
        return true;
    }

    /**
     * A null row counts as having nothing selected.
     */
    public final boolean hasSelectedGoods(CarInfoDto.RowsBean row) {
        if (row != null) {
            for (CarInfoDto.RowsBean.GcsBean sku : row.getGcs()) {
                if (sku.isSelect()) return true;
            }
        }
        return false;
    }

    /**
     * The parameter is the undiscounted selected price and is only used for type 2 coupons; type 1
     * shows the coupon amount itself, and other types hide the label.
     */
    public final void updateCouponDiscount(double totalPrice) {
        // 满减券 折扣券 无优惠券:
        if (selectedCoupons.isEmpty()) {
            couponDiscountView.setVisibility(View.GONE);
        } else {
            // With several entries each one rewrites the same label, so the last entry iterated
            // decides what is shown.
            for (Map.Entry<String, CouponDto> entry : selectedCoupons.entrySet()) {

                CouponDto coupon = entry.getValue();
                String sid = entry.getKey();

                // 满减
                if (coupon.getType() == 1) {
                    couponDiscountView.setVisibility(View.VISIBLE);
                    DecimalFormat dff = new DecimalFormat("0.00");
                    String c = dff.format(coupon.getAmount());
                    couponDiscountView.setText(String.format("优惠金额：%s", "¥" + c));
                } else if (coupon.getType() == 2) {
                    // 折扣
                    couponDiscountView.setVisibility(View.VISIBLE);
                    // Amount saved, not the amount to pay, e.g. 24.00 for 120.0 at discount 8.
                    double discountAmount = computeCouponDiscount(sid, coupon, totalPrice);
                    DecimalFormat dff = new DecimalFormat("0.00");
                    String c = dff.format(discountAmount);
                    couponDiscountView.setText(String.format("优惠金额：%s", "¥" + c));
                } else {
                    // 其他类型
                    couponDiscountView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the amount saved by a type 2 coupon, which the code treats as paying discount tenths
     * of the price.
     */
    public final double computeCouponDiscount(String sid, CouponDto coupon, double temTotal) {
        double r = 0;
        if (coupon.getApplyType() == 2) {
            for (CarInfoDto.RowsBean row : getAllData()) {
                if (sid.equals(String.valueOf(row.getId()))) {
                    double applicable = 0;
                    Set<String> applySkus = parseUseGoodsIds(coupon);
                    for (CarInfoDto.RowsBean.GcsBean g : row.getGcs()) {
                        if (g.isSelect() && applySkus.contains(String.valueOf(g.getGoodsID()))) {
                            applicable += g.getPrice() * g.getCount();
                        }
                    }
                    // For applyType 2 only the selected, listed goods of the matching store count:
                    // 50.0 at discount 8 saves 50.0 × 0.1 × 2 = 10.0.
                    r = applicable * 0.1 * (10 - coupon.getDiscount());
                    return r;
                }
            }
        }
        // Reached for any other applyType, or when no store row matches sid: 120.0 at discount 8
        // saves 24.0.
        r = temTotal * (10 - coupon.getDiscount()) * 0.1;
        return r;
    }

    /**
     * 尝试展示优惠券区：
     * - 如果“固定提示”（去领取优惠券/去集采）：直接显示并设置点击
     * - 否则保持原来的“优惠券”入口逻辑（可用/已选/隐藏）
     */
    public final void bindCouponLayout(CarInfoDto.RowsBean row,
                                  LinearLayout box,
                                  TextView textView,
                                  ImageView icon,
                                  boolean show) {
        // getChildView passes true only for the store's last goods, so each store shows at most
        // one coupon strip.
        if (!show) {
            box.setVisibility(View.GONE);
            return;
        }
        box.setVisibility(View.VISIBLE);
        final  String rid = String.valueOf(row.getId());
        // Status 2 and 3 show fixed link texts, status 1 depends on the selection and the chosen
        // coupon, and any other status hides the strip.
        final int vType = row.getVouchersStatus();
        if (vType == 2) {
            // 去领取优惠券
            textView.setText(Utils.getCouponCenterEnter());
            // Needed for the clickable spans in the returned text to respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (vType == 3) {
            // 去集采
            textView.setText(Utils.getCouponMarketEnter());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (vType == 1) {
            //可用
            if (selectedCoupons.isEmpty()) {
                // 未选优惠券
                if (hasNoSelectedGoods(row)) {
                    box.setVisibility(View.GONE);
                } else if (!(hasNoCoupons(row))) {
                    box.setVisibility(View.VISIBLE);
                    List<CouponDto> coupons = getAvailableCoupons(row);
                    // If any available coupon already meets its threshold, the generic prompt is
                    // shown and the "still short" hint is skipped.
                    if (hasCouponReachingThreshold(row, coupons)) {
                        textView.setText("有可用优惠券待选择");
                        icon.setVisibility(View.INVISIBLE);
                        return;
                    }

                    // pickBestCoupon sorts the list in place and takes the lowest threshold, so
                    // the hint names the smallest top-up needed.
                    CouponDto best = pickBestCoupon(coupons);
                    double total = computeApplicableTotal(row, best);
                    // Example: threshold 100.0 with 72.5 of applicable goods gives 27.5, shown
                    // through String.valueOf as "27.5" without rounding.
                    double diff = best.getMeetAmount() - total;

                    if (diff > 0) {
                        icon.setVisibility(View.INVISIBLE);
                        String df = String.format("该订单还差¥%s元就可以使用优惠券了，多来几个呗~", String.valueOf(diff));
                        textView.setText(df);
                    } else {
                        textView.setText("有可用优惠券待选择");
                        icon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    box.setVisibility(View.GONE);
                }
            } else if (selectedCoupons.containsKey(rid)) {
                // The delete icon clears every chosen coupon and rebinds, returning the strip to
                // its "not chosen" state.
                icon.setVisibility(View.VISIBLE);
                icon.setOnClickListener(v -> {
                    clearCoupons();
                    notifyDataSetChanged();
                });

                CouponDto applied = selectedCoupons.get(rid);
                textView.setText("已选优惠券：" + applied.getName());
            } else  {
                // A coupon chosen for another store hides this store's strip.
                box.setVisibility(View.GONE);
            }
        } else {
            box.setVisibility(View.GONE);
        }
    }

    /**
     * Stops at the first coupon whose applicable selected total reaches its threshold, with
     * equality counting as reached.
     */
    public final boolean hasCouponReachingThreshold(CarInfoDto.RowsBean row,
                                               List<CouponDto> list) {
        for (CouponDto coupon : list) {
            double total = computeApplicableTotal(row, coupon);
            if (total >= coupon.getMeetAmount()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts the given list in place by threshold, lowest first, then by type; a single-item list
     * is returned without sorting, and an empty one is not handled.
     */
    public final CouponDto pickBestCoupon(List<CouponDto> list) {
        if (list.size() == 1) {
            return list.get(0);
        }
        Collections.sort(list, (a, b) -> {
            // 先按门槛低→高
            int cmp = Double.compare(a.getMeetAmount(), b.getMeetAmount());
            if (cmp == 0) {
                // 再按类型升序
                cmp = Integer.compare(a.getType(), b.getType());
            }
            return cmp;
        });
        return list.get(0);
    }

    /**
     * 根据 applyType 计算当前门店中适用商品的已选总价
     */
    public final double computeApplicableTotal(CarInfoDto.RowsBean row,
                                          CouponDto coupon) {
        // applyType 2 sums only selected goods whose goods id is listed in the coupon, while other
        // types sum every selected goods; a null row gives 0.
        double total = 0;
        if (coupon.getApplyType() == 2) {
            Set<String> applySkus = parseUseGoodsIds(coupon);
            if (row != null) {
                for (CarInfoDto.RowsBean.GcsBean g : row.getGcs()) {
                    if (g.isSelect() && applySkus.contains(String.valueOf(g.getGoodsID()))) {
                        total += g.getPrice() * g.getCount();
                    }
                }
            }
        }else{//全场
            if (row != null) {
                for (CarInfoDto.RowsBean.GcsBean g : row.getGcs()) {
                    if (g.isSelect())
                    total += g.getPrice() * g.getCount();
                }
            }
        }
        // Logs the coupon's applyType, threshold, computed total and listed goods ids for each
        // call.
        Log.e("Car","优惠券类型："+coupon.getApplyType()+",门槛:"+coupon.getMeetAmount()+",totalPrice:"+total+",适用商品："+coupon.getUseGoodsIds());
        return total;
    }

    /**
     * 计算并返回当前门店中所有已选 SKU 的「展示用」总数量。
     * 不包含任何与优惠券相关的处理，只是单纯把已选 SKU 的 count 相加。
     *
     * @param row 当前门店的数据，内部包含所有 SKU（RowsBean.GcsBean）
     * @return 已选 SKU 的总数量
     */
    public final int countSelected(CarInfoDto.RowsBean row) {
        // Sums quantities of selected goods only: counts 3 (selected) and 4 (not selected) give 3.
        int total = 0;
        List<CarInfoDto.RowsBean.GcsBean> goodsList = row.getGcs();
        for (int i = 0; i < goodsList.size(); i++) {
            CarInfoDto.RowsBean.GcsBean gc = goodsList.get(i);
            if (gc.isSelect()) {
                total += gc.getCount();
            }
        }
        return total;
    }

    /**
     * 隐藏键盘
     */
    public void hideInput() {
        // Hides the keyboard using the decor view's window token, so it works whichever view has
        // focus; the context must be an Activity for the cast.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }
}
