/*
 * Holds one company registration record, which MerchanInfoPresenter fills by running Gson over the
 * Result object inside a response's obj field. Gson matches JSON keys to field names as written,
 * so these capitalised names are the keys that get read. A key that is absent, or spelled or cased
 * differently, leaves its field null. Every value except OriginalName is kept as a String,
 * including dates, capital and flags, and nothing here parses or checks them.
 */
package com.mitario.businessmanagement.bean;

import java.util.List;

public class MerchantInfoBean {

    /**
     * Field names double as JSON keys, so renaming a field stops Gson from filling it from
     * responses.
     */
    private String KeyNo;
    private String Name;
    private String No;
    private String BelongOrg;
    private String OperName;
    /**
     * Dates such as this one keep the raw response text in whatever format it arrives, and no
     * conversion to a date type takes place.
     */
    private String StartDate;
    private String EndDate;
    private String Status;
    private String Province;
    private String UpdatedDate;
    private String CreditCode;
    /**
     * Kept as text, so an amount and any unit stay exactly as sent, with no numeric parsing.
     */
    private String RegistCapi;
    private String EconKind;
    private String Address;
    private String Scope;
    private String TermStart;
    /**
     * Filled only from a key spelled TeamEnd, exactly like the field, and its accessors use the
     * same spelling.
     */
    private String TeamEnd;
    private String CheckDate;
    private String OrgNo;
    /**
     * Stored as a String rather than a boolean, so callers compare the text value.
     */
    private String IsOnStock;
    private String StockNumber;
    private String StockType;
    private String ImageUrl;
    /**
     * The element type is left open, so Gson fills the list with its default mapping of each JSON
     * element, such as strings, numbers or maps.
     */
    private List<?> OriginalName;

    /**
     * The accessors do no validation; each getter returns its field and each setter replaces it,
     * null included.
     */
    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String No) {
        this.No = No;
    }

    public String getBelongOrg() {
        return BelongOrg;
    }

    public void setBelongOrg(String BelongOrg) {
        this.BelongOrg = BelongOrg;
    }

    public String getOperName() {
        return OperName;
    }

    public void setOperName(String OperName) {
        this.OperName = OperName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getUpdatedDate() {
        return UpdatedDate;
    }

    public void setUpdatedDate(String UpdatedDate) {
        this.UpdatedDate = UpdatedDate;
    }

    public String getCreditCode() {
        return CreditCode;
    }

    public void setCreditCode(String CreditCode) {
        this.CreditCode = CreditCode;
    }

    public String getRegistCapi() {
        return RegistCapi;
    }

    public void setRegistCapi(String RegistCapi) {
        this.RegistCapi = RegistCapi;
    }

    public String getEconKind() {
        return EconKind;
    }

    public void setEconKind(String EconKind) {
        this.EconKind = EconKind;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getScope() {
        return Scope;
    }

    public void setScope(String Scope) {
        this.Scope = Scope;
    }

    public String getTermStart() {
        return TermStart;
    }

    public void setTermStart(String TermStart) {
        this.TermStart = TermStart;
    }

    public String getTeamEnd() {
        return TeamEnd;
    }

    public void setTeamEnd(String TeamEnd) {
        this.TeamEnd = TeamEnd;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String CheckDate) {
        this.CheckDate = CheckDate;
    }

    public String getOrgNo() {
        return OrgNo;
    }

    public void setOrgNo(String OrgNo) {
        this.OrgNo = OrgNo;
    }

    public String getIsOnStock() {
        return IsOnStock;
    }

    public void setIsOnStock(String IsOnStock) {
        this.IsOnStock = IsOnStock;
    }

    public String getStockNumber() {
        return StockNumber;
    }

    public void setStockNumber(String StockNumber) {
        this.StockNumber = StockNumber;
    }

    public String getStockType() {
        return StockType;
    }

    public void setStockType(String StockType) {
        this.StockType = StockType;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this bean.
     */
    public List<?> getOriginalName() {
        return OriginalName;
    }

    public void setOriginalName(List<?> OriginalName) {
        this.OriginalName = OriginalName;
    }
}
