/*
 * Carries one cashier order record as plain fields, each with a getter and a setter and no other
 * logic: the bill number, the cashier and member on it, the prices and discount, the pay and order
 * status codes, a hidden flag and the creation and update times. Nothing here checks a field or
 * derives one field from another, so values read back are exactly those last set.
 */
package com.ixdelin.mobile.module.cashier.models;

public class CashierCreateInfo {
    private String billNum;
    private String cashierId;
    private String cashierName;
    private String cashierTel;
    private String channelType;
    /**
     * Creation and update times are held as long numbers here, while CashierDeskInfo keeps its
     * times as strings; this class does no conversion between the two.
     */
    private long createdAt;
    /**
     * The amounts discountFee, payPrice and totalPrice are independent whole long values, and
     * nothing here ties them together, so a caller that needs them to agree must set all three.
     */
    private long discountFee;
    /**
     * A long here, whereas CashierDeskInfo holds its discount ratio as a String.
     */
    private long discountRatio;
    private boolean hidden;
    private long id;
    /**
     * An int in this record, while CashierCreateRequest carries the member id as a String, so code
     * moving a value between the two must convert it.
     */
    private int memberId;
    private String memberName;
    private String memberTel;
    /**
     * orderStatus, payType and status are bare int codes; this class defines no constants and no
     * checks for their allowed values.
     */
    private int orderStatus;
    private long payPrice;
    private int payType;
    private String remarks;
    private int status;
    private String title;
    private long totalPrice;
    private long updatedAt;

    public String getBillNum() {
        return billNum;
    }

    public String getCashierId() {
        return cashierId;
    }

    public String getCashierName() {
        return cashierName;
    }

    public String getCashierTel() {
        return cashierTel;
    }

    public String getChannelType() {
        return channelType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getDiscountFee() {
        return discountFee;
    }

    public long getDiscountRatio() {
        return discountRatio;
    }

    public long getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberTel() {
        return memberTel;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public int getPayType() {
        return payType;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The boolean uses the is prefix rather than get, so tools that map bean properties by
     * accessor name see a property called hidden.
     */
    public boolean isHidden() {
        return hidden;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCashierTel(String cashierTel) {
        this.cashierTel = cashierTel;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountFee(long discountFee) {
        this.discountFee = discountFee;
    }

    public void setDiscountRatio(long discountRatio) {
        this.discountRatio = discountRatio;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberTel(String memberTel) {
        this.memberTel = memberTel;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
