// Stand-in for the Facebook SDK's FacebookCallback (shrunk to s4.m_2): the outcome of a login.
package s4;

import com.facebook.FacebookException;

public interface m_2<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
