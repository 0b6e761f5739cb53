/*
 * Guide reply: a title, content text and a list of UserBean entries.
 */
package com.woome.woodata.entities.response;

import com.woome.woodata.entities.UserBean;

import java.util.List;

public class RegisterGuideRe {
    public String title;
    public String content;
    public List<UserBean> users;
}
