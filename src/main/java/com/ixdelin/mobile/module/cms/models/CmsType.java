/*
 * Data holder for one CMS type: an id, a display name and its secondary categories. The pager
 * tests expect one page per type, titled by name, with the secondaries shown as header rows.
 */
package com.ixdelin.mobile.module.cms.models;

import java.util.ArrayList;

/**
 * A CMS type, shown as one page, with its secondary categories.
 */
public class CmsType {
    private String id;
    private String name;
    private ArrayList<CmsSecondary> secondary;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CmsSecondary> getSecondary() {
        return secondary;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondary(ArrayList<CmsSecondary> secondary) {
        this.secondary = secondary;
    }
}
