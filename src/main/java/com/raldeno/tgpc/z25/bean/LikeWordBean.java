package com.raldeno.tgpc.z25.bean;

import io.realm.RealmObject;

/**
 * A saved character, word or idiom (the detail pages' like button). The type sorts it into the
 * favourites tabs: "shengzi" for one character, "chengyu" for four, "ciyu" for any other length.
 */
public class LikeWordBean extends RealmObject {

    private String word;
    /** The readings, comma-joined. */
    private String pinyin;
    private String type;

    public LikeWordBean() {
    }

    public LikeWordBean(String word, String pinyin) {
        this.word = word;
        this.pinyin = pinyin;
        if (word.length() == 1) {
            type = "shengzi";
        } else if (word.length() == 4) {
            type = "chengyu";
        } else {
            type = "ciyu";
        }
    }

    public String getWord() {
        return word;
    }

    public String getType() {
        return type;
    }
}
