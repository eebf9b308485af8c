/*
 * Holds one flat record of ints, longs and Strings with a getter and setter for each field. The
 * three String getters return "" in place of null, so name, path and outerLink can be used without
 * null checks, while the numeric fields read as 0 when unset. No method reads any field but its
 * own, so no call order is needed.
 */
package com.selrolin.aiyingdao.module_home.entity;

public class CentreListBean {

    public int innerLinkType;
    public int linkType;
    public int modifiedBy;
    public int rank;
    public long modifiedDate;
    public long createdDate;
    /**
     * The id is a long here, and getId and setId use long too.
     */
    public long id;
    public int source;
    public int status;
    public int createdBy;
    /**
     * outerLink and path are separate fields; nothing here picks one by linkType or innerLinkType.
     */
    public String outerLink;
    public int type;
    public String path;
    public String name;


    public int getCreatedBy() {
        return createdBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public long getId() {
        return id;
    }

    public int getInnerLinkType() {
        return innerLinkType;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    /**
     * Null becomes "", so an unset name cannot be told from an empty one.
     */
    public String getName() {
        if(name==null)
            return "";

        return name;
    }

    public String getOuterLink() {
        if(outerLink==null)
            return "";

        return outerLink;
    }

    public String getPath() {
        if(path==null)
            return "";

        return path;
    }

    public int getRank() {
        return rank;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInnerLinkType(int innerLinkType) {
        this.innerLinkType = innerLinkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setModifiedBy(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOuterLink(String outerLink) {
        this.outerLink = outerLink;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
