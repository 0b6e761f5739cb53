package com.woome.woodata.entities.response;

/**
 * One loaded page: the request that asked for it and its items.
 */
public class PageRe<Q, T> {
    public Q pageReq;
    public T response;

    public PageRe(Q pageReq, T response) {
        this.pageReq = pageReq;
        this.response = response;
    }

    public PageRe<Q, T> setPageReq(Q pageReq) {
        this.pageReq = pageReq;
        return this;
    }

    public PageRe<Q, T> setResponse(T response) {
        this.response = response;
        return this;
    }
}
