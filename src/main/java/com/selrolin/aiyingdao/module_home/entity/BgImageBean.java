/*
 * Holds one background image record with the banner entity's shape but no inner link id field, as
 * public mutable fields with a getter and setter each. The String getters map null to an empty
 * string, and the numeric fields stay 0 until assigned.
 */
package com.selrolin.aiyingdao.module_home.entity;

public class BgImageBean {

    public long id;
    public int type;
    public String name;
    public String path;
    public int linkType;
    public String outerLink;
    public int innerLinkType;
    public int source;
    public int createdBy;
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
        return name == null ? "" : name;
    }

    public String getPath() {
        // A null path comes back as empty, so a caller testing for a missing image should check
        // isEmpty rather than null.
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

    public int getSource() {
        return source;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public long getCreatedDate() {
        // Returned exactly as stored; a 0 cannot tell "never set" apart from an explicit 0.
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
        this.name = name;
    }

    public void setPath(String path) {
        // Stores the value unchanged, including null or empty; getPath converts null only when it
        // is read.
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
