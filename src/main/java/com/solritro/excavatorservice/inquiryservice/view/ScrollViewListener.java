/*
 * Callback that receives an ObservableScrollView's new and old scroll offsets.
 */
package com.solritro.excavatorservice.inquiryservice.view;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
}
