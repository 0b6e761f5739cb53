package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

/** Answer of the info request about userStringId: the text goes to stringData, a failure to videoError. */
public final class ItInfoCallback extends HttpResponeListenerImpl<Object> {
    public final VideoViewModel viewModel;
    public final String userStringId;

    public ItInfoCallback(VideoViewModel viewModel, String userStringId) {
        this.viewModel = viewModel;
        this.userStringId = userStringId;
    }

    @Override
    public void onSuccess(String id, Object result) {
        viewModel.stringData.setValue((String) result);
    }

    @Override
    public void onFailure(String id, int code, Throwable error) {
        viewModel.videoError.setValue(new ErrorData(code, error.getMessage(), id));
    }
}
