/*
 * Feeds a RecyclerView one spec row per SkuAdapter in uiData, followed by a quantity row. The row
 * type depends only on the position: positions below the number of adapters are spec rows, and the
 * next one is the quantity row. The quantity lives in the adapter's number field. The holder's
 * buttons change it, redraw the row and report it to onSelectListener, and getCountHolder exposes
 * the bound holder.
 */
package com.selrolin.aiyingdao.module_shop.adapter.sku;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.utils.sku.UiData;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The rows of the spec dialog: one row per spec (its name over its tags, from the spec's
 * SkuAdapter) and, unless hidden, the quantity row (- count +, 1 at least).
 */
public class CountChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SPEC = 0;
    private static final int TYPE_COUNT = 1;

    public Context context;
    public UiData uiData;
    /**
     * When true, getItemCount leaves out the quantity row.
     */
    public boolean hide;
    /**
     * Starts at 1; the minus button never takes it lower.
     */
    public long number = 1;
    public int state;
    public OnSelectListener onSelectListener;
    /**
     * The quantity row once it is bound.
     */
    public CountHolder countHolder;

    public CountChooseAdapter(Context context) {
        this.context = context;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setData(UiData uiData) {
        this.uiData = uiData;
    }

    public long getNumber() {
        return number;
    }

    /**
     * The dialog's state; it passes 2 after the chosen sku changed.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Null until the quantity row is bound.
     */
    public CountHolder getCountHolder() {
        return countHolder;
    }

    private int specCount() {
        // A null uiData counts as no specs, so only the quantity row is shown unless hide is set.
        return uiData == null ? 0 : uiData.getAdapters().size();
    }

    @Override
    public int getItemCount() {
        // For example, two specs with hide false give 3 items: positions 0 and 1 are spec rows and
        // 2 is the quantity row.
        return specCount() + (hide ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < specCount() ? TYPE_SPEC : TYPE_COUNT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_SPEC) {
            return new SpecHolder(inflater.inflate(R.layout.shop_item_sku_spec, parent, false));
        }
        return new CountHolder(inflater.inflate(R.layout.shop_item_sku_count, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SpecHolder) {
            SpecHolder spec = (SpecHolder) holder;
            // position indexes the adapters directly because the spec rows come first.
            SkuAdapter skuAdapter = uiData.getAdapters().get(position);
            // A spec with no entry in projecttype gets an empty title instead of an
            // IndexOutOfBoundsException.
            spec.name.setText(position < uiData.getProjecttype().size() ? uiData.getProjecttype().get(position) : "");
            spec.tags.setAdapter(skuAdapter);
            // The tag listener comes from the spec's own adapter, so a tap updates that spec's
            // choice.
            spec.tags.setOnTagClickListener(skuAdapter.getOnClickListener());
        } else {
            // Keeps the latest bound quantity holder; show redraws it from number, which lives in
            // the adapter and so survives rebinding.
            countHolder = (CountHolder) holder;
            countHolder.show();
        }
    }

    public class SpecHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TagFlowLayout tags;

        public SpecHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_spec_name);
            tags = itemView.findViewById(R.id.tfl_spec);
        }
    }

    public class CountHolder extends RecyclerView.ViewHolder {
        public TextView minus;
        public TextView count;
        public TextView plus;

        public CountHolder(View itemView) {
            super(itemView);
            minus = itemView.findViewById(R.id.tv_count_minus);
            count = itemView.findViewById(R.id.tv_count_num);
            plus = itemView.findViewById(R.id.tv_count_plus);
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard keeps number at 1 or more.
                    if (number > 1) {
                        change(number - 1);
                    }
                }
            });
            plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    change(number + 1);
                }
            });
        }

        /**
         * Sets the number, redraws it and then notifies, so the listener sees the row already
         * updated.
         */
        void change(long newNumber) {
            number = newNumber;
            show();
            if (onSelectListener != null) {
                onSelectListener.onSelect(number);
            }
        }

        void show() {
            count.setText(String.valueOf(number));
            // Disabled at 1: from 2, one tap on minus sets 1 and disables the button.
            minus.setEnabled(number > 1);
        }
    }

    public interface OnSelectListener {
        void onSelect(long number);
    }
}
