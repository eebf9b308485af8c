/*
 * Backs the create-return screen. Each row shows one order line with its received quantity and an
 * editable return count, which the plus and minus buttons or typing can change. Counts are written
 * straight into the OrderDetailsBean objects in mData, and every change calls updateTotal, which
 * recomputes the sum over all items and writes it to the caller's totalLabel. The field selectedId
 * records which row's input the user last touched, so text watchers on other rows ignore text that
 * is set on them. The caller reads the edited list through getData and checks it with
 * checkReturnNumbers and hasDeliverableItems.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.CreateReturnsDto;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ResUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReTurnAdapter extends RecyclerView.Adapter<ReTurnAdapter.RcvClickViewHolder> {
    
    /**
     * Shared with the caller by reference through setData and getData; the row handlers change
     * these beans' goods counts in place.
     */
    public List<CreateReturnsDto.OrderBean.OrderDetailsBean> mData = new ArrayList<>();
    
    public Context context;
    
    public OnItemClickListener mListener;
    
    public final TextView totalLabel;
    /**
     * totalPrice holds the last computed sum of count times price; defaultTotal is the figure
     * shown instead when the total returned count equals the total received count.
     */
    public double totalPrice;
    public double defaultTotal;
    
    public ReTurnAdapter(Context context, TextView totalLabel, OnItemClickListener listener) {
        this.context = context;
        this.totalLabel = totalLabel;
        this.mListener = listener;
    }
    
    /**
     * Keeps the given list itself, not a copy, so edits made through the rows also show up in the
     * caller's list.
     */
    public void setData(List<CreateReturnsDto.OrderBean.OrderDetailsBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    // Checks items in order: fails with a toast on a count above the received quantity,
    // succeeds at the first item with a positive count.
    public boolean checkReturnNumbers() {
        for (CreateReturnsDto.OrderBean.OrderDetailsBean bean : mData) {
            
            if (bean.getGoodsCount() > bean.getTakeDeliveryNum()) {
                
                // Cancels the current toast first so that the tip replaces it.
                ToastUtils.getToast().cancel();
                ToastUtils.show(context.getString(R.string.mine_order_return_num_tip));
                return false;
            }
            if (bean.getGoodsCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as one item has a received quantity other than zero; an empty list
     * gives false, as it also does in checkReturnNumbers.
     */
    public boolean hasDeliverableItems() {
      
        for (CreateReturnsDto.OrderBean.OrderDetailsBean item : mData) {
            if (item.getTakeDeliveryNum()!=0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Recomputes from scratch on every call, summing returned counts, received quantities and
     * count times price over all items. Example: counts 1 and 2 at prices 10.0 and 3.5 with 1 and
     * 4 received give sums 3 and 5 and a total of 17.0, shown as 17.00; counts 1 and 4 would make
     * both sums 5 and show defaultTotal instead.
     */
    public void updateTotal() {
        
        totalPrice = 0;
        int sum = 0;
        int sum1 = 0;
        for (int i = 0; i < mData.size(); i++) {
            CreateReturnsDto.OrderBean.OrderDetailsBean bean = mData.get(i);
            int count = bean.getGoodsCount();
            double price = bean.getPrice();
            sum += count;
            sum1+=bean.getTakeDeliveryNum();
            totalPrice += count * price;
        }
        // Two fixed decimals, used only for the computed total; defaultTotal in the other branch
        // is passed unformatted.
        DecimalFormat df = new DecimalFormat("0.00");
        // When every received item is returned, the preset total is shown instead of the computed one
        if (sum==sum1){
            totalLabel.setText(ResUtil.getFormatString(R.string.module_mine_return_good_17,
                new Object[]{defaultTotal}));
        }else{
            totalLabel.setText(ResUtil.getFormatString(R.string.module_mine_return_good_17,
                new Object[]{df.format(totalPrice)}));
        }
    }

    /**
     * updateTotal reads this value each time it runs, including on every bind, so a new value
     * shows on the next bind or count change.
     */
    public void setDefaultTotal(double defaultTotal) {
        this.defaultTotal = defaultTotal;
    }

    /**
     * Returns a fresh empty list when mData is null, so callers can iterate without a null check.
     */
    public List<CreateReturnsDto.OrderBean.OrderDetailsBean> getData(){
        return mData==null?new ArrayList<>():mData;
    }
    
    
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
    
    @NonNull
    @Override
    public RcvClickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        
        View itemView = LayoutInflater.from(context)
            .inflate(R.layout.mine_layout_item_create_return, parent, false);
        
        return new RcvClickViewHolder(itemView);
    }
    
    /**
     * Id of the item whose input was last touched or clicked; there is one value for the whole
     * adapter, and only items with a nonzero received quantity can set it.
     */
    public int selectedId;

    @Override
    public void onBindViewHolder(@NonNull final RcvClickViewHolder holder, final int position) {
        // Holders are recycled, so every listener below is replaced on each bind and captures the
        // bean at this position.
        final CreateReturnsDto.OrderBean.OrderDetailsBean bean = mData.get(position);
        // Loads the product image for this bar code into avatarView, with icon_shop_samll passed
        // as the fallback drawable.
        GlideUtil.setImage(context, "http://203.0.113.1/img/upload/goods/middle/" + bean.getBarCode() + "_1.jpg", holder.avatarView,R.drawable.icon_shop_samll);
        holder.tv_shop_name.setText(bean.getGoodsName());
        holder.tv_shop_spec.setText(bean.getGoodsInfo());
        holder.tv_shop_price.setText("¥" + bean.getPrice());
        

        holder.tv_back_number.setText(ResUtil.getFormatString(R.string.module_mine_return_good_20,
            new Object[]{"" + bean.getTakeDeliveryNum()}));
        
        // The watcher from this holder's previous bind is removed first, so this setText does not
        // change the count of another item.
        if (holder.textWatcher != null) holder.editText.removeTextChangedListener(holder.textWatcher);
        holder.editText.setText(bean.getGoodsCount() + "");
        
        // The tag is set only when it is empty, so a recycled holder keeps the id from its first
        // bind.
        if (holder.editText.getTag()==null) {
            L.e("xx"," 辅助 holder.editText.getTag() "+bean.getId());
            holder.editText.setTag(bean.getId());
        }

        
        // Moves the cursor to the end of the count text.
        holder.editText.setSelection(holder.editText.getText().toString().length());
        // Items with nothing received are locked. The setText("0") here changes only the display,
        // because no watcher is attached at this point, and the bean's count stays as it is.
        if (bean.getTakeDeliveryNum()==0){
            holder.add.setEnabled(false);
            holder.reduceButton.setEnabled(false);
            holder.editText.setEnabled(false);
            holder.editText.setText("0");
        } else {
            holder.add.setEnabled(true);
            holder.reduceButton.setEnabled(true);
            holder.editText.setEnabled(true);
        }

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops at the received quantity: with 2 of 3 received, one tap gives 3 and
                // further taps do nothing. The setText below also fires this row's watcher, which
                // acts only if this row is selectedId.
                if (bean.getGoodsCount() <bean.getTakeDeliveryNum() ){
                    bean.setGoodsCount(bean.getGoodsCount()+1);
                    holder.editText.setText(bean.getGoodsCount()+"");
                   
                    updateTotal();
                }
            }
        });
        
        holder.reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Minus stops at 1, so the buttons never bring a count to zero; only clearing the
                // field does that.
                if (bean.getGoodsCount() >1){
                    bean.setGoodsCount(bean.getGoodsCount() - 1);
                    holder.editText.setText(bean.getGoodsCount()+"");
                  
                    updateTotal();
                }
            }
        });
       
       // Returning false lets the touch go on to the EditText for focus and cursor handling.
       holder.editText.setOnTouchListener(new View.OnTouchListener() {
           @Override
           public boolean onTouch(View v, MotionEvent event) {
               if (bean.getTakeDeliveryNum()!=0){
                   selectedId = bean.getId();
               }
               return false;
           }
       });
        holder.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getTakeDeliveryNum() != 0) {
                    selectedId = bean.getId();
                }
            }

        });
        // The watcher is kept on the holder so that the next bind of this holder can remove it.
        holder.editText.addTextChangedListener(holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Only the field the user last touched updates its item
                if (selectedId==bean.getId()){
                    // An empty field counts as zero returns; otherwise the typed value is clamped
                    // to the received quantity. Example: with 5 received, typing 8 gives 5, and
                    // the setText re-enters this watcher with "5", which passes the check.
                    if (s.toString().length()!=0) {
                        int number = Integer.parseInt(holder.editText.getText().toString());
                        if (number > bean.getTakeDeliveryNum()) {
                            number = bean.getTakeDeliveryNum();
                            holder.editText.setText(number + "");
                            holder.editText.setSelection(holder.editText.getText().length());
                        }
                        bean.setGoodsCount(number);
                        // Reached from typing, and also from button taps on the selected row,
                        // because their setText fires this watcher; it passes the holder's current
                        // adapter position.
                        if (changNumListener!=null) changNumListener.onNumChanged(number,holder.getAdapterPosition());

                    }else{
                        bean.setGoodsCount(0);
                    }
                    
                    updateTotal();
                }
            }
        });
        
        // Every bind recomputes the total over all items and rewrites the shared label.
        totalPrice = 0;
        updateTotal();
    }
    
    public class RcvClickViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;

        public TextView tv_shop_name;
        public TextView tv_shop_spec;
        public TextView tv_shop_price;
        public TextView tv_back_number;
        public TextView reduceButton;
        public EditText editText;
        public TextView add;
        /**
         * Watcher attached during the latest bind; it is null until the first bind.
         */
        public TextWatcher textWatcher;
        
        public RcvClickViewHolder(View itemView) {
            super(itemView);
            
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_shop_spec = itemView.findViewById(R.id.tv_shop_spec);
            tv_shop_price = itemView.findViewById(R.id.tv_shop_price);
            tv_back_number = itemView.findViewById(R.id.tv_back_number);

            add = itemView.findViewById(R.id.store_right_tv);
            reduceButton = itemView.findViewById(R.id.store_left_tv);
            editText = itemView.findViewById(R.id.store_num_et);

            avatarView = itemView.findViewById(R.id.iv_avatar_shop);
        }
        
    }
    
    public interface OnItemClickListener {
    }

    /**
     * Optional; it is checked for null before each call.
     */
    public ChangNumListener changNumListener ;

    public void setChangNumListener(ChangNumListener listener){
        this.changNumListener = listener;
    }
    
    public interface ChangNumListener{
        void onNumChanged(int num ,int position);
    }
}
