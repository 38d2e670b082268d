/*
 * Wraps one BaseSupportFragment to start; the constructor stores it as given, with no null check.
 */
package com.solritro.excavatorservice.eventbus;

import com.solritro.excavatorservice.base.BaseSupportFragment;

/**
 * fragment 嵌套启动所用
 */
public class StartBrotherEvent {
    public BaseSupportFragment targetFragment;
    public StartBrotherEvent(BaseSupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
