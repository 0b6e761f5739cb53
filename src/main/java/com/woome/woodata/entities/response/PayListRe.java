/*
 * A pay product: an id, an icon, a stone count and a price kept as a string.
 */
package com.woome.woodata.entities.response;

public class PayListRe {
    public String productId;
    public String icon;
    public int stone;
    public String price;
}
