/*
 * Carries every detail of one poem as public fields with matching accessors. These cover the text,
 * title, author and author description, dynasty, keywords, translation, explanation, appreciation
 * text and an audio string. Two levels of category are given as id/name pairs, plus a category
 * type. It implements Serializable, so a whole instance can be written and read back as one
 * object.
 */
package com.raldeno.tgpc.z25.bean.poetry;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and forms serialized earlier then fail to
 * deserialize.
 */
public class PoetryDetailBean implements Serializable {
    public String keywords;
    public String dynasty;
    public String content;
    /**
     * Int fields such as this one stay 0 when never set, while String fields stay null. A reader
     * therefore sees 0 and null for missing values.
     */
    public int subCatesId;
    public int catesId;
    public String title;
    public String subCatesName;
    public String enjoy;
    public String audio;
    public int catesType;
    public String translation;
    public String catesName;
    public String authorDes;
    public String explain;
    public String author;
    public int id;

    public String getAudio() {
        return audio;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorDes() {
        return authorDes;
    }

    public int getCatesId() {
        return catesId;
    }

    public String getCatesName() {
        return catesName;
    }

    public int getCatesType() {
        return catesType;
    }

    public String getContent() {
        return content;
    }

    public String getDynasty() {
        return dynasty;
    }

    public String getEnjoy() {
        return enjoy;
    }

    public String getExplain() {
        return explain;
    }

    public int getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getSubCatesId() {
        return subCatesId;
    }

    public String getSubCatesName() {
        return subCatesName;
    }

    public String getTitle() {
        return title;
    }

    public String getTranslation() {
        return translation;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorDes(String authorDes) {
        this.authorDes = authorDes;
    }

    public void setCatesId(int catesId) {
        this.catesId = catesId;
    }

    public void setCatesName(String catesName) {
        this.catesName = catesName;
    }

    public void setCatesType(int catesType) {
        this.catesType = catesType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public void setEnjoy(String enjoy) {
        this.enjoy = enjoy;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSubCatesId(int subCatesId) {
        this.subCatesId = subCatesId;
    }

    public void setSubCatesName(String subCatesName) {
        this.subCatesName = subCatesName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Pairs an id and a title as strings. It is a non-static inner class, so serializing an Audio
     * also writes the PoetryDetailBean that encloses it, and creating one needs an enclosing
     * instance.
     */
    public class Audio implements Serializable{
        public String id;
        public String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
