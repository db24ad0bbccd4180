package com.raldeno.tgpc.z25.bean.poetry;

import io.realm.RealmObject;

/**
 * Field access goes through the realmGet$/realmSet$ pairs. The plain getters and
 * setters delegate to them, so a subclass that overrides those pairs is used on every read and
 * write.
 */
public class CollectionBean extends RealmObject {
    public String poetryName;
    public String authorName;
    public String content;
    public String id;

    public String getAuthorName() {
        return realmGet$authorName();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPoetryName() {
        return realmGet$poetryName();
    }

    public String realmGet$authorName() {
        return authorName;
    }

    public String realmGet$content() {
        return content;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$poetryName() {
        return poetryName;
    }

    public void realmSet$authorName(String authorName) {
        this.authorName = authorName;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$poetryName(String poetryName) {
        this.poetryName = poetryName;
    }

    public void setAuthorName(String authorName) {
        realmSet$authorName(authorName);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setPoetryName(String poetryName) {
        realmSet$poetryName(poetryName);
    }
}
