/*
 * Maps CookieResulte to the COOKIE_RESULTE table. createTable and dropTable issue the DDL that
 * DaoMaster's helpers call, bindValues copies an entity's fields into an insert or update
 * statement, and the readEntity methods build or refill an entity from a cursor row. Column order
 * is fixed as _id, N_T, RESULT. It matches the Property ordinals, the bind indexes 1 to 3 and the
 * cursor offsets 0 to 2, so a change to one must be made to all.
 */
package com.telvedor.retrofitnet.lib.http.cookie;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.telvedor.retrofitnet.lib.download.DaoSession;

// In the form that greenDAO 3.2.2's generator writes (no generator runs in this build).
/** 
 * DAO for table "COOKIE_RESULTE".
*/
public class CookieResulteDao extends AbstractDao<CookieResulte, Long> {

    public static final String TABLENAME = "COOKIE_RESULTE";

    /**
     * Properties of entity CookieResulte.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NT = new Property(1, String.class, "nT", false, "N_T");
        public final static Property Result = new Property(2, String.class, "result", false, "RESULT");
    }


    public CookieResulteDao(DaoConfig config) {
        super(config);
    }
    
    public CookieResulteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True makes the statement do nothing when the table already exists; OpenHelper.onCreate
        // passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COOKIE_RESULTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"N_T\" TEXT," + // 1: nT
                "\"RESULT\" TEXT);"); // 2: result
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COOKIE_RESULTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CookieResulte entity) {
        // Clearing first matters because statements are reused. A null field is skipped below, so
        // without this it would keep the previous entity's value instead of binding SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves _id unbound, so on insert SQLite assigns the next row id to the INTEGER
        // PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nT = entity.getNT();
        if (nT != null) {
            stmt.bindString(2, nT);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CookieResulte entity) {
        // Same binding as the DatabaseStatement form, for the raw Android statement; the two must
        // stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nT = entity.getNT();
        if (nT != null) {
            stmt.bindString(2, nT);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(3, result);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query;
        // column 0 is the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CookieResulte readEntity(Cursor cursor, int offset) {
        CookieResulte entity = new CookieResulte( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nT
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // result
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CookieResulte entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNT(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CookieResulte entity, long rowId) {
        // Copies SQLite's new row id into the entity so that hasKey and later updates or deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CookieResulte entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CookieResulte entity) {
        // An entity not yet inserted has a null id and so no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
