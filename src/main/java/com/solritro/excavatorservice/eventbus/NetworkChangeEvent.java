/*
 * Carries one network state change: whether a connection exists and a type name, both set only by
 * the constructor.
 */
package com.solritro.excavatorservice.eventbus;

public class NetworkChangeEvent {
    public boolean isConnected = false;
    public String NetWorkTypeName;

    /**
     * 构造函数传入参数
     */
    public NetworkChangeEvent(boolean isConnected, String NetWorkTypeName) {
        this.isConnected = isConnected;
        this.NetWorkTypeName = NetWorkTypeName;
    }
}
