/*
 * Declares one callback that delivers a signing agreement as a SigningAgreementDto.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.SigningAgreementDto;
import com.syrator.garylianglib.base.BaseView;

public interface SigningView extends BaseView {
    void showSigningAgreement(SigningAgreementDto signingAgreementDto);
}
