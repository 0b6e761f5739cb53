// Stand-in for PictureSelector's LocalMedia (not served by any registry here): one picked image,
// only its path (the content or file URI the picker gave) as the app uses it.
package com.luck.picture.lib.entity;

public class LocalMedia {
    public final String path;

    public LocalMedia(String path) {
        this.path = path;
    }
}
