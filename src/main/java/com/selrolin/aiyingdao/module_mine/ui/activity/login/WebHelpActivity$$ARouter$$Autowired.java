/*
 * Copies the launching intent's "webUrl" string extra into WebHelpActivity.webUrl when ARouter
 * injects that activity, after storing ARouter's SerializationService in its own field.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebHelpActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebHelpActivity substitute = (WebHelpActivity)target;
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
  }
}
