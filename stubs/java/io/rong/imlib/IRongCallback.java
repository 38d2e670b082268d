// Stand-in for the RongCloud IM SDK (io.rong), not served here: there is no IM server to reach.
package io.rong.imlib;

import io.rong.imlib.model.Message;

/** Callbacks of IM calls. */
public interface IRongCallback {

    /** Progress of one sent message. */
    interface ISendMessageCallback {

        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
