/*
 * Holds a response with an integer result code, a message and one nested DataBean that carries an
 * id, text content and a creation time. The fields are public, so callers can read them directly
 * or through the getters. No getter guards against null, so each returns null when its field was
 * never set.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class AboutDto {

    public int result;
    public String msg;
    /**
     * Null unless set, in which case toString prints "data=null" instead of throwing.
     */
    public DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation prints any null field as the word null, and data is expanded
        // through DataBean.toString.
        return "AboutDto{" +
                "result=" + result +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        public String id;
        public String content;
        /**
         * Typed as Object, so any value can be stored here, and toString prints it through that
         * value's own toString.
         */
        public Object createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", content='" + content + '\'' +
                    ", createTime=" + createTime +
                    '}';
        }
    }
}
