/*
 * Reply holding a single small icon string.
 */
package com.woome.woodata.entities.response;

public class ModifyUserIcon {
    public String smallIcon;
}
