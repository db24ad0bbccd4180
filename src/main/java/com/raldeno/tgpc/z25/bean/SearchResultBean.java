package com.raldeno.tgpc.z25.bean;

import java.util.List;

/**
 * The search suggestions for a keyword (hanyu/ajax/sugs): each entry's name list holds the
 * suggested text first.
 */
public class SearchResultBean {

    public List<RetArrayBean> ret_array;

    public List<RetArrayBean> getRet_array() {
        return ret_array;
    }

    public static class RetArrayBean {
        public List<String> name;

        public List<String> getName() {
            return name;
        }
    }
}
