// Stand-in for the RongCloud IM SDK (io.rong), not served here: there is no IM server to reach.
package io.rong.imkit.model;

/** A message as shown in the message list. */
public class UiMessage {
}
