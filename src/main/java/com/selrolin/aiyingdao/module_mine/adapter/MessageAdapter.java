/*
 * Shows message rows with the title, the formatted creation time and a type label looked up from
 * string resources.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.MessageListDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.TimeUtils;

public class MessageAdapter extends BaseRecyclerAdapter<MessageListDto.RowsBean> {

    public MessageAdapter() {
        super(R.layout.mine_layout_item_message);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, MessageListDto.RowsBean bean, int position) {

        //消息内容
        holder.text(R.id.tv_item_context,bean.getTitle());
        //消息时间
        holder.text(R.id.tv_item_time, TimeUtils.LongToString2(bean.getCreatedDate()));
        //消息类型
        int type = bean.getType();
        // A type other than 0 or 1 keeps the empty string. The label is then set to empty rather
        // than keeping a recycled row's text.
        String typeStr  = "";
        switch (type){
            case 0:
                typeStr = ResUtil.getString(R.string.module_mine_message_1);
                break;
            case 1:
                typeStr = ResUtil.getString(R.string.module_mine_message_2);
                break;
        }

        holder.text(R.id.tv_item_type,typeStr);

    }
}
