package com.raldeno.tgpc.z25.bean;

import io.realm.RealmObject;

/**
 * A liked chapter of the classics reader: its title, its text and the page (URL) it came from.
 */
public class LikeSikuBean extends RealmObject {
    public String title;
    public String data;
    public String page;

    public LikeSikuBean() {
    }

    public LikeSikuBean(String title, String data, String page) {
        this.title = title;
        this.data = data;
        this.page = page;
    }
}
