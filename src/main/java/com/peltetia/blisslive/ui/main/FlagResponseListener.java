/*
 * HTTP callback that forwards a Boolean result to MainViewModel.booleanData, and a failure to
 * booleanError as ErrorData; onStart does nothing.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

public final class FlagResponseListener extends HttpResponeListenerImpl<Boolean> {
    public final MainViewModel viewModel;

    public FlagResponseListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart(String id) {
    }

    @Override
    public final void onSuccess(String id, Boolean responseData) {
        viewModel.booleanData.setValue(responseData);
    }

    @Override
    public final void onFailure(String id, int code, Throwable error) {
        // The ErrorData carries the status code, the throwable's message and the request id given
        // to this callback.
        viewModel.booleanError.setValue(new ErrorData(code, error.getMessage(), id));
    }
}
