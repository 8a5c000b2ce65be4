// Stand-in for the Tencent (GDT) ad SDK's load parameters: it takes what the app sets.
package com.qq.e.comm.constants;

public class LoadAdParams {
    /**
     * These setters drop their values, unlike GDT's class.
     */
    public void setLoginAppId(String loginAppId) {
    }

    public void setLoginOpenid(String loginOpenid) {
    }

    public void setUin(String uin) {
    }
}
