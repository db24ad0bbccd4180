package com.raldeno.tgpc.z25.bean.idiom;

import java.io.Serializable;

/**
 * An idiom's detailed explanation and its usage (grammar), from its page (IdiomFetchTask).
 */
public class DetailDataBean implements Serializable {

    private String explain = "";
    private String grammar = "";

    public DetailDataBean() {
    }

    public DetailDataBean(String explain, String grammar) {
        this.explain = explain;
        this.grammar = grammar;
    }

    public String getExplain() {
        return explain;
    }

    public String getGrammar() {
        return grammar;
    }
}
