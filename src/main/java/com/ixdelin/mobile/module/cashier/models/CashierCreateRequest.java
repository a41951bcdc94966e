/*
 * Holds the values used to create a cashier order: the cashier and member ids, a title, remarks
 * and the total and paid amounts, each with a plain getter and setter and no checks.
 */
package com.ixdelin.mobile.module.cashier.models;

public class CashierCreateRequest {
    private String cashierId;
    /**
     * Kept as a String here, unlike the int memberId on CashierCreateInfo.
     */
    private String memberId;
    /**
     * Both amounts are longs stored as given, with no range check and no check of one against the
     * other.
     */
    private long payPrice;
    private String remarks;
    private String title;
    private long totalPrice;

    public String getCashierId() {
        return cashierId;
    }

    public String getMemberId() {
        return memberId;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }
}
