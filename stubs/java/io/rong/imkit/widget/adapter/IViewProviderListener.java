// Stand-in for the RongCloud IM SDK (io.rong), not served here: there is no IM server to reach.
package io.rong.imkit.widget.adapter;

/** Lets a message view report actions on item T back to its list. */
public interface IViewProviderListener<T> {
}
