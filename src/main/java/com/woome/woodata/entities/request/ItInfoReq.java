/*
 * Request body that carries only a user's string id.
 */
package com.woome.woodata.entities.request;

public class ItInfoReq {
    public String userStringId;
}
