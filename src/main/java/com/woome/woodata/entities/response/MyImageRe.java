/*
 * One image entry: an id, full and small URLs and an isAddPhoto flag, all four set through the
 * constructor.
 */
package com.woome.woodata.entities.response;

public class MyImageRe {
    public String imageId;
    public String imageUrl;
    public String smallUrl;
    public boolean isAddPhoto;

    public MyImageRe(String imageId, String imageUrl, String smallUrl, boolean isAddPhoto) {
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.smallUrl = smallUrl;
        this.isAddPhoto = isAddPhoto;
    }
}
