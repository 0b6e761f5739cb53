package com.peltetia.blisslive;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltetia.blisslive.ui.login.BaseLoginViewModel;
import com.peltetia.blisslive.ui.main.IndexViewModel;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.woome.woodata.entities.response.CountryRe;
import com.woome.woodata.entities.request.LangReq;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.network.ErrorHandler;
import databinding.ActivityMainBinding;
import network.HttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start, and the network layer against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String COUNTRIES = "/ZWxq5y2wpxJ9o-oFs-kiwg==/Tj7FEJbnMMu8LHITUU25fVgUYpv9WK_9qf-u0LA-zag=";

    @Test
    public void launcherShowsBottomBar() throws Exception {
        Harness.signIn("u1001");
        MainActivity activity = Harness.launch(MainActivity.class);
        BottomNavigationView bar = ((ActivityMainBinding) activity.binding).bottomNav;
        assertTrue(bar.isShown());
        assertTrue(bar.getMenu().size() >= 4);
    }

    @Test
    public void replyComesBackAsEntitiesOnMainThread() throws Exception {
        Harness.signIn("u1001");
        IndexViewModel model = new IndexViewModel(RuntimeEnvironment.getApplication());
        model.loadCountries();
        // LiveData.setValue throws off the main thread, so a value here arrived on it
        assertTrue(Harness.idleUntil(() -> model.liveData.getValue() != null));
        List<CountryRe> countries = model.liveData.getValue();
        assertFalse(countries.isEmpty());
        assertTrue(countries.get(0).label != null);
    }

    @Test
    public void errorCodesReachListenerAndTokenError() throws Exception {
        Harness.signIn("u1001");
        int[] codes = {0, 0};
        boolean[] tokenError = {false};
        ErrorHandler.InstanceHolder.instance.tokenErrorListener = () -> tokenError[0] = true;
        HttpClient.post("/no/such/path", new LangReq("en"), CountryRe.class, new HttpResponeListenerImpl<Object>() {
            @Override
            public void onFailure(String id, int code, Throwable error) {
                codes[0] = code;
            }
        });
        assertTrue(Harness.idleUntil(() -> codes[0] != 0));
        assertEquals(404, codes[0]);
        assertFalse(tokenError[0]);

        BaseLoginViewModel.saveLoginInfo("not-issued", "", null, true, false);
        HttpClient.post(COUNTRIES, new LangReq("en"), CountryRe.class, new HttpResponeListenerImpl<Object>() {
            @Override
            public void onFailure(String id, int code, Throwable error) {
                codes[1] = code;
            }
        });
        assertTrue(Harness.idleUntil(() -> codes[1] != 0));
        assertEquals(1, codes[1]);
        assertTrue(tokenError[0]);
    }
}
