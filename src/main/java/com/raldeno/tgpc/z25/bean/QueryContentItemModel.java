package com.raldeno.tgpc.z25.bean;

/** A character of the lookup screen's right list, with its pinyin. */
public class QueryContentItemModel {

    private final String text;
    private final String pinyin;

    public QueryContentItemModel(String text, String pinyin) {
        this.text = text;
        this.pinyin = pinyin;
    }

    public String getText() {
        return text;
    }

    public String getPinyin() {
        return pinyin;
    }
}
