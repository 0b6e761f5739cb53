package com.peltetia.blisslive.ui.main;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.response.BlissRetentionRsp;
import com.woome.woodata.entities.response.ClientMatchRe;
import com.woome.woodata.entities.response.RegisterGuideRe;
import com.woome.woodata.entities.response.TransactionReminderRsp;

import java.util.List;

import base.BaseViewModel;

/**
 * Holds LiveData only. Retention, guide and match results each have their own error channel, so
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

}
