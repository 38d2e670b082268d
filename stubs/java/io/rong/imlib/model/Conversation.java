// Stand-in for the RongCloud IM SDK (io.rong), not served here: there is no IM server to reach.
package io.rong.imlib.model;

/** A conversation; only its type is used. */
public class Conversation {

    public enum ConversationType {
        PRIVATE
    }
}
