package com.raldeno.tgpc.z25.bean.idiom;

import io.realm.RealmObject;

/**
 * An idiom the user opened (history, written when the idiom page opens).
 */
public class UserIdiomBean extends RealmObject {
    public String idiom;

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }
}
