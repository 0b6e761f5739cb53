/*
 * Holds one PageReq, starting at page 1 with size 20, for subclasses' loadPage, and a LiveData
 * that setPage fills with a loaded page.
 */
package com.woome.wooui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.woome.woodata.entities.request.PageReq;
import com.woome.woodata.entities.response.PageRe;

import base.BaseViewModel;

/**
 * A paged list: loadPage asks for pageReq's page, setPage publishes it in liveData.
 */
public abstract class ListViewModel<T, R extends PageReq> extends BaseViewModel {
    public final PageReq pageReq = new PageReq();
    public final MutableLiveData<PageRe<PageReq, T>> liveData = new MutableLiveData<>();

    public ListViewModel(Application application) {
        super(application);
    }

    public abstract void loadPage();

    public void setPage(PageRe page) {
        // LiveData.setValue only works on the main thread, so callers must already be on it.
        liveData.setValue(page);
    }
}
