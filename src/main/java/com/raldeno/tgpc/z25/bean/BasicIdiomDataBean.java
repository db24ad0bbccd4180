package com.raldeno.tgpc.z25.bean;

import com.raldeno.tgpc.z25.bean.idiom.BasicDataBean;

import java.util.ArrayList;

/**
 * An idiom page as IdiomSearchTask reads it: the same data as IdiomFetchTask's BasicDataBean.
 */
public class BasicIdiomDataBean extends BasicDataBean {

    public BasicIdiomDataBean(String idiom, String jianpin, String url, String meaning, String source, String story,
                              String example, ArrayList<String> tongyi, ArrayList<String> fanyi) {
        super(idiom, jianpin, url, meaning, source, story, example, tongyi, fanyi);
    }
}
