/*
 * Models one detail response: an ExtraBean with paging counts and a list of entries. Each entry
 * holds a name, an int value and a list of word strings. The nested types are static and
 * Serializable, so the whole tree can be serialized without an outer instance.
 */
package com.raldeno.tgpc.z25.bean.teach;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CenterDetailModel implements Serializable {

    public ExtraBean extra;
    /**
     * Named with an underscore so that it matches the ret_array key under Gson's default field
     * naming.
     */
    public List<RetArrayBean> ret_array;

    public ExtraBean getExtra() {
        return extra;
    }

    public List<RetArrayBean> getRet_array() {
        return ret_array;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setRet_array(List<RetArrayBean> ret_array) {
        this.ret_array = ret_array;
    }

    public static class ExtraBean implements Serializable {
        /**
         * Gson maps the hyphenated JSON keys entity-num and total-page, which are not legal Java
         * names, onto these fields. Without the annotations these fields would stay 0.
         */
        @SerializedName("entity-num")
        public int entitynum;
        @SerializedName("total-page")
        public int totalpage;

        public int getEntitynum() {
            return entitynum;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public void setEntitynum(int entitynum) {
            this.entitynum = entitynum;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }
    }

    public static class RetArrayBean implements Serializable {
        public String name;
        public int value;
        public List<String> words;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public List<String> getWords() {
            return words;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setWords(List<String> words) {
            this.words = words;
        }
    }
}
