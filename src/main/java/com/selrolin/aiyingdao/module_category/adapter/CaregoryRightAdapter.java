/*
 * Binds the right-hand category grid. Each cell shows a class name and an image whose URL is built
 * from the item's id, loaded through Glide with a fallback drawable. setImage is the single
 * loading path and falls back to the drawable when the URL is null or empty.
 */
package com.selrolin.aiyingdao.module_category.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.selrolin.aiyingdao.module_category.R;
import com.selrolin.aiyingdao.module_category.entity.CategoryDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.config.GlideApp;

public class CaregoryRightAdapter extends BaseRecyclerAdapter<CategoryDto.ListGC3Bean> {

    /**
     * 构造函数
     *
     * @param layoutResId layout文件id
     */

    public Context mContext;
    public CaregoryRightAdapter(@LayoutRes int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext=mContext;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, CategoryDto.ListGC3Bean model, int position) {
        ImageView imageView=holder.itemView.findViewById(R.id.img_good_iv);
        // The URL is the fixed upload path plus the item's id and a .jpg suffix. The drawable
        // passed as de serves as both placeholder and error image.
        setImage(mContext,"http://203.0.113.1/img/upload/classification/" + model.getId()+".jpg", imageView, R.drawable.icon_cat_index_nor);
        holder.text(R.id.item_good,model.getClassName());
    }


    public void setImage(Context mContext,String imgUrl, ImageView imageView, int de){
        if(imgUrl!=null){
            if(imgUrl.length()>0){
                // A signature built from the current time gives every load a new cache key. With
                // disk caching also off, the image is fetched again on every bind instead of
                // reusing a cached copy.
                long time=System.currentTimeMillis();
                Key signature=new ObjectKey(String.valueOf(time));
                GlideApp.with(mContext)
                        .load(imgUrl)
                        .placeholder(de)
                        .error(de)
                        .dontAnimate()
                        .signature(signature)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(imageView);
            }else{
                imageView.setImageResource(de);
            }
        }else{
            imageView.setImageResource(de);
        }
    }

}
