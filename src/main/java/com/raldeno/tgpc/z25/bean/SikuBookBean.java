package com.raldeno.tgpc.z25.bean;

/**
 * One chapter in a book's chapter list (SikuBookListFetcher): its title and page URL.
 */
public class SikuBookBean {
    private final String title;
    private final String url;

    public SikuBookBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
