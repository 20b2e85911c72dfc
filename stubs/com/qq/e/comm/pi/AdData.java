// Stand-in for the Tencent GDT ad SDK's com.qq.e.comm.pi.AdData: what an express ad shows. The
// placeholder has no title or text. Not served by any registry.
package com.qq.e.comm.pi;

public class AdData {
    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public int getAdPatternType() {
        return 1;
    }
}
