/*
 * Holds the state of the payment account, read through getters that give no defaults. Phone,
 * identity and contract are separate booleans, so any mix of them can occur.
 */
package com.selrolin.aiyingdao.module_mine.entity;

/**
 * Reply of allinpay/info.htm: the state of the user's payment account.
 */
public class PayInfoDto {

    public boolean hasUser;
    public boolean phoneChecked;
    public String phone;
    public String registerTime;
    public boolean identityChecked;
    public String name;
    public String realNameTime;
    public boolean signContract;

    /**
     * A flag missing from the reply keeps false, the Java default for a boolean.
     */
    public boolean isHasUser() {
        return hasUser;
    }

    public boolean isPhoneChecked() {
        return phoneChecked;
    }

    /**
     * Unlike most entities here, the String getters return null as stored rather than "".
     */
    public String getPhone() {
        return phone;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public boolean isIdentityChecked() {
        return identityChecked;
    }

    public String getName() {
        return name;
    }

    public String getRealNameTime() {
        return realNameTime;
    }

    public boolean isSignContract() {
        return signContract;
    }
}
