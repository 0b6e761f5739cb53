/*
 * One video: its int id, video and cover URLs, and a UserBean.
 */
package com.woome.woodata.entities;

public class VideoBean {
    public int videoId;
    public String videoUrl;
    public String coverUrl;
    public UserBean user;
}
