package com.raldeno.tgpc.z25.bean.idiom;

import io.realm.RealmObject;

/**
 * An idiom for the home card, written when an opened idiom has a story.
 */
public class HomeIdiomBean extends RealmObject {
    public String idiom;

    public String getIdiom() {
        return idiom;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }
}
