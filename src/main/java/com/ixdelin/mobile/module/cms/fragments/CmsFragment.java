package com.ixdelin.mobile.module.cms.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdelin.mobile.module.cms.adapters.CmsListAdapter;
import com.ixdelin.mobile.module.cms.models.Cms;
import com.ixdelin.mobile.module.cms.models.CmsSecondary;

import java.util.ArrayList;

/**
 * The page of one CmsType: a list with a header row for each of its secondary categories.
 */
public class CmsFragment extends Fragment {
    public static final String ARG_TYPE_ID = "typeId";
    public static final String ARG_NO_SECONDARY = "noSecondary";
    public static final String ARG_SECONDARY_JSON = "secondaryJson";
    public static final String ARG_IN_PAGER = "inPager";

    /**
     * @param noSecondary   true when the type has no secondary categories
     * @param secondaryJson the secondary categories as JSON, or null
     * @param inPager       true when the fragment is a page of the type pager
     */
    public static CmsFragment newInstance(String typeId, boolean noSecondary, String secondaryJson, boolean inPager) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_ID, typeId);
        args.putBoolean(ARG_NO_SECONDARY, noSecondary);
        args.putString(ARG_SECONDARY_JSON, secondaryJson);
        args.putBoolean(ARG_IN_PAGER, inPager);
        CmsFragment fragment = new CmsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new CmsListAdapter(getActivity(), headers(getArguments().getString(ARG_SECONDARY_JSON))));
        return listView;
    }

    /**
     * One header item per secondary category; null when there is no JSON.
     */
    private static ArrayList<Cms> headers(String secondaryJson) {
        if (secondaryJson == null) {
            return null;
        }
        ArrayList<CmsSecondary> secondaries = new Gson().fromJson(secondaryJson,
                new TypeToken<ArrayList<CmsSecondary>>() {}.getType());
        ArrayList<Cms> items = new ArrayList<>();
        for (CmsSecondary secondary : secondaries) {
            Cms header = new Cms();
            header.setCmsSecondary(secondary);
            items.add(header);
        }
        return items;
    }
}
