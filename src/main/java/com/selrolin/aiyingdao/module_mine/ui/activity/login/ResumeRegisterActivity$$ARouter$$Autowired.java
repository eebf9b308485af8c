/*
 * Implements ARouter's ISyringe injection for ResumeRegisterActivity: inject casts the target,
 * fetches the SerializationService, and copies the launching intent's "userId" string extra into
 * the activity's userId field, null when the extra is absent.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumeRegisterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumeRegisterActivity substitute = (ResumeRegisterActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
