/*
 * Holds the reply in two levels: status at the top and the text inside DataBean.
 */
package com.selrolin.aiyingdao.module_home.entity;

/**
 * Reply of home/config.htm: status 0 means success, data.content is the page's HTML or text.
 */
public class WebDto {

    public int status;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    /**
     * May be null even though DataBean.getContent guards its own field, so check it before calling
     * getContent.
     */
    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String content;

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
