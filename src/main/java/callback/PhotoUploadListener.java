/*
 * Listens to a photo upload on behalf of a UserInformationViewModel. Success makes the view model
 * request the photo list again so the new photo appears. Progress is ignored, and failure is
 * published on uploadError.
 */
package callback;

import com.peltetia.blisslive.ui.setting.UserInformationViewModel;
import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.http.callback.UpFileListener;

/** Success asks for the photo list again; failure goes to uploadError. */
public final class PhotoUploadListener implements UpFileListener<Object> {
    public final UserInformationViewModel viewModel;

    public PhotoUploadListener(UserInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String url, Object response) {
        viewModel.requestPhotos();
    }

    @Override
    public void onProgressUpdate(int totalSize, long uploadSize, long progress) {
    }

    @Override
    public void onFailure(String tag, int errorNum, Throwable errorMsg) {
        // setValue, unlike postValue, must run on the main thread, so this callback has to be
        // delivered there.
        viewModel.uploadError.setValue(new ErrorData(errorNum, errorMsg.getMessage(), tag));
    }
}
