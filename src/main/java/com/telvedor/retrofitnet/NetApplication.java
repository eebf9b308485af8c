/*
 * Application subclass that keeps a static reference to itself and opens an encrypted greenDAO
 * database at startup, exposing the resulting DaoSession. Both getters return null until onCreate
 * has run.
 */
package com.telvedor.retrofitnet;

import android.app.Application;

import com.telvedor.retrofitnet.lib.download.DaoMaster;
import com.telvedor.retrofitnet.lib.download.DaoSession;

import org.greenrobot.greendao.database.Database;

public class NetApplication extends Application {
    public static NetApplication netApplication;
    public DaoSession daoSession;//要取得数据操作
    //语言切换
    public boolean isOpenChangeLanguage = false;//开关切换

    private void createDataBase() {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "tests_db", null);
        // Opens the "tests_db" SQLite file through the encrypted helper with a fixed passphrase,
        // so the same passphrase must be used to read data written earlier.
        Database db = devOpenHelper.getEncryptedWritableDb("DB_PASSWORD_PLACEHOLDER");//获取加密的SQLite数据库
        daoSession = new DaoMaster(db).newSession();
    }

    public static NetApplication getNetApplication() {
        return netApplication;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }


    public boolean isOpenChangeLanguage() {
        return isOpenChangeLanguage;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the static instance before the database is created, so the instance is already set
        // while the database opens.
        netApplication = this;

        createDataBase();
    }
}
