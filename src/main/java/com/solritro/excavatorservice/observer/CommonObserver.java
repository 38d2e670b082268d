/*
 * For plain results: each item goes to onSuccess, and subscribe and completion do nothing. On
 * error it shows a short toast unless hidden or empty, then calls onError with the message, which
 * may be null.
 */
package com.solritro.excavatorservice.observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public abstract class CommonObserver<T> extends BaseObserver<T> {

    @Override
    public void doOnNext(T t) {
        onSuccess(t);
    }

    @Override
    public void doOnCompleted() {

    }

    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnError(String e) {
        if (!(e == null)) {
            if (!isHideToast() && !TextUtils.isEmpty(e)) {
                ToastUtils.showShort(e);
            }
        }
        onError(e);
    }

    protected abstract void onError(String e);

    protected abstract void onSuccess(T t);
}
