package com.raldeno.tgpc.z25.bean.poetry;

import g.b.a1.n_2;
import g.b.y;
import g.b.z0;

/**
 * Field access goes through the realmGet$/realmSet$ pairs declared by z0. The plain getters and
 * setters delegate to them, so a subclass that overrides those pairs is used on every read and
 * write.
 */
public class CollectionBean extends y implements z0 {
    public String poetryName;
    public String authorName;
    public String content;
    public String id;

    /**
     * a() runs only when the runtime object is an n_2 subclass. A CollectionBean built directly
     * skips it.
     */
    public CollectionBean() {
        if (this instanceof n_2) {
            ((n_2)this).a();
        }
    }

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

    @Override
    public String realmGet$authorName() {
        return authorName;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$poetryName() {
        return poetryName;
    }

    @Override
    public void realmSet$authorName(String authorName) {
        this.authorName = authorName;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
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
