/*
 * Builds the per-session DAO for the stored-reply table. The constructor clones that DAO's config
 * from the master's map, gives the clone an identity scope of the requested type, and registers
 * the DAO against CookieResulte. clear() empties that scope.
 */
package com.telvedor.retrofitnet.lib.download;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.telvedor.retrofitnet.lib.http.cookie.CookieResulte;

import com.telvedor.retrofitnet.lib.http.cookie.CookieResulteDao;

// In the form that greenDAO 3.2.2's generator writes (no generator runs in this build).

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cookieResulteDaoConfig;

    private final CookieResulteDao cookieResulteDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions of the same
        // master. The map must hold CookieResulteDao's config, which DaoMaster registers.
        cookieResulteDaoConfig = daoConfigMap.get(CookieResulteDao.class).clone();
        cookieResulteDaoConfig.initIdentityScope(type);

        cookieResulteDao = new CookieResulteDao(cookieResulteDaoConfig, this);

        registerDao(CookieResulte.class, cookieResulteDao);
    }
    
    public void clear() {
        cookieResulteDaoConfig.clearIdentityScope();
    }

    public CookieResulteDao getCookieResulteDao() {
        return cookieResulteDao;
    }

}
