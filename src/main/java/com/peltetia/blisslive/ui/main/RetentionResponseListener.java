/*
 * HTTP callback that sends a BlissRetentionRsp to MainViewModel.retentionData, or on failure sends
 * an ErrorData with the code, message and id to retentionError.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.response.BlissRetentionRsp;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

public final class RetentionResponseListener extends HttpResponeListenerImpl<BlissRetentionRsp> {
    public final MainViewModel viewModel;

    public RetentionResponseListener(MainViewModel owner) {
        this.viewModel = owner;
    }

    @Override
    public final void onStart(String id) {
    }

    @Override
    public final void onSuccess(String id, BlissRetentionRsp data) {
        viewModel.retentionData.setValue(data);
    }

    @Override
    public final void onFailure(String id, int code, Throwable error) {
        // A failure still produces a value, so observers of retentionError learn that the request
        // ended.
        viewModel.retentionError.setValue(new ErrorData(code, error.getMessage(), id));
    }
}
