// Stand-in for the Tencent (GDT) ad SDK's load parameters: it only holds what the app sets.
package com.qq.e.comm.constants;

public class LoadAdParams {
    public String loginAppId;
    public String loginOpenid;
    public String uin;

    public void setLoginAppId(String loginAppId) {
        this.loginAppId = loginAppId;
    }

    public void setLoginOpenid(String loginOpenid) {
        this.loginOpenid = loginOpenid;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }
}
