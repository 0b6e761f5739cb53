/*
 * Checks that HTTP failures reach the listener's onFailure with the code from ErrorHandler, and
 * that only a rejected token fires the token-error listener.
 */
package com.peltetia.blisslive;

import com.peltetia.blisslive.ui.login.BaseLoginViewModel;
import com.woome.woodata.entities.response.CountryRe;
import com.woome.woodata.entities.request.LangReq;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.ErrorHandler;
import network.HttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String COUNTRIES = "/ZWxq5y2wpxJ9o-oFs-kiwg==/Tj7FEJbnMMu8LHITUU25fVgUYpv9WK_9qf-u0LA-zag=";

    @Test
    public void errorCodesReachListenerAndTokenError() throws Exception {
        Harness.signIn("u1001");
        // Arrays let the listener lambdas write results; 0 means no answer yet.
        int[] codes = {0, 0};
        boolean[] tokenError = {false};
        // Installed before any request so that both cases are observed.
        ErrorHandler.InstanceHolder.instance.tokenErrorListener = () -> tokenError[0] = true;
        HttpClient.post("/no/such/path", new LangReq("en"), CountryRe.class, new HttpResponeListenerImpl<Object>() {
            @Override
            public void onFailure(String id, int code, Throwable error) {
                codes[0] = code;
            }
        });
        // An unknown path must give 404 without a token error.
        assertTrue(Harness.idleUntil(() -> codes[0] != 0));
        assertEquals(404, codes[0]);
        assertFalse(tokenError[0]);

        // Replaces the signed-in token with one the server never issued, then calls the countries
        // path.
        BaseLoginViewModel.saveLoginInfo("not-issued", "", null, true, false);
        HttpClient.post(COUNTRIES, new LangReq("en"), CountryRe.class, new HttpResponeListenerImpl<Object>() {
            @Override
            public void onFailure(String id, int code, Throwable error) {
                codes[1] = code;
            }
        });
        assertTrue(Harness.idleUntil(() -> codes[1] != 0));
        // Now the code is 1 and the token-error listener has fired.
        assertEquals(1, codes[1]);
        assertTrue(tokenError[0]);
    }
}
