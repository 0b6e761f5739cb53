/*
 * Say-hi callback bound to one VideoBean and its list position. Success logs a say_hi event for
 * the bean's user and posts a SayHiBack; failure posts an ErrorData tagged with the position.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.entities.response.HelloRe;
import com.woome.woodata.entities.vmbean.SayHiBack;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import analytics.EventTracker;

public final class SayHiResponseListener extends HttpResponeListenerImpl<HelloRe> {
    public final VideoViewModel viewModel;
    public final VideoBean bean;
    public final int position;

    public SayHiResponseListener(VideoViewModel viewModel, VideoBean bean, int position) {
        this.viewModel = viewModel;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onSuccess(String id, HelloRe responseData) {
        // super runs first in both callbacks, so the base listener's handling still happens.
        super.onSuccess(id, responseData);
        // The event reads bean.user.userId, so the bean must carry a user.
        EventTracker.Holder.INSTANCE.logEvent(0L, bean.user.userId, "say_hi");

        // SayHiBack bundles the bean, the response and the position, so the observer can update
        // that exact item.
        viewModel.sayHiData.setValue(new SayHiBack(bean, responseData, position));
    }

    @Override
    public final void onFailure(String id, int code, Throwable error) {
        super.onFailure(id, code, error);
        ErrorData errorData = new ErrorData(code, error.getMessage(), id);
        // position rides in errorData.data so a sayHiError observer can tell which item failed.
        errorData.data = position;
        viewModel.sayHiError.setValue(errorData);
    }
}
