// Stand-in for TurntableView (com.turntableview.ITurntableListener).
package com.turntableview;

/** Told when a spin starts and which sector it stopped at. */
public interface ITurntableListener {
    void onStart();

    void onEnd(int index, String text);
}
