/*
 * Fills ShopDetailsMainActivity's goodsId from the launching intent's "goodsId" string extra when
 * ARouter injects the activity, after storing a SerializationService looked up through ARouter; a
 * missing extra leaves goodsId null.
 */
package com.selrolin.aiyingdao.module_shop.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopDetailsMainActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopDetailsMainActivity substitute = (ShopDetailsMainActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
  }
}
