/*
 * Declares two callbacks: one delivers a single message's details, and the other delivers a
 * message list as one MessageListDto object.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.MessageDetailsDto;
import com.selrolin.aiyingdao.module_mine.entity.MessageListDto;
import com.syrator.garylianglib.base.BaseView;

public interface MessageView extends BaseView {
    void showMessageDetails(MessageDetailsDto messageDetailsDto);
    void showMessageList(MessageListDto messageListDto);
}
