/*
 * Holds the logged-in user's data: token, login name, phone, email, head image, level, QR code,
 * credit, account type and isAttestation. Every field has both a getter and a setter, so one
 * instance can be updated in place field by field instead of being rebuilt.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 登录用户信息
 */
public class UserInfoBean {
    private String token;
    private String loginName;
    private String phone;
    private String email;
    private String headImg;
    private String level;
    private String qrCode;
    /**
     * level and credit are Strings while isAttestation is an int, so numeric checks on level or
     * credit need parsing first and those on isAttestation do not.
     */
    private String credit;
    private String accountType;
    /**
     * As an int this defaults to 0, so an instance never given a value reads as 0.
     */
    private int isAttestation;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getLoginName() { return loginName; }
    public void setLoginName(String loginName) { this.loginName = loginName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getQrCode() { return qrCode; }
    public void setQrCode(String qrCode) { this.qrCode = qrCode; }
    public String getCredit() { return credit; }
    public void setCredit(String credit) { this.credit = credit; }
    public String getAccountType() { return accountType; }
    public void setAccountType(String accountType) { this.accountType = accountType; }
    public int getIsAttestation() { return isAttestation; }
    public void setIsAttestation(int isAttestation) { this.isAttestation = isAttestation; }
}
