/*
 * Full-screen bottom dialog for entering one goods line by barcode and quantity. Each barcode edit
 * clears the current record and hands non-empty text to the listener through onBarcodeInput, and
 * setGoodsDto supplies the matching record with its code, name and unit price. The quantity
 * watcher writes each valid quantity into that record and shows quantity times price as the total.
 * Confirm checks the barcode, the record and a positive quantity, then passes that same record to
 * onGoodsAdd and closes. goodsDto is the state shared by the two watchers, setGoodsDto and the
 * confirm button.
 */
package com.selrolin.aiyingdao.module_mine.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.DispatchGoodsDto;
import com.selrolin.aiyingdao.module_mine.utils.FormatUtils;
import com.selrolin.aiyingdao.module_mine.utils.Utils;
import com.hjq.toast.ToastUtils;

public class AddGoodsDialog extends Dialog {
    public Context mContext;
    public EditText barcodeEdit;
    public EditText quantityEdit;
    public TextView goodsCodeView;
    public TextView goodsNameView;
    public TextView goodsPriceView;
    public TextView totalPriceView;
    /**
     * The record for the current barcode, or null when none is loaded; it is cleared on every
     * barcode edit, and its quantity is what the watcher changes and confirm submits.
     */
    public DispatchGoodsDto goodsDto;
    /**
     * Confirm calls this without a null check once a record is loaded, so it has to be set before
     * then; the barcode watcher skips it when null.
     */
    public OnAddGoodsOperaListener listener;
    public View mView;

    public AddGoodsDialog(@NonNull Context context) {
        this(context, R.style.BaseCommonBottomDialogStyle);
    }

    public AddGoodsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;

        // Views are built in the constructor rather than in onCreate, so setGoodsDto and the
        // watchers can reach them before the dialog is first shown.
        initView();
    }

    public void setOnAddGoodsOperaListener(OnAddGoodsOperaListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the decor view that hideInput takes
        // its window token from is still attached.
        hideInput();
        super.dismiss();
    }

    public void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token belongs to the dialog window, so a keyboard opened by either
        // EditText is closed.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // ADJUST_RESIZE shrinks the layout when the keyboard opens, and with MATCH_PARENT and
        // bottom gravity the dialog covers the whole screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        //状态栏透明
        Utils.transparencyBar(getWindow());
    }

    /**
     * Final because the constructor calls it, so a subclass cannot override a method that runs
     * before the subclass is initialised.
     */
    public final void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.mine_layou_add_dispatch_goods, null);
        setContentView(mView);

        barcodeEdit = mView.findViewById(R.id.et_goods_barcode);
        goodsCodeView = mView.findViewById(R.id.tv_goods_code);
        goodsNameView = mView.findViewById(R.id.tv_goods_name);
        goodsPriceView = mView.findViewById(R.id.tv_goods_price);
        totalPriceView = mView.findViewById(R.id.tv_total_price);
        quantityEdit = mView.findViewById(R.id.et_goods_quantity);
        Utils.adjustLabel((TextView) mView.findViewById(R.id.tv_goods_barcode));
        Utils.adjustLabel((TextView) mView.findViewById(R.id.tv_goods_code_label));
        Utils.adjustLabel((TextView) mView.findViewById(R.id.tv_goods_name_label));
        Utils.adjustLabel((TextView) mView.findViewById(R.id.tv_goods_price_label));
        Utils.adjustLabel((TextView) mView.findViewById(R.id.tv_goods_quantity));

        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The barcode is checked first, so an empty field asks for a barcode instead of
                // reporting that it does not exist.
                if (TextUtils.isEmpty(barcodeEdit.getText().toString())) {
                    ToastUtils.show("请输入商品条码");
                    return;
                }

                // A non-empty barcode with no record means no setGoodsDto call has supplied one
                // since the last barcode edit, which is reported as an unknown barcode.
                if (goodsDto != null) {
                    String count = quantityEdit.getText().toString();
                    if (TextUtils.isEmpty(count)) {
                        ToastUtils.show("请输入商品数量");
                        return;
                    }

                    // Zero, and a number past the int range, are rejected with the same message as
                    // an empty field.
                    try {
                        if (Integer.parseInt(count) <= 0) {
                            ToastUtils.show("请输入商品数量");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.show("请输入商品数量");
                        return;
                    }

                    // The quantity is not passed separately here. The quantity watcher or setGoodsDto
                    // has already written it into goodsDto.
                    listener.onGoodsAdd(goodsDto);
                    dismiss();
                } else {
                    ToastUtils.show("商品条码不存在");
                }
            }
        });

        barcodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String barcode = s.toString();
                // Every edit, even appending one digit, drops the previous record first, so
                // confirm never submits a record that belongs to other barcode text.
                setGoodsDto(null);
                // An empty barcode stops here with the fields already blanked and no lookup
                // requested.
                if (TextUtils.isEmpty(barcode))
                    return;
                if (listener != null) {
                    listener.onBarcodeInput(barcode);
                }
            }
        });

        quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String quantityStr = s.toString();

                // An empty quantity leaves both the stored quantity and the shown total unchanged.
                if (TextUtils.isEmpty(quantityStr)) {
                    return;
                }

                // Without a record there is no price, so the number stays only in the field until
                // setGoodsDto reads it.
                if (goodsDto != null) {
                    int quantity;
                    try {
                        quantity = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // Input past the int range is ignored here and rejected later by confirm.
                        return;
                    }
                    goodsDto.setQuantity(quantity + "");
                    // Example: quantity 3 at price 12.5 gives 37.5, which is formatted with the
                    // 0.00 pattern into the total text.
                    totalPriceView.setText(String.format("总价：¥%s", FormatUtils.decimalDouble(quantity * goodsDto.getGoodsPrice(), "0.00")));
                }
            }
        });
    }

    /**
     * Null resets every display field and the total to 0.00. A non-null record takes the quantity
     * already typed, if any, and its total.
     */
    public void setGoodsDto(DispatchGoodsDto goodsDto) {
        // The caller's object is kept by reference, so later quantity edits change that same
        // object.
        this.goodsDto = goodsDto;

        if (this.goodsDto != null) {
            goodsCodeView.setText(goodsDto.getGoodsCode());
            goodsNameView.setText(goodsDto.getGoodsName());
            goodsPriceView.setText("¥" + FormatUtils.decimalDouble(goodsDto.getGoodsPrice(), "0.00"));
            goodsCodeView.setText(goodsDto.getGoodsCode());
            // A quantity typed before the lookup answered is stored now, as the quantity watcher stores later ones.
            String typed = quantityEdit.getText().toString();
            try {
                if (!TextUtils.isEmpty(typed)) {
                    // Parsing and then rebuilding the string stores a typed 007 as 7.
                    goodsDto.setQuantity(Integer.parseInt(typed) + "");
                    totalPriceView.setText(String.format("总价：¥%s", FormatUtils.decimalDouble(Integer.parseInt(typed) * goodsDto.getGoodsPrice(), "0.00")));
                }
            } catch (NumberFormatException e) {
                // a number past the int range is stored by no one; confirm rejects it
            }
        } else {
            goodsCodeView.setText("");
            goodsNameView.setText("");
            goodsPriceView.setText("");
            goodsCodeView.setText("");
            // The total is reset to a zero amount in the same format the watcher writes, not left
            // blank.
            totalPriceView.setText("总价：¥0.00");
        }
    }

    /**
     * onBarcodeInput fires on each non-empty barcode edit, so once per keystroke; onGoodsAdd
     * receives the loaded record only after confirm's checks pass.
     */
    public interface OnAddGoodsOperaListener {
        void onGoodsAdd(DispatchGoodsDto dto);

        void onBarcodeInput(String barcode);
    }
}
