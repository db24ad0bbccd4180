package com.raldeno.tgpc.z25.bean;

import io.realm.RealmObject;

/** A word searched on the search screen, with when (ms) it was last searched. */
public class SearchHistoryBean extends RealmObject {

    private String word;
    private long time;

    public SearchHistoryBean() {
    }

    public SearchHistoryBean(String word, long time) {
        this.word = word;
        this.time = time;
    }

    public String getWord() {
        return word;
    }

    public long getTime() {
        return time;
    }
}
