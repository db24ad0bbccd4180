/*
 * Holds one saved poem as a Realm-persisted row. The four string fields are the whole record, and
 * the accessors only read and write them.
 */
package com.raldeno.tgpc.z25.bean.poetry;

import io.realm.RealmObject;

/**
 * A saved poem (the poem page's like button; the favourites list): its name, author, content and
 * id.
 */
public class CollectionBean extends RealmObject {
    public String poetryName;
    public String authorName;
    public String content;
    /**
     * Kept as a String. No primary-key annotation appears, so Realm itself does not stop two rows
     * from sharing the same id.
     */
    public String id;

    public String getAuthorName() {
        return authorName;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPoetryName() {
        return poetryName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoetryName(String poetryName) {
        this.poetryName = poetryName;
    }
}
