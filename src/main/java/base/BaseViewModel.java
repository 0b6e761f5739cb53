/*
 * Gives every view model LiveData channels for a loading tag, a success result and an error, fed
 * by the post methods. postValue lets these be called from any thread, but if several values are
 * posted before the main thread runs, observers see only the latest one.
 */
package base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.woome.woodata.entities.ErrorData;

/**
 * The app's view models: loading, success and error channels that screens observe.
 */
public class BaseViewModel extends AndroidViewModel {
    public final MutableLiveData<String> loadingData = new MutableLiveData<>();
    public final MutableLiveData<Object> successData = new MutableLiveData<>();
    public final MutableLiveData<ErrorData> errorData = new MutableLiveData<>();
    public final MutableLiveData<ErrorData> booleanError = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
    }

    public void postLoading(String tag) {
        loadingData.postValue(tag);
    }

    public void postSuccess(Object result) {
        successData.postValue(result);
    }

    public void postError(int code, String msg, String tag) {
        errorData.postValue(new ErrorData(code, msg, tag));
    }
}
