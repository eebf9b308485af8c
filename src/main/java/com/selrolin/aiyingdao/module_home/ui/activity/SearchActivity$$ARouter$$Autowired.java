/*
 * Copies the two class-filter string extras from the intent into a SearchActivity during ARouter
 * injection, after first looking up the routing serialization service.
 */
package com.selrolin.aiyingdao.module_home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // getStringExtra returns null for a missing extra, which then replaces the "" default the
    // activity field starts with.
    substitute.goodsClassStr2 = substitute.getIntent().getStringExtra("goodsClassStr2");
    substitute.goodsClassStr3 = substitute.getIntent().getStringExtra("goodsClassStr3");
  }
}
