package com.solritro.excavatorservice.wallet;

/**
 * The WeChat account data that the share SDK exports after authorisation: openid and token.
 */
public class WalletBean {

    private String openid;
    private String token;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
