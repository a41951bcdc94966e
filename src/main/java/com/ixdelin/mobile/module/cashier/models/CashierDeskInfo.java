/*
 * Holds the settings of one cashier desk: name, description, logo, phone, the discount ratio and
 * its on/off switch, the accepted pay types, and the object id and timestamps. Three getters,
 * those for desc, name and tel, turn a null field into an empty string so callers can show the
 * value directly. The other getters hand back the stored value, null included.
 */
package com.ixdelin.mobile.module.cashier.models;

import java.util.ArrayList;

public class CashierDeskInfo {
    private String createdAt;
    private String desc;
    /**
     * Kept as a String rather than a number, so any arithmetic with it needs the caller to parse
     * it first.
     */
    private String discountRatio;
    private boolean discountSwitch;
    private String logo;
    private String name;
    private String objectId;
    private String payAlias;
    /**
     * Stored and returned by reference: getPayTypes gives out this same list, so changes the
     * caller makes to it show up in this object.
     */
    private ArrayList<String> payTypes;
    private String tel;
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPayAlias() {
        return payAlias;
    }

    public ArrayList<String> getPayTypes() {
        return payTypes;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isDiscountSwitch() {
        return discountSwitch;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
    }

    public void setDiscountSwitch(boolean discountSwitch) {
        this.discountSwitch = discountSwitch;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPayAlias(String payAlias) {
        this.payAlias = payAlias;
    }

    public void setPayTypes(ArrayList<String> payTypes) {
        this.payTypes = payTypes;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Builds text for logs from the raw fields rather than the null-safe getters, so a null desc,
     * name or tel prints as null; discountSwitch and payAlias are left out.
     */
    @Override
    public String toString() {
        return "CashierDeskInfo{" +
                "createdAt='" + createdAt + '\'' +
                ", desc='" + desc + '\'' +
                ", discountRatio=" + discountRatio +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", objectId='" + objectId + '\'' +
                ", payTypes=" + payTypes +
                ", tel='" + tel + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
