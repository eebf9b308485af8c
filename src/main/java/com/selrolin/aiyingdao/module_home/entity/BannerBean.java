/*
 * Holds one banner record as public mutable fields, each with a getter and a setter. The String
 * getters turn null into an empty string, and the numeric fields read 0 until they are assigned.
 * Code that reads the public fields directly skips that null-to-empty conversion.
 */
package com.selrolin.aiyingdao.module_home.entity;

public class BannerBean {

    public long id;
    public int type;
    public String name;
    public String path;
    public int linkType;
    /**
     * May be null when unset; read it through getOuterLink to get an empty string instead.
     */
    public String outerLink;
    public int innerLinkType;
    public int innerLinkId;
    public int source;
    public int createdBy;
    /**
     * Kept as a raw long; this class fixes neither its unit nor its epoch, and it reads 0 when
     * never set.
     */
    public long createdDate;
    public int status;
    public int rank;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        // Returns an empty string rather than null, so callers can test isEmpty without a null
        // check. A name stored as null by setName is reported back as empty.
        return name == null ? "" : name;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getOuterLink() {
        return outerLink == null ? "" : outerLink;
    }

    public int getInnerLinkType() {
        return innerLinkType;
    }

    public int getInnerLinkId() {
        return innerLinkId;
    }

    public int getSource() {
        return source;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getStatus() {
        return status;
    }

    public int getRank() {
        return rank;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        // Stores the value as given, including null, with no validation or trimming; normalization
        // happens only in the getter.
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setOuterLink(String outerLink) {
        this.outerLink = outerLink;
    }

    public void setInnerLinkType(int innerLinkType) {
        this.innerLinkType = innerLinkType;
    }

    public void setInnerLinkId(int innerLinkId) {
        this.innerLinkId = innerLinkId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
