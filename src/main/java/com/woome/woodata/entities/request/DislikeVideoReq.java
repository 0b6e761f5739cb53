/*
 * Request body that carries only a video's int id.
 */
package com.woome.woodata.entities.request;

public class DislikeVideoReq {
    public int videoId;
}
