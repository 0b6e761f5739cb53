/*
 * Reply with a user's string id and small icon.
 */
package com.woome.woodata.entities.response;

public class ClientMatchRe {
    public String userStringId;
    public String smallIcon;
}
