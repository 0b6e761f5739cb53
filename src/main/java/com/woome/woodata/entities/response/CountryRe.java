/*
 * Country option: a value, a label, an int type and a flag image URL.
 */
package com.woome.woodata.entities.response;

public class CountryRe {
    public String value;
    public String label;
    public int type;
    public String nationalFlagUrl;
}
