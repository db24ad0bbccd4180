/*
 * Describes one named group with a count and a list of child entries, and each child carries its
 * own name, count and type string.
 */
package com.raldeno.tgpc.z25.bean.poetry;

import java.util.ArrayList;

public class LibAuthorBean {
    public String name;
    public int count;
    public ArrayList<ChildBean> child;

    public ArrayList<ChildBean> getChild() {
        return child;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public void setChild(ArrayList<ChildBean> child) {
        this.child = child;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing LibAuthorBean, as in
     * outer.new ChildBean().
     */
    public class ChildBean {
        public int count;
        public String name;
        public String type;

        /**
         * The accessors are named getChildCount and getChildName while the fields are count and
         * name, so a lookup by property name sees childCount and childName instead.
         */
        public int getChildCount() {
            return count;
        }

        public String getChildName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setChildCount(int count) {
            this.count = count;
        }

        public void setChildName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
