/*
 * Collects the company attestation form: company name, credit code, licence, bank, two address
 * fields, the contact's name, phone, email and ID number, and two ID image values. The class has
 * setters and no getters, so its values can leave the object only through reflection-based code
 * such as a serializer.
 */
package com.mitario.mechanicalmall.bean;

/**
 * 企业认证资料
 */
public class CompanyAttestationBean {
    /**
     * Every field stays null until its setter runs, and no setter checks for null or empty input.
     */
    private String companyName;
    private String usCreditCode;
    private String businessLicense;
    private String openBank;
    private String address;
    private String detailAddress;
    private String realName;
    private String userTel;
    private String userEmail;
    private String idNumber;
    private String idfrontImg;
    private String idbackImg;

    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public void setUsCreditCode(String usCreditCode) { this.usCreditCode = usCreditCode; }
    public void setBusinessLicense(String businessLicense) { this.businessLicense = businessLicense; }
    public void setOpenBank(String openBank) { this.openBank = openBank; }
    public void setAddress(String address) { this.address = address; }
    public void setDetailAddress(String detailAddress) { this.detailAddress = detailAddress; }
    public void setRealName(String realName) { this.realName = realName; }
    public void setUserTel(String userTel) { this.userTel = userTel; }
    public void setUserEmail(String userEmail) { this.userEmail = userEmail; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public void setIdfrontImg(String idfrontImg) { this.idfrontImg = idfrontImg; }
    public void setIdbackImg(String idbackImg) { this.idbackImg = idbackImg; }
}
