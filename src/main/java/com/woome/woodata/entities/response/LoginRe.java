/*
 * Login reply: access and IM tokens, the user, and flags for complete data and whether a password
 * is set.
 */
package com.woome.woodata.entities.response;

import com.woome.woodata.entities.UserBean;

public class LoginRe {
    public String accessToken;
    public String imAccessToken;
    public UserBean user;
    public boolean dataComplete;
    public boolean hasPw;
}
