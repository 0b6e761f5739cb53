/*
 * A data holder with one public url string.
 */
package com.woome.woodata.entities;

public class UrlData {
    public String url;
}
