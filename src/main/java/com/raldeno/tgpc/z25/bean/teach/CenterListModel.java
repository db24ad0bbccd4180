/*
 * Models a category listing: an int update value and a list of categories. Each category has a
 * cate string, a display name, a param string and a list of items. Each item pairs a display name
 * with an int value. Every nested class is static and Serializable, so the full tree serializes as
 * one object graph.
 */
package com.raldeno.tgpc.z25.bean.teach;

import java.io.Serializable;
import java.util.List;

public class CenterListModel  implements Serializable {

    /**
     * Held as an int, so no value above 2147483647 can be stored here.
     */
    public int updatetime;
    public List<RetArrayBean> ret_array;

    public List<RetArrayBean> getRet_array() {
        return ret_array;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setRet_array(List<RetArrayBean> ret_array) {
        this.ret_array = ret_array;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public static class RetArrayBean implements Serializable {
        public String cate;
        public String display_name;
        public String param;
        /**
         * getItems returns this same list object, so changes made through the getter alter this
         * category.
         */
        public List<ItemsBean> items;

        public String getCate() {
            return cate;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getParam() {
            return param;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setParam(String param) {
            this.param = param;
        }

        /**
         * Nested two levels deep inside RetArrayBean. Because it is static, it is referenced as
         * CenterListModel.RetArrayBean.ItemsBean and needs no enclosing instance.
         */
        public static class ItemsBean implements Serializable {
            public String display_name;
            public int value;

            public String getDisplay_name() {
                return display_name;
            }

            public int getValue() {
                return value;
            }

            public void setDisplay_name(String display_name) {
                this.display_name = display_name;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
