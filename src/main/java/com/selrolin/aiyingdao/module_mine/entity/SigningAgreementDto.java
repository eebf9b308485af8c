package com.selrolin.aiyingdao.module_mine.entity;

/**
 * Reply of allinpay/elProtocol.htm: the page of the electronic agreement.
 */
public class SigningAgreementDto {

    public String url;

    public String getUrl() {
        return url;
    }
}
