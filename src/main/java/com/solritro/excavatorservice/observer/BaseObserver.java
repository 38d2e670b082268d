/*
 * Base RxJava observer that registers each subscription with RxHttpManager under the key from
 * setTag. It hands every callback to the ISubscriber hooks doOnSubscribe, doOnNext, doOnCompleted
 * and doOnError. Errors are first converted by ApiException.handleException. Statuses 401, 403 and
 * 406 post event 10066328 and replace the message with a re-login prompt, and the final text
 * reaches subclasses as a string.
 */
package com.solritro.excavatorservice.observer;

import com.allen.library.interfaces.ISubscriber;
import com.allen.library.manage.RxHttpManager;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T>, ISubscriber<T> {

    /**
     * The subclasses shown check this before toasting an error; returning true suppresses the
     * toast.
     */
    protected boolean isHideToast() {
        return false;
    }

    /**
     * The returned key is what the disposable is registered under; the default is null.
     */
    protected String setTag() {
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {
        RxHttpManager.get().add(setTag(), d);
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.handleException(e);
        // A one-element array holds the message so that each switch case can overwrite it.
        String[] s = {""};
        s[0] = exception.getMessage();
        int statu = exception.getStatus();
        switch (statu) {
            case ApiException.ERROR.ACCESS_TOKEN_UNLOGIN:
                //发送token失效需要重新登陆的EventBus
                EventBusUtil.sendEvent(new Event<>(10066328));
                s[0] = "登录状态失效401,请重新登录";
                break;
            case ApiException.ERROR.ACCESS_TOKEN_AUTHENTICATION_FAILED:
                //发送token失效需要重新登陆的EventBus
                EventBusUtil.sendEvent(new Event<>(10066328));
                s[0] = "登录状态失效403,请重新登录";
                break;
            case ApiException.ERROR.ACCESS_TOKEN_OTHER_LOGIN:
                //发送token失效需要重新登陆的EventBus
                EventBusUtil.sendEvent(new Event<>(10066328));
                s[0] = "登录状态失效406,请重新登录";
                break;
            default:
                break;
        }
        setError(s[0]);
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

    private void setError(String e) {
        doOnError(e);
    }

}
