/*
 * Holds one page of message rows together with a total count. getRows never returns null, and each
 * RowsBean exposes its two String fields through null-to-empty getters.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.util.ArrayList;
import java.util.List;

public class MessageListDto {

    /**
     * total is set independently of rows, so it may be 37 while rows holds 10 items; nothing here
     * derives one from the other.
     */
    public int total;
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        // When rows is null, a new empty ArrayList is returned on every call and is not stored, so
        // items added to it are lost and rows stays null. When rows is set, the same list object
        // is returned, and changes to it change this object.
        return rows == null ? new ArrayList<MessageListDto.RowsBean>() : rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One message row. It shares most field names with MessageDetailsDto but also carries
     * readstatus, userId and the two active dates, and it lacks modifiedBy, modifiedDate, status,
     * toRole and trueName.
     */
    public static class RowsBean {

        /**
         * The active window bounds are plain longs, and nothing here checks that active_startDate
         * comes before active_endDate.
         */
        public long active_endDate;
        public long active_startDate;
        public String content;
        public int createdBy;
        public long createdDate;
        public boolean deleteStatus;
        public int fromUser_id;
        public int id;
        public int messageId;
        public int readstatus;
        public int reply_status;
        public String title;
        public int toUser_id;
        public int type;
        public int userId;

        public long getActive_endDate() {
            return active_endDate;
        }

        public long getActive_startDate() {
            return active_startDate;
        }

        public String getContent() {
            // Returns an empty string for null content, as getTitle does for title; the other
            // fields have no such fallback.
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

        public int getReadstatus() {
            return readstatus;
        }

        public int getReply_status() {
            return reply_status;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getToUser_id() {
            return toUser_id;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setActive_endDate(long active_endDate) {
            this.active_endDate = active_endDate;
        }

        public void setActive_startDate(long active_startDate) {
            this.active_startDate = active_startDate;
        }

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

        public void setReadstatus(int readstatus) {
            this.readstatus = readstatus;
        }

        public void setReply_status(int reply_status) {
            this.reply_status = reply_status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToUser_id(int toUser_id) {
            this.toUser_id = toUser_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
