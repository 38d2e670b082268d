// Stand-in for the RongCloud IM SDK (io.rong), not served here: there is no IM server to reach.
package io.rong.imlib;

/** Holds the error codes of IM calls. */
public class RongIMClient {

    public enum ErrorCode {
        /** No IM server can be reached. */
        NOT_CONNECTED
    }
}
