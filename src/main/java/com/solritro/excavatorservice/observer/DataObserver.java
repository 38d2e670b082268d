/*
 * For BaseResponse wrappers: when isSuccess is true, the data goes to onSuccess; otherwise msg
 * goes to onError. Stream errors show a long toast unless hidden or empty. WaitDialog is dismissed
 * after success, completion and stream errors.
 */
package com.solritro.excavatorservice.observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;

import io.reactivex.disposables.Disposable;

public abstract class DataObserver<T> extends BaseObserver<BaseResponse<T>> {
    private static final String TAG = "DataObserver";

    @Override
    public void doOnSubscribe(Disposable d) {
    }

    @Override
    public void doOnNext(BaseResponse<T> t) {
        if (t.isSuccess()) {
            onSuccess(t.getData());
            WaitDialog.dismiss();
        } else {
            // Failed responses skip the toast and do not dismiss WaitDialog here; doOnCompleted
            // dismisses it when the stream completes.
            onError(t.getMsg());
        }
    }

    @Override
    public void doOnCompleted() {
        WaitDialog.dismiss();
    }

    @Override
    public void doOnError(String e) {
        if (!isHideToast() && !TextUtils.isEmpty(e)) {
            ToastUtils.showLong(e);
        }
        onError(e);
        WaitDialog.dismiss();
    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(String e);
}
