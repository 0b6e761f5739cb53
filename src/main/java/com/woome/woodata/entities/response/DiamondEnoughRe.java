/*
 * Reply with an enough flag alongside stone and price counts.
 */
package com.woome.woodata.entities.response;

public class DiamondEnoughRe {
    public boolean enough;
    public int stone;
    public int price;
}
