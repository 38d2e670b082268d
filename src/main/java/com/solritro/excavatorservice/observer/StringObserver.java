/*
 * For raw string responses: each string goes to onSuccess unchanged, and subscribe and completion
 * do nothing. An error message is toasted briefly, unless hidden or empty, before onError receives
 * it.
 */
package com.solritro.excavatorservice.observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

public abstract class StringObserver extends BaseObserver<String> {

    @Override
    public void doOnSubscribe(Disposable d) {
    }

    @Override
    public void doOnNext(String t) {
        onSuccess(t);
    }

    @Override
    public void doOnCompleted() {
    }

    @Override
    public void doOnError(String e) {
        if (!isHideToast() && !TextUtils.isEmpty(e)) {
            ToastUtils.showShort(e);
        }
        onError(e);
    }

    protected abstract void onSuccess(String t);

    protected abstract void onError(String e);
}
