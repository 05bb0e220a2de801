/*
 * Wraps a list of photo id strings, which is null until set.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** The ids of a listing's photos (or of the photo just uploaded). */
public class PhotoIdArrayModel {
    private List<String> photoIds;

    public List<String> getPhotoIds() {
        return photoIds;
    }
}
