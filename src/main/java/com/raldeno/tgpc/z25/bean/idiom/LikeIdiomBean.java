package com.raldeno.tgpc.z25.bean.idiom;

import io.realm.RealmObject;

/**
 * A favourite idiom (the idiom page's like button; the favourites list).
 */
public class LikeIdiomBean extends RealmObject {
    public String idiom;

    public String getIdiom() {
        return idiom;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }
}
