/*
 * Three counts: friends, followed and fans.
 */
package com.woome.woodata.entities.response;

public class UserFollowRe {
    public int friendNumber;
    public int followedNumber;
    public int fansNumber;
}
