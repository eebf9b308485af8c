/*
 * Row type for the table that CookieResulteDao maps: a nullable Long key, the request key nT and
 * the reply text, read and written through the getters and setters below.
 */
package com.telvedor.retrofitnet.lib.http.cookie;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A stored reply: the request key (nT) and the reply's text.
 */
@Entity
public class CookieResulte {
    /**
     * Null until the row is inserted; the DAO then sets it from the new row id.
     */
    @Id
    private Long id;
    private String nT;
    private String result;

    public CookieResulte(Long id, String nT, String result) {
        this.id = id;
        this.nT = nT;
        this.result = result;
    }

    public CookieResulte() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNT() {
        return this.nT;
    }

    public void setNT(String nT) {
        this.nT = nT;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
