/*
 * A match option's name and whether it is marked vip.
 */
package com.woome.woodata.entities.response;

public class MatchOptionRe {
    public String name;
    public boolean vip;
}
