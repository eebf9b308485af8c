/*
 * Base action for this module. Each construction calls initRetrofit on the shared FastHttpManager
 * instance, and postRequest offers a public wrapper over post.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.http.FastHttpManager;
import com.syrator.garylianglib.base.BaseAction;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class BaseUserAction<V> extends BaseAction<V> {

    public BaseUserAction(RxAppCompatActivity rxAppCompatActivity) {
        super(rxAppCompatActivity);
        FastHttpManager manager = FastHttpManager.getInstance();
        manager.initRetrofit();

    }

    public void postRequest(String actionName, BaseAction.ServiceListener listener) {
        // The flag is always false here.
        post(actionName, false, listener);
    }
}
