/*
 * Carries one page of system messages: a wrapper around a list of entries, each with a read state,
 * title, creation time, content and id.
 */
package com.solritro.excavatorservice.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of system messages (MainApi.getSystemMessage).
 */
public class MessageBean {

    /**
     * Null until set; the wrapper itself is not Serializable, only its entries are.
     */
    private List<MessageDataBean> list;

    public List<MessageDataBean> getList() {
        return list;
    }

    public void setList(List<MessageDataBean> list) {
        this.list = list;
    }

    /** One system message; a state of 1 means read. Put into a Bundle, so it is Serializable. */
    public static class MessageDataBean implements Serializable {

        /**
         * A primitive int, so it is 0 until set and never null, unlike the boxed state in
         * MachineBean.
         */
        private int state;
        private String title;
        private String createTime;
        private String content;
        private String id;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
