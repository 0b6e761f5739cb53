/*
 * Holds LiveData for the signed-in user's own data, each value filled by its own server post.
 * requestUserInfo sends four independent posts, for diamonds, follow counts, level and the avatar
 * prompt, and their replies can land in any order. requestPhotos fills photoData and reports
 * failures through postError. Nothing in this class sets profileChanged or uploadError.
 */
package com.peltetia.blisslive.ui.setting;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.response.DiamondRe;
import com.woome.woodata.entities.response.MyImageRe;
import com.woome.woodata.entities.response.MyLevelRe;
import com.woome.woodata.entities.response.NeedUploadAvatarRsp;
import com.woome.woodata.entities.response.UserFollowRe;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.HashMap;
import java.util.List;

import base.BaseViewModel;
import network.HttpClient;

/**
 * The signed-in user's own figures (diamonds, follow counts, level, avatar prompt) from the server.
 */
public class UserInformationViewModel extends BaseViewModel {
    public final MutableLiveData<DiamondRe> diamondData = new MutableLiveData<>();
    public final MutableLiveData<Object> profileChanged = new MutableLiveData<>();
    public final MutableLiveData<UserFollowRe> followData = new MutableLiveData<>();
    public final MutableLiveData<MyLevelRe> levelData = new MutableLiveData<>();
    public final MutableLiveData<NeedUploadAvatarRsp> avatarData = new MutableLiveData<>();
    public final MutableLiveData<List<MyImageRe>> photoData = new MutableLiveData<>();
    public final MutableLiveData<ErrorData> uploadError = new MutableLiveData<>();

    public UserInformationViewModel(Application application) {
        super(application);
    }

    public void requestUserInfo() {
        // Each call posts an empty body. Only success is handled, so a failed post leaves its
        // LiveData holding its previous value.
        ask("/user/diamond", DiamondRe.class, diamondData);
        ask("/user/followCount", UserFollowRe.class, followData);
        ask("/user/level", MyLevelRe.class, levelData);
        ask("/user/needAvatar", NeedUploadAvatarRsp.class, avatarData);
    }

    public void requestPhotos() {
        HttpClient.post("/user/photos", new HashMap<String, String>(), MyImageRe.class,
                new HttpResponeListenerImpl<List<MyImageRe>>() {
                    @Override
                    public void onSuccess(String id, List<MyImageRe> result) {
                        photoData.setValue(result);
                    }

                    @Override
                    public void onFailure(String id, int code, Throwable error) {
                        // A failed photo request goes through postError; it does not set
                        // uploadError.
                        postError(code, error.getMessage(), id);
                    }
                });
    }

    /**
     * The method is static, so the anonymous listener holds no reference to the view model, only
     * to the LiveData passed in.
     */
    private static <T> void ask(String path, Class<T> type, MutableLiveData<T> data) {
        HttpClient.post(path, new HashMap<String, String>(), type, new HttpResponeListenerImpl<T>() {
            @Override
            public void onSuccess(String id, T result) {
                data.setValue(result);
            }
        });
    }
}
