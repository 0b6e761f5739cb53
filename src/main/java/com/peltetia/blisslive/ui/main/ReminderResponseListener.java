/*
 * HTTP callback that publishes a TransactionReminderRsp to MainViewModel.reminderData. Start and
 * failure do nothing, so an error leaves the previous value in place.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.response.TransactionReminderRsp;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

public final class ReminderResponseListener extends HttpResponeListenerImpl<TransactionReminderRsp> {
    public final MainViewModel viewModel;

    public ReminderResponseListener(MainViewModel owner) {
        this.viewModel = owner;
    }

    @Override
    public final void onStart(String id) {
    }

    @Override
    public final void onSuccess(String id, TransactionReminderRsp data) {
        viewModel.reminderData.setValue(data);
    }

    @Override
    public final void onFailure(String id, int code, Throwable error) {
    }
}
