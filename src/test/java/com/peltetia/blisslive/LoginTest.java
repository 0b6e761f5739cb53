/*
 * End-to-end Robolectric tests of sign-in and registration against the stub server held by
 * Harness. start brings the stub up, launches MainActivity and follows the LoginActivity it opens.
 * facebook clicks the Facebook button, runs the started FacebookActivity, types a token into its
 * form and replays the activity's result to the login screen. Each later screen is reached through
 * opened, which waits for a launch and checks its target class. Results are read from
 * BaseLoginViewModel's stored user, the view models' LiveData and the stub's user records.
 */
package com.peltetia.blisslive;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.peltetia.blisslive.ui.login.BaseLoginViewModel;
import com.peltetia.blisslive.ui.login.CompleteUserInfoActivity;
import com.peltetia.blisslive.ui.login.LoginActivity;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.peltetia.blisslive.ui.one_register.OneRegisterActivity;
import com.woome.woodata.entities.UserBean;
import com.woome.woodata.entities.response.LoginRe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.login.AvatarUploadListener;
import app.login.FacebookLoginHelper;
import app.login.LoginHttpListener;
import app.login.LoginResultListener;
import s5.s_2;
import s5.u_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * LoginActivity is launched with the very intent MainActivity started, after opened has
     * checked that it targets LoginActivity.
     */
    private static LoginActivity start() throws Exception {
        Harness.server();
        return Harness.launch(LoginActivity.class, opened(Harness.launch(MainActivity.class), LoginActivity.class));
    }

    private static void facebook(LoginActivity login, String token) {
        login.findViewById(R.id.btnFacebook).performClick();
        ShadowActivity shadow = shadowOf(login);
        // getNextStartedActivity removes the request from the queue, and the same intent is then
        // used both to build FacebookActivity and for receiveResult.
        Intent request = shadow.getNextStartedActivity();
        FacebookActivity fb = Robolectric.buildActivity(FacebookActivity.class, request).setup().get();
        // The form is the first child of the content view: its second child takes the token and
        // its third submits. The activity's result code and intent are then delivered to the login
        // screen as its activity result.
        ViewGroup form = (ViewGroup) ((ViewGroup) fb.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(token);
        form.getChildAt(2).performClick();
        shadow.receiveResult(request, shadowOf(fb).getResultCode(), shadowOf(fb).getResultIntent());
    }

    private static Intent opened(Activity a, Class<?> type) {
        // peekNextStartedActivity leaves the intent queued, so waiting does not consume it. The
        // get that follows removes it, so a later opened call on the same activity sees the next
        // launch.
        assertTrue(Harness.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void pick(Activity a, int position) {
        a.findViewById(R.id.tvOption).performClick();
        // Clicking the option text opens a list dialog, and the item at the given position is
        // picked from the latest AlertDialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
    }

    @Test
    public void facebookSignInLandsOnMainAndIsRemembered() throws Exception {
        LoginActivity login = start();
        facebook(login, "fb-u1001");
        opened(login, MainActivity.class);
        // Token fb-u1001 signs in as user u1001 with IM account imu1001. A second MainActivity
        // launch that is not finishing shows the login was kept.
        assertEquals("u1001", BaseLoginViewModel.getUser().userStringId);
        assertEquals("imu1001", app.im.ImSession.account);
        assertTrue(BaseLoginViewModel.imLoggedIn);
        assertFalse(Harness.launch(MainActivity.class).isFinishing());
    }

    @Test
    public void registeringWithOptionAndAvatarLandsOnMain() throws Exception {
        LoginActivity login = start();
        login.findViewById(R.id.tvRegister).performClick();
        OneRegisterActivity reg = Harness.launch(OneRegisterActivity.class, opened(login, OneRegisterActivity.class));
        // Worked: position 1 shows Female and later stores gender 2 on the user. In the next test,
        // position 0 shows Male and stores 1.
        pick(reg, 1);
        assertEquals("Female", ((TextView) reg.findViewById(R.id.tvOption)).getText().toString());
        reg.findViewById(R.id.ivAvatar).performClick();
        File image = File.createTempFile("avatar", ".png");
        // The picked image is a temp file of 20000 zero bytes, returned as the RESULT_OK data URI
        // of the picker request.
        Files.write(image.toPath(), new byte[20000]);
        Intent pickIntent = shadowOf(reg).getNextStartedActivity();
        shadowOf(reg).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        reg.findViewById(R.id.btnSubmit).performClick();
        opened(reg, MainActivity.class);
        // upload progress posts loading
        assertEquals("uploadIcon", reg.viewModel.loadingData.getValue());
        UserBean user = BaseLoginViewModel.getUser();
        assertEquals("2", user.gender);
        // Reads the stub's record for the new user: the upload must have cleared needAvatar in its
        // state object.
        assertFalse(Harness.server.user(user.userStringId).getAsJsonObject("state").get("needAvatar").getAsBoolean());
        // a refused IM login after the upload is posted as an error
        LoginRe refused = new LoginRe();
        refused.user = user;
        new AvatarUploadListener(reg.viewModel, refused).onSuccess(null, null);
        assertTrue(Harness.idleUntil(() -> reg.viewModel.errorData.getValue() != null));
    }

    @Test
    public void incompleteProfileIsCompletedWithAnOption() throws Exception {
        LoginActivity login = start();
        facebook(login, "fb-u1003");
        CompleteUserInfoActivity form = Harness.launch(CompleteUserInfoActivity.class,
                opened(login, CompleteUserInfoActivity.class));
        pick(form, 0);
        // selectedOption holds the label shown for position 0. Submitting then stores gender 1 on
        // the stub's u1003 record.
        assertEquals("Male", form.selectedOption);
        form.findViewById(R.id.btnSubmit).performClick();
        opened(form, MainActivity.class);
        assertTrue(BaseLoginViewModel.isDataComplete());
        assertEquals("1", Harness.server.user("u1003").get("gender").getAsString());
    }

    @Test
    public void branches() throws Exception {
        // Both assertions use short-circuit operators, so each stops at the first name that breaks
        // it.
        assertTrue(s_2.b_2.b("publish_actions") && s_2.b_2.b("manage_pages") && s_2.b_2.b("ads_management"));
        assertFalse(s_2.b_2.b("public_profile") || s_2.b_2.b("user_gender"));
        // a second registerCallback replaces the first; unregistering drops it
        List<String> heard = new ArrayList<>();
        FacebookLoginHelper.INSTANCE.registerCallback(listener(heard, "first"));
        FacebookLoginHelper.INSTANCE.registerCallback(listener(heard, "second"));
        // Request code that the Facebook SDK's CallbackManagerImpl uses for login. A canceled
        // result with no data goes to the listener registered at that moment.
        int code = com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        FacebookLoginHelper.INSTANCE.getCallbackManager().onActivityResult(code, Activity.RESULT_CANCELED, null);
        FacebookLoginHelper.INSTANCE.unregisterCallback();
        // After unregistering, onActivityResult returns false for the same code. The list holds
        // only second, so the first listener never heard the earlier result and nobody heard this
        // one.
        assertFalse(FacebookLoginHelper.INSTANCE.getCallbackManager().onActivityResult(code, Activity.RESULT_CANCELED, null));
        assertEquals(List.of("second"), heard);
        // an IM login the server did not issue posts its code
        LoginActivity login = start();
        LoginRe re = new LoginRe();
        re.user = new UserBean();
        re.user.imId = "imu1001";
        re.imAccessToken = "forged";
        // The IM token in the response is not one the stub handed out for imu1001. errorData must
        // be set, carrying code 302.
        new LoginHttpListener(login.viewModel, "fb-u1001").onSuccess("", re);
        assertTrue(Harness.idleUntil(() -> login.viewModel.errorData.getValue() != null));
        assertEquals(302, login.viewModel.errorData.getValue().code);
    }

    private static LoginResultListener listener(List<String> heard, String name) {
        return new LoginResultListener() {
            public void onSuccess(u_2 result) {
            }

            public void onCancel() {
                heard.add(name);
            }

            public void onError(FacebookException error) {
            }
        };
    }
}
