/*
 * Request body holding one language string, set through the constructor.
 */
package com.woome.woodata.entities.request;

public class LangReq {
    public String lang;

    public LangReq(String lang) {
        this.lang = lang;
    }
}
