/*
 * Carries one event message identified by an int id, with optional text, a path, progress and
 * count numbers, an image size, and byte sizes. Six constructors each fill a different subset of
 * fields. Whatever a constructor does not take stays at its default: null for content and path,
 * zero for the numbers. Every field can also be changed later through its setter.
 */
package com.ixnemex.huahuayouxuan.model;

public class EventModel {

    private int id;

    private String content;
    private String path;

    private int progress;
    private int num;

    private int ooi;

    private int imgSize;

    /**
     * currentSize and totalSize are long, so they can hold values beyond the int range that
     * imgSize and progress are limited to.
     */
    private long currentSize;
    private long totalSize;

    /**
     * flagId is public and also has getFlagId and setFlagId, so it can be written either directly
     * or through the setter.
     */
    public int flagId;

    public EventModel(int id) {
        this.id = id;
    }

    public EventModel(int id, int flagId) {
        this.id = id;
        this.flagId = flagId;
    }

    public EventModel(int id, String content) {
        this.id = id;
        this.content = content;
    }

    /**
     * For example, new EventModel(3, "/x", 40) sets id 3, path "/x" and progress 40, and leaves
     * num and flagId at 0 and content null.
     */
    public EventModel(int id, String path, int progress) {
        this.id = id;
        this.path = path;
        this.progress = progress;
    }

    /**
     * Takes num before path, so the order is id, num, path, progress; a leading int is added to
     * the three-argument form.
     */
    public EventModel(int id, int num, String path, int progress) {
        this.id = id;
        this.num = num;
        this.path = path;
        this.progress = progress;
    }

    /**
     * The full constructor's order is id, flagId, currentSize, totalSize, content, path, imgSize,
     * progress, ooi. The three trailing int parameters can be swapped without a compiler error.
     */
    public EventModel(int id, int flagId, long currentSize, long totalSize, String content, String path, int imgSize, int progress, int ooi) {
        this.id = id;
        this.flagId = flagId;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.content = content;
        this.path = path;
        this.imgSize = imgSize;
        this.progress = progress;
        this.ooi = ooi;
    }

    public int getId() {
        return id;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getImgSize() {
        return imgSize;
    }

    public void setImgSize(int imgSize) {
        this.imgSize = imgSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getOoi() {
        return ooi;
    }

    public void setOoi(int ooi) {
        this.ooi = ooi;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
