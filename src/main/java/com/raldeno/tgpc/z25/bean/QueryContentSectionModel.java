package com.raldeno.tgpc.z25.bean;

/** The header of a section of the lookup screen's right list: a syllable, a radical or a stroke count. */
public class QueryContentSectionModel {

    private final String text;

    public QueryContentSectionModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
