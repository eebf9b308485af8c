package com.syrator.garylianglib.base;

/**
 * Views report failures through this single callback, which carries a type code and a message.
 */
public interface BaseView {
    /**
     * 统一的错误处理接口
     * @param stateType 错误类型
     * @param msg 错误描述
     */
    void onError(int stateType, String msg);
}
