/*
 * Loads the country list for the device language and publishes it through the inherited LiveData
 * fields. The start is reported through notifyStart, a failure becomes an ErrorData on
 * errorLiveData, and a success replaces the list in liveData.
 */
package com.peltetia.blisslive.ui.main;

import android.app.Application;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.request.LangReq;
import com.woome.woodata.entities.response.CountryRe;
import com.woome.woodata.http.callback.HttpResponeListener;
import com.woome.wooui.viewmodel.TViewModel;

import java.util.List;
import java.util.Locale;

import network.HttpClient;

public class IndexViewModel extends TViewModel<List<CountryRe>> {

    public IndexViewModel(Application app) {
        super(app);
    }

    public final void loadCountries() {
        // The request carries only the language code of the default locale, such as "en".
        LangReq req = new LangReq(Locale.getDefault().getLanguage());
        HttpResponeListener listener = new HttpResponeListener() {
            @Override
            public void onStart(String url) {
                notifyStart(url);
            }

            @Override
            public void onFailure(String url, int statusCode, Throwable error) {
                // The message is left empty, so observers get only the status code and the URL.
                errorLiveData.setValue(new ErrorData<>(statusCode, "", url));
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String url, Object response) {
                // The cast relies on the client returning a list built from the CountryRe class
                // passed below.
                liveData.setValue((List<CountryRe>) response);
            }
        };
        HttpClient.post("/ZWxq5y2wpxJ9o-oFs-kiwg==/Tj7FEJbnMMu8LHITUU25fVgUYpv9WK_9qf-u0LA-zag=",
                req, CountryRe.class, listener);
    }
}
