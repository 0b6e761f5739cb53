/*
 * Reply holding a text string and a UserBean of user details.
 */
package com.woome.woodata.entities.response;

import com.woome.woodata.entities.UserBean;

public class BlissRetentionRsp {
    public String retentionText;
    public UserBean userDetail;
}
