/*
 * Holds the signed-in user's session tokens, membership flags and profile fields. Every accessor
 * stores or returns its value unchanged, so one object can be filled from any of those replies or
 * updated field by field. Nothing here validates, copies or clears a value.
 */
package com.solritro.excavatorservice.main.model;

/**
 * The signed-in user as returned by login, register, refresh and the user info endpoints. type,
 * role and svip are null until the user has chosen them.
 */
public class UserInfos {

    /**
     * There are three separate token strings. Nothing here ties them together, checks them or
     * hides them; they are held in memory as plain Strings.
     */
    private String token;
    private String imToken;
    private String tokenId;
    private Integer type;
    /**
     * vip is a primitive int that defaults to 0, while svip and vipType are boxed and can be null.
     * Code comparing them has to treat the two kinds differently.
     */
    private int vip;
    /**
     * Unboxing role, type or svip before the user has chosen them throws NullPointerException, so
     * read them as Integer and check for null first.
     */
    private Integer role;
    private String id;
    private String phone;
    private String nickname;
    private String avatar;
    private String introduce;
    private String acc;
    private Integer svip;
    /**
     * expire is text. No date parsing or expiry check happens here.
     */
    private String expire;
    private String roleName;
    private Integer vipType;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getAcc() {
        return acc;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public Integer getSvip() {
        return svip;
    }

    public void setSvip(Integer svip) {
        this.svip = svip;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public Integer getVipType() {
        return vipType;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }
}
