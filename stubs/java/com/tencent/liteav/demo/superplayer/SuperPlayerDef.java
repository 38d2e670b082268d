// Stand-in for the SuperPlayer video player module (com.tencent.liteav.demo.superplayer), which
// is not published: no video is decoded here.
package com.tencent.liteav.demo.superplayer;

/** The player's states and display modes. */
public class SuperPlayerDef {

    public enum PlayerState {
        PLAYING, PAUSE, END
    }

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }
}
