/*
 * Reply holding a single flag, showUploadAvatar.
 */
package com.woome.woodata.entities.response;

public class NeedUploadAvatarRsp {
    public boolean showUploadAvatar;
}
