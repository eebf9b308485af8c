/*
 * Holds a login account name and an int status. The account getter maps null to an empty string,
 * and status reads 0 when unset.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class VerifyUserDto {

    public String loginAccount;
    public int status;

    public String getLoginAccount() {
        return loginAccount==null?"":loginAccount;
    }

    public int getStatus() {
        return status;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
