/*
 * Data holder for the version answer. content is the only field with a setter, so callers can
 * replace the text that UpdateDialog shows after the answer is read.
 */
package com.ixnemex.huahuayouxuan.update;

import java.util.List;

/**
 * Latest app version from Application/getversion: version name, APK URL and changelog lines.
 */
public class UpdateInfo {

    private String version;
    private String downloadUrl;
    private String content;
    /**
     * items is kept beside content; this class does not join them.
     */
    private List<String> items;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getItems() {
        return items;
    }
}
