package com.raldeno.tgpc.z25.bean;

/** An entry of the lookup screen's left index: the title of a section of the right list. */
public class QueryLeftItemModel {

    private final String text;

    public QueryLeftItemModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
