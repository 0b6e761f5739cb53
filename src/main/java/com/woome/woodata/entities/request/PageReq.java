/*
 * Paging request that defaults to page 1 with 20 items per page.
 */
package com.woome.woodata.entities.request;

public class PageReq {
    public int pageNum = 1;
    public int pageSize = 20;
}
