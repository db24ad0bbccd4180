package com.raldeno.tgpc.z25.bean;

/**
 * One chapter (SikuDetailFetcher): title, text, and the URLs of the chapters before and after
 * ("" where there is none).
 */
public class SikuDetailDataBean {
    private final String title;
    private final String data;
    private final String lastUrl;
    private final String nextUrl;

    public SikuDetailDataBean(String title, String data, String lastUrl, String nextUrl) {
        this.title = title;
        this.data = data;
        this.lastUrl = lastUrl;
        this.nextUrl = nextUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }

    public String getLastUrl() {
        return lastUrl;
    }

    public String getNextUrl() {
        return nextUrl;
    }
}
