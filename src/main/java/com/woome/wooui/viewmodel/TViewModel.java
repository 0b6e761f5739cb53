package com.woome.wooui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.woome.woodata.entities.ErrorData;

import base.BaseViewModel;

/**
 * A view model of one value: a success goes to liveData, a failure to errorLiveData.
 */
public class TViewModel<T> extends BaseViewModel {
    public final MutableLiveData<T> liveData = new MutableLiveData<>();
    public final MutableLiveData<ErrorData> errorLiveData = new MutableLiveData<>();

    public TViewModel(Application application) {
        super(application);
    }

    public void notifyStart(String url) {
        postLoading(url);
    }
}
