// Stand-in for NetEase IM's LoginInfo: the account and token an IM login uses.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    public final String account;
    public final String token;

    public LoginInfo(String account, String token, String appKey, int customClientType) {
        this.account = account;
        this.token = token;
    }
}
