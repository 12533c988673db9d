// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp), not served: player event codes.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_PROGRESS = 2005;
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;
}
