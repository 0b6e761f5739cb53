/*
 * Pages through a video list fifteen items at a time and declares further LiveData fields that
 * this class does not fill. loadPage posts the current page request. On success, the result is
 * wrapped in or merged into the PageRe held in liveData through setPage, and the page number then
 * advances. On failure, postError receives the status code, the error message and the URL.
 */
package com.peltetia.blisslive.ui.main;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.UrlData;
import com.woome.woodata.entities.VideoBean;
import com.woome.woodata.entities.request.PageReq;
import com.woome.woodata.entities.response.PageRe;
import com.woome.woodata.entities.vmbean.SayHiBack;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;
import com.woome.wooui.viewmodel.ListViewModel;

import java.util.List;

import network.HttpClient;
import util.LogUtil;

public class VideoViewModel extends ListViewModel<List<VideoBean>, PageReq> {

    public final MutableLiveData<SayHiBack> sayHiData = new MutableLiveData<>();
    public final MutableLiveData<ErrorData<Integer>> sayHiError = new MutableLiveData<>();

    public final MutableLiveData<ErrorData> videoError = new MutableLiveData<>();

    public final MutableLiveData<UrlData> urlData = new MutableLiveData<>();
    public final MutableLiveData<String> stringData = new MutableLiveData<>();
    public final MutableLiveData<Integer> integerData = new MutableLiveData<>();

    public final MutableLiveData<UrlData> callUrlData = new MutableLiveData<>();
    public final MutableLiveData<ErrorData> callError = new MutableLiveData<>();

    public VideoViewModel(Application application) {
        super(application);
        // The page size is set once here, and every request reuses the same inherited pageReq
        // object.
        pageReq.pageSize = 15;
    }

    @Override
    public void loadPage() {
        HttpResponeListenerImpl listener = new HttpResponeListenerImpl() {
            @Override
            public void onFailure(String url, int statusCode, Throwable error) {
                super.onFailure(url, statusCode, error);
                postError(statusCode, error.getMessage(), url);
            }

            @Override
            public void onSuccess(String url, final Object response) {
                List<VideoBean> res = (List<VideoBean>) response;

                super.onSuccess(url, res);
                LogUtil.debug("getRandomVideos", "onSuccess");
                // On the first page no PageRe exists yet, so one is built from the request and the
                // response; later pages update the existing PageRe instead.
                if (liveData.getValue() == null) {
                    setPage(new PageRe<>(pageReq, res));
                } else {
                    setPage(((PageRe) liveData.getValue())
                            .setPageReq(pageReq).setResponse(res));
                }
                // The page number advances only after a success, so a failed page is requested
                // again with the same number; for example, if page 3 succeeds, the next call asks
                // for page 4.
                pageReq.pageNum++;
            }
        };
        HttpClient.post("/WGmq9Vu1s_lCuLgGgjWEEw==/drcrIb-dJagFaG6NGa6MbXsrwirB8qMlfugobm2W168=",
                pageReq, VideoBean.class, listener);
    }
}
