// Stand-in for the SuperPlayer video player module (com.tencent.liteav.demo.superplayer), which
// is not published: no video is decoded here.
package com.tencent.liteav.demo.superplayer;

/** Names a video on the video service: its file id and the signature allowing playback. */
public class SuperPlayerVideoId {

    public String fileId;
    public String pSign;
}
