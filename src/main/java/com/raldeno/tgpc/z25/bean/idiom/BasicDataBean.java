/*
 * Holds the parsed parts of one idiom's page in a Serializable object. Every text field starts as
 * "" and both lists start empty, the full constructor replaces all nine values at once, and the
 * getters only read.
 */
package com.raldeno.tgpc.z25.bean.idiom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An idiom's page (IdiomFetchTask): title, pinyin as the page gives it ("[ yī mǎ dāng xiān ]"),
 * audio URL, basic meaning, source, story, example, synonyms and antonyms.
 */
public class BasicDataBean implements Serializable {

    /**
     * These defaults are what a bean built with the no-argument constructor keeps, so its getters
     * give "" and empty lists rather than null.
     */
    private String title = "";
    private String pinyin = "";
    private String pronunciation = "";
    private String interpretation = "";
    private String source = "";
    private String story = "";
    private String example = "";
    private List<String> synonyms = new ArrayList<>();
    private List<String> antonyms = new ArrayList<>();

    public BasicDataBean() {
    }

    /**
     * The lists passed in are stored as they are, not copied, and getSynonyms and getAntonyms hand
     * back those same lists, so a caller that changes one changes the bean.
     */
    public BasicDataBean(String title, String pinyin, String pronunciation, String interpretation, String source,
                         String story, String example, List<String> synonyms, List<String> antonyms) {
        this.title = title;
        this.pinyin = pinyin;
        this.pronunciation = pronunciation;
        this.interpretation = interpretation;
        this.source = source;
        this.story = story;
        this.example = example;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
    }

    public String getTitle() {
        return title;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPronunciation() {
        return pronunciation;
    }

    public String getInterpretation() {
        return interpretation;
    }

    public String getSource() {
        return source;
    }

    public String getStory() {
        return story;
    }

    public String getExample() {
        return example;
    }

    public List<String> getSynonyms() {
        return synonyms;
    }

    public List<String> getAntonyms() {
        return antonyms;
    }
}
