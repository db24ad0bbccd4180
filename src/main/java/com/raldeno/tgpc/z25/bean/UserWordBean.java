package com.raldeno.tgpc.z25.bean;

import io.realm.RealmObject;

/**
 * A history row: a character or word whose detail page was opened.
 */
public class UserWordBean extends RealmObject {

    private String word;

    public void setWord(String word) {
        this.word = word;
    }
}
