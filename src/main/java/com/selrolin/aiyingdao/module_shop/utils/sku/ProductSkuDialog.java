/*
 * Bottom sheet for choosing a product's spec and quantity. It shows the price and stock of the
 * chosen spec and hands the choice to an OnItemClickListener. Callers run setData first, which
 * builds the CountChooseAdapter, then setToBuyTxt to reset stock and price text. Each
 * showPriceAndSku call then records the chosen sku, selectSku, stock and pruducePrice. The confirm
 * button runs goodSelect, which checks isAllChoose, quantity and stock before calling
 * onClickOKPop.
 */
package com.selrolin.aiyingdao.module_shop.utils.sku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.adapter.sku.CountChooseAdapter;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;

/**
 * 商品详情选择规格
 */

public class ProductSkuDialog extends Dialog implements DialogInterface.OnDismissListener, onViewChange, View.OnClickListener {
    public Context context;
    public ImageView imgGoodIv;
    public View view;
    public TextView priceTv;
    public TextView dialogTitleTv;
    public TextView dialogStockTv;
    public RecyclerView recyclerView;
    /**
     * Built from sku2 in showPriceAndSku with the trailing character dropped and ';' replaced by
     * '_'; it is passed to onClickOKPop as the selectSku argument.
     */
    public String selectSku = "";//选择的sku值
    public String tittle;
    public Activity mActivity;
    /**
     * false 加入购物车 true 立即购买
     */
    public boolean isBuyStatus = false;
    public CountChooseAdapter mAdapter;
    public String defaultIco;
    public GetStockClickListener getStockClickListener;
    /**
     * Holds sku1 from the latest showPriceAndSku call; isAllChoose is derived from it.
     */
    public String sku = "";//选择的sku值
    /**
     * Set by setToBuyTxt and then overwritten by each selected spec's stock; goodSelect rejects
     * quantities above it.
     */
    public long stock;
    /**
     * Appended after the stock number in dialogStockTv.
     */
    public String supplier;

    /**
     * Unit price of the latest selected spec, used for the price text and loadTotalPrice.
     */
    public double pruducePrice;


    public OnItemClickListener listener;
    public UiData mUiData;
    /**
     * True only when sku contains the shop_dialog_tip_4 string; goodSelect refuses to confirm
     * otherwise.
     */
    public boolean isAllChoose;
    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    /**
     * Inflates the layout and wires the buttons right away, but the adapter does not exist until
     * setData runs.
     */
    @SuppressLint("InflateParams")
    public ProductSkuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        // Inflated without a parent, so the root's own layout params are not applied; the window
        // size comes from onAttachedToWindow.
        view = LayoutInflater.from(context).inflate(R.layout.pop_shop_sku, null);
        setContentView(view);

        dialogTitleTv = view.findViewById(R.id.dialog_title_tv);
        imgGoodIv = view.findViewById(R.id.good_iv);
        dialogStockTv = view.findViewById(R.id.dialog_stock_tv);
        recyclerView = view.findViewById(R.id.sku_rv);
        priceTv = view.findViewById(R.id.dialog_price_tv);
        //关闭弹出框
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductSkuDialog.this.dismiss();
            }
        });
        //加入购物车事件
        view.findViewById(R.id.tv_add_car).setOnClickListener(this);
        //消失事件
        view.findViewById(R.id.sps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductSkuDialog.this.dismiss();
            }
        });
    }

    /**
     * Must be called before showPriceAndSku, setToBuyTxt or the confirm button, since those use
     * mUiData and mAdapter; quantity changes from the adapter feed loadTotalPrice.
     */
    public void setData(UiData mUiData, Activity mActivity, String tittle, String defaultIco) {
        this.mUiData = mUiData;
        this.mActivity = mActivity;
        this.tittle = tittle;
        this.defaultIco = defaultIco;
        configView();
        /**
         * 选择数量刷新价格事件
         */
        mAdapter.setOnSelectListener(new CountChooseAdapter.OnSelectListener() {
            @Override
            public void onSelect(long number) {
                L.e("ProductSkuDialog", "number " + number);
                loadTotalPrice(number);
            }
        });
    }

    /**
     * Creates a new adapter on each call, so any earlier one and its select listener are replaced.
     */
    public void configView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mAdapter = new CountChooseAdapter(context);
        mAdapter.setHide(mUiData.isHide());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        mAdapter.setData(mUiData);
        mAdapter.notifyDataSetChanged();

        // Caps the list height once, after its first layout, so tall spec lists scroll instead of
        // filling the screen.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = recyclerView.getHeight();
                // Removed first so that the setLayoutParams call below, which triggers another
                // layout, does not run this again.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int screenHeight = DensityUtil.getScreenHeight(context);
                final LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                L.e("xx",screenHeight+" initData "+height);
                // With screen 1920 and list 1500, the height becomes (int)(1920 - 1920/2.2) =
                // 1047. With screen 1600 and list 600, it becomes 800. Lists of 500 or less, or
                // lists of 1400 or less on screens taller than 1700, keep their height.
                if(height>500){
                    if(screenHeight>1700){
                        if(height>1400){
                            linearParams.height= (int) (screenHeight-(screenHeight/2.2f));
                        }
                    }else {
                        linearParams.height=screenHeight/2;
                    }
                }
                recyclerView.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Hides the keyboard before the normal dismiss, while the window is still showing.
     */
    @Override
    public void dismiss() {
        hideInput();
        super.dismiss();
    }
    public GetStockClickListener getGetStockClickListener() {
        return getStockClickListener;
    }
    public void setGetStockClickListener(GetStockClickListener getStockClickListener) {
        this.getStockClickListener = getStockClickListener;
    }
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * Sets stock and supplier and clears previous selections. The stock text shows "-" instead of
     * a number and the price shows "0".
     */
    public void setToBuyTxt(boolean isBuy, long stock, String supplier) {
        L.e("lgh", "isBuy    = " + isBuy);
        L.e("lgh_stock", "stock   = " + stock);
        this.stock = stock;
        this.supplier = supplier;
        dialogStockTv.setText(ResUtil.getString(R.string.shop_dialog_tip_6) + "-");
        isBuyStatus = isBuy;
        mUiData.getSelectedEntities().clear();
        priceTv.setText("0");
    }

    /**
     * Same as the other overload, but supplier comes from shop_dialog_tip_7 and the stock text
     * shows the number with it.
     */
    public void setToBuyTxt(boolean isBuy, long stock) {
        L.e("lgh", "isBuy    = " + isBuy);
        L.e("lgh_stock", "stock   = " + stock);
        this.stock = stock;
        this.supplier =  ResUtil.getString(R.string.shop_dialog_tip_7);
        dialogStockTv.setText(ResUtil.getString(R.string.shop_dialog_tip_6) + stock + supplier);
        isBuyStatus = isBuy;
        mUiData.getSelectedEntities().clear();
        priceTv.setText("0");
    }

    /**
     * Receives a spec selection and refreshes the image, price, stock text and title. It then
     * notifies the listeners and rebuilds the list.
     */
    @Override
    public void showPriceAndSku(BaseSkuModel baseSkuModel, String sku1, String sku2) {
        L.e("selectSku ", "showPriceAndSku。。。。。");
        // A null model leaves all fields and views unchanged.
        if (baseSkuModel == null) {
            return;
        }
        if (listener != null) {
            listener.onSelect(sku1);
        }
        // Always loads defaultIco, whatever spec is chosen.
        GlideApp.with(context).load(defaultIco)
                .dontAnimate()
                .centerCrop()
                .centerCrop()
                .placeholder(R.drawable.icon_shop_samll)
                .error(R.drawable.icon_shop_samll)
                .into(imgGoodIv);
        L.e("xx", "选择的规格 " + baseSkuModel.toString() + " sku " + sku1 + " sku2 " + sku2+" mAdapter.getNumber() "+mAdapter.getNumber());
        sku = sku1;
        // sku2 must be non-null. "a;b;" becomes "a;b", then "a_b". An empty sku2 leaves the
        // previous selectSku in place.
        if (sku2.length() > 0) {
            selectSku = sku2.substring(0, sku2.length() - 1).replaceAll(";", "_");  //去掉末尾字符，分号替换为下划线
        }
        L.e("ProductSkuDialog", "baseSkuModel.getPicture()+" + baseSkuModel.getPicture());
        stock = baseSkuModel.getStock();
        pruducePrice=baseSkuModel.getPrice();
        priceTv.setText(""+pruducePrice);
        dialogStockTv.setText(ResUtil.getString(R.string.shop_dialog_tip_6) +  stock + supplier);
        // Zero stock replaces the price and stock number with dashes.
        if (stock == 0) {
            priceTv.setText("—");
            dialogStockTv.setText(ResUtil.getString(R.string.shop_dialog_tip_6) + "-");
        }
        if (getStockClickListener != null) {
            L.e("ProductSkuDialog ", "-selectSku+-" + baseSkuModel.getStock());
            getStockClickListener.getStock(baseSkuModel.getStock());
        }

        dialogTitleTv.setText(tittle);
        loadTotalPrice(mAdapter.getNumber());
        // The adapter state is changed only when the list is idle and not laying out.
        if (!(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || recyclerView.isComputingLayout())) {
            mAdapter.setState(2);
        }
        mAdapter.notifyDataSetChanged();
        isAllChoose=sku.contains(ResUtil.getString(R.string.shop_dialog_tip_4));

    }
    /**
     * Multiplies the selected unit price by the quantity. For example, 12.5 × 3 = 37.5, which is
     * logged rounded to two decimals.
     */
    private void loadTotalPrice(long number) {
        L.e("ProductSkuDialog","  number  "+number);

        double price =pruducePrice*number;
        L.e("ProductSkuDialog","计算合计金额 price  "+FloatUtils.decimalPlace(price,2));
    }
    /**
     * Sets the window to bottom gravity with no padding. It also pans rather than resizes when the
     * keyboard opens.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // -1 is MATCH_PARENT for both width and height.
        dialogWindow.setLayout(-1, -1);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
    }


    /**
     * Callbacks for confirming an order, cancelling and picking a spec.
     */
    public interface OnItemClickListener {
        /**
         * 确认下单
         *
         * @param someThingCount 选择的数量
         * @param selectSku
         * @param sku            规格
         * @param isBuy          false 加入购物车 True 马上购买
         * @param baseSkuModel
         */
        void onClickOKPop(String someThingCount, String selectSku, String sku, boolean isBuy, BaseSkuModel baseSkuModel);

        /**
         * 取消
         */
        void cancel();

        /**
         * 选择 规格
         *
         * @param skuBean
         */
        void onSelect(String skuBean);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Reports cancel to the listener whenever this is used as a dismiss listener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.cancel();
        }
    }

    /**
     * Dismisses only if the dialog is currently showing.
     */
    public void popdissmiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_car) {
            goodSelect(isBuyStatus);
        }
    }

    /**
     * Validates the selection and forwards the quantity, selectSku, sku, buy mode and mUiData's
     * model to onClickOKPop. Failures show a toast.
     */
    private void goodSelect(boolean isBuyStatus) {
        L.e("ProductSkuDialog","购买单件商品"+selectSku+" selectSku "+isBuyStatus);
        // When the adapter hides the quantity chooser, only a complete selection is checked and
        // the adapter's number is sent as is.
        if(mAdapter.isHide()){
            if(isAllChoose && listener != null && mAdapter!=null){
                popdissmiss();
                listener.onClickOKPop(mAdapter.getNumber() + "", selectSku, sku, isBuyStatus, mUiData.getBaseSkuModel());
                L.e("ProductSkuDialog","购买单件商品"+selectSku+" selectSku "+isBuyStatus);
            }else {
                ToastUtils.show(ResUtil.getString(R.string.shop_dialog_tip_2));
            }
        }else {
            // With a visible quantity chooser, the count holder must also exist. The dialog closes
            // before the zero-quantity and stock checks below run.
            if (isAllChoose&&listener != null && mAdapter!=null&&mAdapter.getCountHolder()!=null) {
                popdissmiss();
                L.e("ProductSkuDialog"," 购买多件商品 " + mAdapter.getNumber()+" selectSku "+isBuyStatus);
                if (mAdapter.getNumber()==0){
                    ToastUtils.show(ResUtil.getString(R.string.shop_dialog_tip_9));
                    return;
                }
                // For example, a quantity of 5 with stock 3 is rejected.
                if(mAdapter.getNumber()>stock){
                    ToastUtils.show(ResUtil.getString(R.string.shop_dialog_tip_3));
                    return;
                }
                listener.onClickOKPop(mAdapter.getNumber() + "", selectSku, sku, isBuyStatus, mUiData.getBaseSkuModel());
            }else {
                ToastUtils.show(ResUtil.getString(R.string.shop_dialog_tip_2));
            }
        }
    }

    /**
     * Receives the stock of each newly selected spec.
     */
    public interface GetStockClickListener{
        void getStock(long stock);
    }
}
