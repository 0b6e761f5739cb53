/*
 * Creates a new account and sets its avatar. register posts the gender to /login/register and
 * reports the start as loading. On success it saves the returned login and uploads the avatar file
 * as the "image" part to /login/avatar, handing AvatarUploadListener this model and the
 * registration result. A registration failure is posted as an error with the request's tag.
 */
package com.peltetia.blisslive.ui.login;

import android.app.Application;

import com.woome.woodata.entities.response.LoginRe;
import com.woome.woodata.entities.response.ModifyUserIcon;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.io.File;
import java.util.Collections;

import app.login.AvatarUploadListener;
import net.ApiClient;
import network.HttpClient;

/** Registers a new account, then uploads its avatar; AvatarUploadListener then signs in to IM. */
public class SetAvatarViewModel extends BaseLoginViewModel {
    public SetAvatarViewModel(Application application) {
        super(application);
    }

    /**
     * gender is sent as given. The avatar file is read only after registration succeeds, so a bad
     * file shows up as an upload failure, not a registration failure.
     */
    public void register(String gender, File avatar) {
        HttpClient.post("/login/register", Collections.singletonMap("gender", gender), LoginRe.class,
                new HttpResponeListenerImpl<LoginRe>() {
                    @Override
                    public void onStart(String id) {
                        postLoading(id);
                    }

                    @Override
                    public void onSuccess(String id, LoginRe result) {
                        // The upload is signed with the new account's token, so the login is saved first.
                        saveLoginInfo(result.accessToken, result.imAccessToken, result.user, result.dataComplete, result.hasPw);
                        ApiClient.Holder.INSTANCE.http.upload("/login/avatar", "image", avatar, ModifyUserIcon.class,
                                new AvatarUploadListener(SetAvatarViewModel.this, result));
                    }

                    @Override
                    public void onFailure(String id, int code, Throwable error) {
                        // Only registration failures arrive here. Upload failures go to
                        // AvatarUploadListener.
                        postError(code, error.getMessage(), id);
                    }
                });
    }
}
