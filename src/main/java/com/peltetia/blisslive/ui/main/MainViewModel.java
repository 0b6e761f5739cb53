package com.peltetia.blisslive.ui.main;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.response.BlissRetentionRsp;
import com.woome.woodata.entities.response.ClientMatchRe;
import com.woome.woodata.entities.response.PayListRe;
import com.woome.woodata.entities.response.RegisterGuideRe;
import com.woome.woodata.entities.response.TransactionReminderRsp;

import java.util.List;

import base.BaseViewModel;
import network.HttpClient;

/**
 * Holds LiveData and the requests that fill them. Retention, guide and match results each have their own error channel, so
 * observers can tell which request failed. booleanData and reminderData have no error channel.
 */
public class MainViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> booleanData = new MutableLiveData<>();

    public final MutableLiveData<ErrorData> retentionError = new MutableLiveData<>();
    public final MutableLiveData<BlissRetentionRsp> retentionData = new MutableLiveData<>();

    public final MutableLiveData<ErrorData> guideError = new MutableLiveData<>();
    public final MutableLiveData<RegisterGuideRe> guideData = new MutableLiveData<>();

    public final MutableLiveData<ErrorData> matchError = new MutableLiveData<>();
    public final MutableLiveData<List<ClientMatchRe>> matchList = new MutableLiveData<>();

    public final MutableLiveData<TransactionReminderRsp> reminderData = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }

    public void requestMatchPermission() {
        HttpClient.post("/main/matchPermission", null, Boolean.class, new FlagResponseListener(this));
    }

    public void requestMatchList() {
        HttpClient.post("/main/matchList", null, ClientMatchRe.class, new ListResponseListener(this));
    }

    public void requestRegisterGuide() {
        HttpClient.post("/main/guide", null, RegisterGuideRe.class, new RegisterGuideListener(this));
    }

    /** The pay list only warms the image cache, so its listener needs the activity for Glide. */
    public void requestPayList(MainActivity activity) {
        HttpClient.post("/main/payList", null, PayListRe.class, new IconLoadListener(activity));
    }

    public void requestReminder() {
        HttpClient.post("/main/reminder", null, TransactionReminderRsp.class, new ReminderResponseListener(this));
    }

    public void requestRetention() {
        HttpClient.post("/main/retention", null, BlissRetentionRsp.class, new RetentionResponseListener(this));
    }

}
