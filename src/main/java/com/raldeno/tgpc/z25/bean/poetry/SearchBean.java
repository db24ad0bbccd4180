package com.raldeno.tgpc.z25.bean.poetry;

/**
 * One poem in an author's list: id, title, content and author.
 */
public class SearchBean {
    public int id;
    public String title;
    public String content;
    public String author;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }
}
