/*
 * Holds one page's data as plain values with getters and no setters, so its public methods offer
 * no way to replace a field after construction. Being Serializable, it can be passed whole in an
 * intent or bundle, which needs every list it holds to be serializable as well.
 */
package com.raldeno.tgpc.z25.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A character's or word's basic page (BasicWordFetcher): title, readings with their audio URLs,
 * radical, strokes, wubi code, basic meanings, compounds, synonyms, antonyms and riddles.
 */
public class BasicWordDataBean implements Serializable {

    /**
     * Each field defaults to "" or an empty list, so a bean built with the no-argument constructor
     * returns no nulls from its getters.
     */
    private String title = "";
    private List<String> pinyin = new ArrayList<>();
    private String bushou = "";
    private String bihua = "";
    private String wubi = "";
    /**
     * Kept separate from pinyin; nothing here checks that the two lists have the same length.
     */
    private List<String> pronunciation = new ArrayList<>();
    private String interpretation = "";
    private List<String> word = new ArrayList<>();
    private List<String> synonyms = new ArrayList<>();
    private List<String> antonyms = new ArrayList<>();
    private List<String> riddles = new ArrayList<>();

    public BasicWordDataBean() {
    }

    /**
     * The arguments are stored as given, not copied, and null arguments replace the empty
     * defaults; a caller who changes a list afterwards changes this bean too.
     */
    public BasicWordDataBean(String title, ArrayList<String> pinyin, String bushou, String bihua, String wubi,
                             ArrayList<String> pronunciation, String interpretation, ArrayList<String> word,
                             ArrayList<String> synonyms, ArrayList<String> antonyms, ArrayList<String> riddles) {
        this.title = title;
        this.pinyin = pinyin;
        this.bushou = bushou;
        this.bihua = bihua;
        this.wubi = wubi;
        this.pronunciation = pronunciation;
        this.interpretation = interpretation;
        this.word = word;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
        this.riddles = riddles;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so a caller's edits to it show up in this bean.
     */
    public List<String> getPinyin() {
        return pinyin;
    }

    public String getBushou() {
        return bushou;
    }

    public String getBihua() {
        return bihua;
    }

    public String getWubi() {
        return wubi;
    }

    public List<String> getPronunciation() {
        return pronunciation;
    }

    public String getInterpretation() {
        return interpretation;
    }

    public List<String> getWord() {
        return word;
    }

    public List<String> getSynonyms() {
        return synonyms;
    }

    public List<String> getAntonyms() {
        return antonyms;
    }

    public List<String> getRiddles() {
        return riddles;
    }
}
