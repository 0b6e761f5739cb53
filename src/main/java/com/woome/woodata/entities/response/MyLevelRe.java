/*
 * A level number together with its small icon.
 */
package com.woome.woodata.entities.response;

public class MyLevelRe {
    public int level;
    public String levelSmallIcon;
}
