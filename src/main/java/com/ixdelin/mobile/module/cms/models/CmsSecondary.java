package com.ixdelin.mobile.module.cms.models;

/**
 * A secondary category of a CmsType.
 */
public class CmsSecondary {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
