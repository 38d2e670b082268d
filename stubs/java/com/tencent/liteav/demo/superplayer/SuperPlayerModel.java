// Stand-in for the SuperPlayer video player module (com.tencent.liteav.demo.superplayer), which
// is not published: no video is decoded here.
package com.tencent.liteav.demo.superplayer;

/** The video to play: the video service's app id, the title and the video's id. */
public class SuperPlayerModel {

    public int appId;
    public String title;
    public SuperPlayerVideoId videoId;
}
