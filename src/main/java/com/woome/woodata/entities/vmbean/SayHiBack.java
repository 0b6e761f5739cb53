/*
 * An immutable set of a VideoBean, its HelloRe reply and an int position, all final and set once
 * in the constructor.
 */
package com.woome.woodata.entities.vmbean;

import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.entities.response.HelloRe;

public class SayHiBack {
    public final VideoBean bean;
    public final HelloRe hello;
    public final int position;

    public SayHiBack(VideoBean bean, HelloRe hello, int position) {
        this.bean = bean;
        this.hello = hello;
        this.position = position;
    }
}
