package com.selrolin.aiyingdao.module_mine.actions;

import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.base.BaseAction;

/**
 * A BaseAction.ServiceListener that the actions of this package write as manager(service).
 */
public abstract class Manager implements BaseAction.ServiceListener {

    public abstract void manager(HttpPostService service);

    @Override
    public void callBackService(HttpPostService service) {
        manager(service);
    }
}
