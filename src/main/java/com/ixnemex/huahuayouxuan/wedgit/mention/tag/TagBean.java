/*
 * Holds the name and id read from a user or tag element; its toString text is what the mention
 * click toast shows.
 */
package com.ixnemex.huahuayouxuan.wedgit.mention.tag;

public class TagBean {
    private String name;
    private String id;

    public TagBean(final String name, final String id) {
        super();
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return "TagBean{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
