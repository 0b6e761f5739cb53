// Stand-in for the Facebook SDK's LoginResult (shrunk to s5.u_2): the access token of a login.
package s5;

public final class u_2 {
    public final String accessToken;

    public u_2(String accessToken) {
        this.accessToken = accessToken;
    }
}
