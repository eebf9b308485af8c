/*
 * Carries a list of DataBean entries together with count, totalPage, currentTime, status and
 * message. Each entry is an activity record with its own goodsList of GiftsGoosDto. Reading goes
 * from the outer list to each DataBean and then to its goods. Getters for data and message, and
 * for each DataBean's goodsList, content, image and name, swap null for an empty value, so this
 * walk needs no null checks. getStatus does not do this and can return null.
 */
package com.selrolin.aiyingdao.module_home.entity;

import java.util.ArrayList;
import java.util.List;

public class GiftsParDto extends HomeBaseDto{

    public int count;
    public long currentTime;
    public String message;
    public String status;
    public int totalPage;
    public List<DataBean> data;

    public int getCount() {
        return count;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List<DataBean> getData() {
        // A null data field gives a new empty ArrayList on each call that is not kept, so adding
        // to the result while data is null is lost; once data is set, the stored list itself is
        // returned.
        return data==null? new ArrayList<>():data;
    }

    public String getMessage() {
        return message==null? "": message;
    }

    public String getStatus() {
        // No default here: a status that was never set stays null, so check for null or compare
        // with a constant on the left.
        return status;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setData(List<DataBean> data) {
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
     * Static nested class with the same fields as GiftsListParDto.ActivityBean plus goodsList and
     * time, so the goods sit inside each entry rather than beside a single activity.
     */
    public static class DataBean {

        public int buyCount1;
        public int buyCount2;
        public String content;
        public int createdBy;
        public long createdDate;
        public long endDate;
        public int giveCount1;
        public int giveCount2;
        public List<GiftsGoosDto> goodsList;
        public int id;
        public String image;
        public int modifiedBy;
        public long modifiedDate;
        public String name;
        public long startDate;
        public int status;
        /**
         * A long with no unit fixed by this class; it is separate from startDate and endDate, and
         * nothing here derives it from them.
         */
        public long time;
        public int type;

        public int getBuyCount1() {
            return buyCount1;
        }

        public int getBuyCount2() {
            return buyCount2;
        }

        public String getContent() {
            return content==null? "": content;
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

        public List<GiftsGoosDto> getGoodsList() {
            // Same null rule as getData: a missing goodsList reads as an empty list, so a DataBean
            // with no goods gives zero loop iterations rather than an exception.
            return goodsList==null? new ArrayList<>():goodsList;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image==null? "": image;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public long getModifiedDate() {
            return modifiedDate;
        }

        public String getName() {
            return name==null? "": name;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public long getTime() {
            return time;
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

        /**
         * Stores the list reference given, null included; getGoodsList applies the empty-list
         * default on read.
         */
        public void setGoodsList(List<GiftsGoosDto> goodsList) {
            this.goodsList = goodsList;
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

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
