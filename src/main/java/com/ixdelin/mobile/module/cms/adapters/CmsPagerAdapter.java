/*
 * Supplies one fragment page per CmsType, titled with the type's name. FragmentStatePagerAdapter
 * creates pages on demand and saves and drops their state when they leave, so getItem builds a
 * fresh CmsFragment each time.
 */
package com.ixdelin.mobile.module.cms.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.ixdelin.mobile.module.cms.fragments.CmsFragment;
import com.ixdelin.mobile.module.cms.models.CmsSecondary;
import com.ixdelin.mobile.module.cms.models.CmsType;

import java.util.ArrayList;
import java.util.List;

public class CmsPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<CmsType> types;

    public CmsPagerAdapter(FragmentManager fm, ArrayList<CmsType> types) {
        super(fm);
        this.types = types;
    }

    @Override
    public int getCount() {
        // types must not be null, since its size is read directly.
        return types.size();
    }

    @Override
    public Fragment getItem(int position) {
        CmsType type = types.get(position);
        List<CmsSecondary> cmsSecondaries = type.getSecondary();
        // A null list and an empty list both count as having no secondary categories; then the
        // second argument is true and null goes in place of the JSON.
        boolean hasSecondary = !(cmsSecondaries == null || cmsSecondaries.isEmpty());

        // secondary categories are handed over as a JSON string
        return CmsFragment.newInstance(type.getId(), !hasSecondary, hasSecondary ? new Gson().toJson(cmsSecondaries) : null, true);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getName();
    }
}
