/*
 * Copies the "orderIds" string extra of the launching intent into PayCarActivity.orderIds when
 * ARouter's inject runs on that activity, after first looking up the serialization service.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayCarActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayCarActivity substitute = (PayCarActivity)target;
    // A missing extra leaves orderIds null, as getStringExtra returns null then.
    substitute.orderIds = substitute.getIntent().getStringExtra("orderIds");
  }
}
