/*
 * Listens for connectivity broadcasts and posts the current availability and network type name to
 * the event bus, as a NetworkChangeEvent under code 161061273.
 */
package com.solritro.excavatorservice.monitoring;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.StringUtils;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.NetworkChangeEvent;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the connectivity action is handled; any other action delivered to this receiver
        // does nothing.
        if (StringUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, intent.getAction())) {
            // Both values are read fresh from NetworkUtils when the broadcast arrives, not taken
            // from the intent extras.
            boolean available = NetworkUtils.isAvailable(context);
            String netWorkTypeName = NetworkUtils.getNetWorkTypeName(context);
            // 网络状态变化事件
            EventBusUtil.sendEvent(new Event<>(161061273,
                    new NetworkChangeEvent(available,netWorkTypeName)));
        }
    }

}
