// Stand-in for the Facebook SDK's LoginBehavior: how the login screen is reached.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
