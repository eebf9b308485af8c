/*
 * Shows a list of claim rows, each holding a nested RecyclerView of shop entries that open the
 * detail screen when tapped. onCreateViewHolder inflates the claim layout and ViewHolder caches
 * its views. onBindViewHolder gives the nested list a vertical layout manager and then calls
 * bindShopList. bindShopList fills the nested list with a new ClaimShopAdapter. The row count
 * follows mDatas.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClaimAdapter extends RecyclerView.Adapter<ClaimAdapter.ViewHolder> {
    public List<String> mDatas = new ArrayList<>();
    public Context mContext;
    public LayoutInflater mInflater;

    public ClaimAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Looks up the row's views once so that binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvNo;
        public TextView tvClaimState;
        public TextView tvDetail;
        public RecyclerView rvClaimItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvClaimState = itemView.findViewById(R.id.tv_claim_state);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            rvClaimItem = itemView.findViewById(R.id.rv_claim_item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The nested list needs a layout manager before its adapter can lay out rows.
        holder.rvClaimItem.setLayoutManager(new LinearLayoutManager(mContext));
        bindShopList(holder);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    @NonNull
    @Override
    public ClaimAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.mine_layout_item_claim, parent, false));
    }


    /**
     * Creates a new ClaimShopAdapter on every bind and fills it with two empty strings, so each
     * claim row shows two shop rows.
     */
    public final void bindShopList(ViewHolder holder){
        BaseRecyclerAdapter adapter = new ClaimShopAdapter(mContext, R.layout.mine_layout_item_claim_shop);
        holder.rvClaimItem.setAdapter(adapter);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            dates.add("");
        }
        adapter.refresh(dates);

        // Every shop row opens the same detail screen, whatever its position.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ARouter.getInstance().build("/module_mine/ui/activity/DetailActivity").navigation();
            }
        });

    }

}
