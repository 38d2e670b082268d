// Stand-in for RxHttpUtils (com.allen.library), not served here.
package com.allen.library.interfaces;

import io.reactivex.disposables.Disposable;

/** The steps of a request as the app's observers handle them; errors arrive as a message. */
public interface ISubscriber<T> {

    void doOnSubscribe(Disposable d);

    void doOnNext(T t);

    void doOnError(String errorMsg);

    void doOnCompleted();
}
