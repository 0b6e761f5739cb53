/*
 * HTTP callback that publishes the ClientMatchRe list to MainViewModel.matchList, or an ErrorData
 * to matchError on failure; onStart stays the inherited one.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.response.ClientMatchRe;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.List;

public final class ListResponseListener extends HttpResponeListenerImpl<List<ClientMatchRe>> {
    public final MainViewModel viewModel;

    public ListResponseListener(MainViewModel owner) {
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(String id, List<ClientMatchRe> data) {
        viewModel.matchList.setValue(data);
    }

    @Override
    public final void onFailure(String id, int code, Throwable error) {
        // Unlike the other listeners here, this one leaves the error message empty and keeps only
        // the code and the request id.
        viewModel.matchError.setValue(new ErrorData(code, "", id));
    }
}
