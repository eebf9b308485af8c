/*
 * Holds one message's details as public fields with getters and setters. The four String getters
 * for content, title, toRole and trueName turn null into an empty string, while int, long and
 * boolean fields read 0 or false when unset.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class MessageDetailsDto {

    public String content;
    public int createdBy;
    public long createdDate;
    /**
     * deleteStatus is a boolean here with accessor isDeleteStatus, while OrderBean in
     * CreateReturnsDto keeps a field of the same name as an int.
     */
    public boolean deleteStatus;
    /**
     * Underscored names such as fromUser_id, reply_status and toUser_id are kept as-is in both the
     * field and its accessors.
     */
    public int fromUser_id;
    public int id;
    /**
     * id and messageId are distinct fields, and nothing here relates one to the other.
     */
    public int messageId;
    public int modifiedBy;
    public long modifiedDate;
    public int reply_status;
    public int status;
    public String title;
    public String toRole;
    public int toUser_id;
    public String trueName;
    public int type;

    public String getContent() {
        // The fallback affects only reads; the field stays null, so code reading content directly
        // still sees null.
        return content == null ? "" : content;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getFromUser_id() {
        return fromUser_id;
    }

    public int getId() {
        return id;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public int getReply_status() {
        return reply_status;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getToRole() {
        return toRole == null ? "" : toRole;
    }

    public int getToUser_id() {
        return toUser_id;
    }

    public String getTrueName() {
        return trueName == null ? "" : trueName;
    }

    public int getType() {
        return type;
    }

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    /**
     * The setters store whatever is passed, null included, and the String getters then mask a
     * null.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setFromUser_id(int fromUser_id) {
        this.fromUser_id = fromUser_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setModifiedBy(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setReply_status(int reply_status) {
        this.reply_status = reply_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToRole(String toRole) {
        this.toRole = toRole;
    }

    public void setToUser_id(int toUser_id) {
        this.toUser_id = toUser_id;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
