/*
 * One grid entry, told apart by path. Without a path it is the add button and drawableRes is
 * shown. With one it is a photo, and isNetPic decides whether the path is loaded as a URL or as a
 * file.
 */
package com.seltaza.zhaofang.ui.widget.adapter;

/** An entry of a photo grid: the add button (a drawable), a local photo (a path) or a photo on the server (a URL). */
public class ScrollItem {
    private int drawableRes;
    private String path;
    /**
     * False for local photos and for the add button.
     */
    private boolean isNetPic;
    /**
     * Null except when the three-argument constructor sets it.
     */
    private String photoId;

    /** The add button. */
    public ScrollItem(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /** A photo on this device. */
    public ScrollItem(String localPath) {
        this.path = localPath;
    }

    /** A photo at the URL; isNetPic when it is on the server with the id. */
    public ScrollItem(String url, boolean isNetPic, String photoId) {
        this.path = url;
        this.isNetPic = isNetPic;
        this.photoId = photoId;
    }

    /** False for the add button. */
    public boolean isPath() {
        // Only the drawable constructor leaves path null; a photo built with a null path also
        // counts as the button.
        return path != null;
    }

    public boolean isNetPic() {
        return isNetPic;
    }

    public String getPath() {
        return path;
    }

    public String getPhotoId() {
        return photoId;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
