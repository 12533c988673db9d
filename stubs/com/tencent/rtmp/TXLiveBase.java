// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp), not served: global SDK settings (no SDK log to configure here).
package com.tencent.rtmp;

public class TXLiveBase {

    public static void setLogLevel(int level) {
    }
}
