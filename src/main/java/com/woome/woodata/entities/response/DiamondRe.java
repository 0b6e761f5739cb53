/*
 * Reply holding a single stone count.
 */
package com.woome.woodata.entities.response;

public class DiamondRe {
    public int stone;
}
