/*
 * Wraps a page of gift goods: a list of GiftsGoosDto records, one ActivityBean for the activity
 * they belong to, and the values count, totalPage, currentTime, status and message. Unlike
 * GiftsParDto, none of its getters replace null. So data, activity, message and status come back
 * exactly as stored and may be null. It extends HomeBaseDto, which declares no members, so
 * inheriting adds nothing but the shared parent type.
 */
package com.selrolin.aiyingdao.module_home.entity;

import java.util.List;

public class GiftsListParDto  extends HomeBaseDto {

    public ActivityBean activity;
    public int count;
    public long currentTime;
    public String message;
    public String status;
    public int totalPage;
    /**
     * Each element is a GiftsGoosDto, whose own getters replace null strings and lists, but this
     * list itself can be null, so check it before iterating or calling size().
     */
    public List<GiftsGoosDto> data;

    public ActivityBean getActivity() {
        return activity;
    }

    public int getCount() {
        return count;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Returns the stored list itself, so changes made through this reference change this object's
     * data.
     */
    public List<GiftsGoosDto> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setData(List<GiftsGoosDto> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested class, so it can be created without an outer GiftsListParDto instance; its
     * fields match those of GiftsParDto.DataBean except that it has no goodsList or time field.
     */
    public static class ActivityBean {

        public int buyCount1;
        public int buyCount2;
        public String content;
        public int createdBy;
        public long createdDate;
        /**
         * startDate, endDate, createdDate and modifiedDate are plain long values with no unit or
         * time zone fixed by this class, and nothing here checks that startDate comes before
         * endDate.
         */
        public long endDate;
        public int giveCount1;
        public int giveCount2;
        public int id;
        public String image;
        public int modifiedBy;
        public long modifiedDate;
        public String name;
        public long startDate;
        public int status;
        public int type;

        public int getBuyCount1() {
            return buyCount1;
        }

        public int getBuyCount2() {
            return buyCount2;
        }

        /**
         * Unlike the same getter in GiftsParDto.DataBean, this returns null when content is unset;
         * getImage and getName behave the same way.
         */
        public String getContent() {
            return content;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public int getGiveCount1() {
            return giveCount1;
        }

        public int getGiveCount2() {
            return giveCount2;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public long getModifiedDate() {
            return modifiedDate;
        }

        public String getName() {
            return name;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setBuyCount1(int buyCount1) {
            this.buyCount1 = buyCount1;
        }

        public void setBuyCount2(int buyCount2) {
            this.buyCount2 = buyCount2;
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

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setGiveCount1(int giveCount1) {
            this.giveCount1 = giveCount1;
        }

        public void setGiveCount2(int giveCount2) {
            this.giveCount2 = giveCount2;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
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

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }



}
