// Stand-in for RxHttpUtils (com.allen.library), not served here.
package com.allen.library.manage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/** Keeps the running requests' Disposables by tag (null is a tag too). */
public class RxHttpManager {

    private static final RxHttpManager INSTANCE = new RxHttpManager();
    private final Map<String, List<Disposable>> disposables = new HashMap<>();

    public static RxHttpManager get() {
        return INSTANCE;
    }

    /** Finished requests under the same tag are dropped as a new one is added. */
    public synchronized void add(String tag, Disposable disposable) {
        List<Disposable> list = disposables.computeIfAbsent(tag, k -> new ArrayList<>());
        list.removeIf(Disposable::isDisposed);
        list.add(disposable);
    }
}
