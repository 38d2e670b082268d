// Stand-in for RxHttpUtils (com.allen.library), not served here: thread switching for requests.
package com.allen.library.interceptor;

import com.allen.library.interfaces.ILoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on a background thread and delivers its results on the main thread. The raw
 * return type lets callers name any type witness, as the app does.
 */
public class Transformer {

    public static <T> ObservableTransformer switchSchedulers() {
        return switchSchedulers(null);
    }

    /** As above; loadingView (may be null) is shown on subscribe and hidden when the call ends. */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer switchSchedulers(ILoadingView loadingView) {
        return upstream -> ((Observable<Object>) upstream)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    if (loadingView != null) {
                        loadingView.showLoadingView();
                    }
                })
                .doFinally(() -> {
                    if (loadingView != null) {
                        loadingView.hideLoadingView();
                    }
                });
    }
}
