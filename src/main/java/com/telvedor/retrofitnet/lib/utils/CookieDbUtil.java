/*
 * Stores and looks up CookieResulte rows through the greenDAO session held by NetApplication, via
 * a lazily created process-wide instance. Callers look up a row by its NT value; a null result
 * means nothing is stored yet, so a new row goes to saveCookie and an existing one to
 * updateCookie.
 */
package com.telvedor.retrofitnet.lib.utils;

import android.content.Context;

import com.telvedor.retrofitnet.NetApplication;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.lib.http.cookie.CookieResulte;
import com.telvedor.retrofitnet.lib.http.cookie.CookieResulteDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CookieDbUtil {
    public static CookieDbUtil db;
    public Context context;

    public CookieDbUtil(){
        this.context= RxRetrofitApp.getApplication();
    }

    /**
     * Created on first call; the method is synchronized as well, so only one instance is built.
     */
    public synchronized static CookieDbUtil getInstance(){
        if (db==null){
            synchronized (CookieDbUtil.class){
                if (db==null){
                    db=new CookieDbUtil();
                }
            }
        }
        return db;
    }

        public CookieResulte findByNt(String nt) {
            QueryBuilder<CookieResulte> builder = NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().queryBuilder();
            builder.where(CookieResulteDao.Properties.NT.eq(nt));
            List<CookieResulte> lists = builder.list();
            // When several rows share an NT value, only the first in query order is returned.
            if (lists.isEmpty()) {
                return null;
            }
            return lists.get(0);
        }
        public void saveCookie(CookieResulte cookieResulte) {
            NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().insert(cookieResulte);
        }

        public void updateCookie(CookieResulte cookieResulte) {
            NetApplication.getNetApplication().getDaoSession().getCookieResulteDao().update(cookieResulte);
    }
}
