/*
 * Reply with a user's string id and a freeLeft count.
 */
package com.woome.woodata.entities.response;

public class HelloRe {
    public String userStringId;
    public int freeLeft;
}
