/*
 * Tells RecyclerView's DiffUtil how an old and a new list of search result rows differ, so an
 * adapter can update only the rows that changed. Rows are compared by id, goods name and goods
 * code. A changed pair yields a Bundle holding just the fields that differ.
 */
package com.selrolin.aiyingdao.module_home.utils.diffcallback;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.syrator.garylianglib.model.SearchDto;

import java.util.List;

public class SearchDiffCallBack extends DiffUtil.Callback {
    public List<SearchDto.RowsBean> mOldDatas, mNewDatas;

    public SearchDiffCallBack(List<SearchDto.RowsBean> mOldDatas, List<SearchDto.RowsBean> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }

    //老数据集size
    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing against no previous data reports every new row
        // as inserted.
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    //新数据集size
    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    //判断是否是同一个item
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        SearchDto.RowsBean oldBean = mOldDatas.get(oldItemPosition);
        SearchDto.RowsBean newBean = mNewDatas.get(newItemPosition);

        // A pair also counts as the same item only while both lists have equal length. If the
        // sizes differ, no row matches, and DiffUtil treats every old row as removed and every new
        // row as inserted.
        if (oldBean.getId() == newBean.getId() && oldBean.getGoodsName() == newBean.getGoodsName() && mOldDatas.size() == mNewDatas.size() && oldBean.getGoodsCode() == newBean.getGoodsCode()) {//判断内容是否相同item id
            return true;
        }
        return false;
    }

    //当是同一个item，表示内容是否相同
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SearchDto.RowsBean oldBean = mOldDatas.get(oldItemPosition);
        SearchDto.RowsBean newBean = mNewDatas.get(newItemPosition);

        // Uses the same test as areItemsTheSame, so any matched pair also reports equal contents.
        if (oldBean.getId() == newBean.getId() && oldBean.getGoodsName() == newBean.getGoodsName() && mOldDatas.size() == mNewDatas.size() && oldBean.getGoodsCode() == newBean.getGoodsCode()) {//判断内容是否相同
            return true;
        }
        return false;
    }

    //可选实现
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        SearchDto.RowsBean oldBean = mOldDatas.get(oldItemPosition);
        SearchDto.RowsBean newBean = mNewDatas.get(newItemPosition);

        //实现局部刷新
        Bundle payload = new Bundle();

        // Each differing field is stored under its own key with the new value, so a payload-aware
        // bind can update just that field.
        if (oldBean.getId() != newBean.getId()) {     //如果有内容不同,就将相关的tag存入到Bundle中
            payload.putInt("KEY_ID", newBean.getId());
        }

        if (oldBean.getGoodsCode() != newBean.getGoodsCode()) {
            payload.putString("KEY_CODE", newBean.getGoodsCode());
        }

        if (oldBean.getGoodsName() != newBean.getGoodsName()) {
            payload.putString("KEY_NAME", newBean.getGoodsName());
        }

        // An empty Bundle is returned as null, which tells DiffUtil there is no partial update to
        // apply.
        if (payload.size() == 0)
            return null;

        return payload;
    }
}
