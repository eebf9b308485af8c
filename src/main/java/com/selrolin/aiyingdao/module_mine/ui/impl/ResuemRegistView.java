/*
 * Declares callbacks for a resume registration screen: the resume, the raw HttpResult of
 * registering, a list of ProvindDto entries and a text notice.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.ProvindDto;
import com.selrolin.aiyingdao.module_mine.entity.ResumeDto;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.syrator.garylianglib.base.BaseView;

import java.util.List;

public interface ResuemRegistView extends BaseView {
    void showResume(ResumeDto resumeDto);
    void showResumeRegister(HttpResult resumeRegisterDto);
    void showProvinces(List<ProvindDto>provindDtoList);
    void showResumeNotice(String msg);
}
