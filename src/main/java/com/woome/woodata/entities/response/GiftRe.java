/*
 * A gift's name and its int price.
 */
package com.woome.woodata.entities.response;

public class GiftRe {
    public String name;
    public int price;
}
