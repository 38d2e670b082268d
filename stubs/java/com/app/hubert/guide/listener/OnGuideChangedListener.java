// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnGuideChangedListener).
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

/** Told when the guide appears and when its last page is gone. */
public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
