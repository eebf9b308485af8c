/*
 * Lazily loaded fragment that looks up its recycler view and data layout, builds a ClaimAdapter
 * with the fragment's context and sets dark status-bar text. It creates no presenter.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.adapter.ClaimAdapter;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;

public class ClaimFragment extends BaseLazyFragment{
    /**
     * Starts true, and nothing in this class changes it; isFirst only reads it.
     */
    public boolean first = true;
    public LinearLayout dataLayout;
    public ClaimAdapter claimAdapter;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_claim;
    }

    @Override
    public void init(View view) {
        recyclerView = view.findViewById(R.id.rv_claim);
        dataLayout = view.findViewById(R.id.data_ll);
        claimAdapter = new ClaimAdapter(mContext);
        mImmersionBar
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    public boolean isFirst() {
        return first;
    }

    @Override
    public BaseAction createPresenter() {
        return null;
    }
}
