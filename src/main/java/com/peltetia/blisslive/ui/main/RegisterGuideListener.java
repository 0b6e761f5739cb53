/*
 * HTTP callback that stores a RegisterGuideRe in MainViewModel.guideData. Start and failure do
 * nothing, so a failed request leaves guideData unchanged.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.response.RegisterGuideRe;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

public final class RegisterGuideListener extends HttpResponeListenerImpl<RegisterGuideRe> {
    public final MainViewModel viewModel;

    public RegisterGuideListener(MainViewModel owner) {
        this.viewModel = owner;
    }

    @Override
    public final void onStart(String id) {
    }

    @Override
    public final void onSuccess(String id, RegisterGuideRe responseData) {
        viewModel.guideData.setValue(responseData);
    }

    @Override
    public final void onFailure(String id, int code, Throwable error) {
    }
}
