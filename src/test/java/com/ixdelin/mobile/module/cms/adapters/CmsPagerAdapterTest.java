/*
 * Robolectric test that CmsPagerAdapter gives one CmsFragment page per CmsType, titled by the
 * type's name. It also checks that each page's arguments and list follow from that type's
 * secondary categories. The pager is shown in an activity so the page fragments create their views
 * before the test inspects them.
 */
package com.ixdelin.mobile.module.cms.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdelin.mobile.module.cms.R;
import com.ixdelin.mobile.module.cms.fragments.CmsFragment;
import com.ixdelin.mobile.module.cms.models.CmsSecondary;
import com.ixdelin.mobile.module.cms.models.CmsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CmsPagerAdapterTest {

    /**
     * Always sets a list, empty when no names are given, so the "Video" type has an empty,
     * non-null secondary list.
     */
    static CmsType type(String id, String name, String... secondaries) {
        CmsType type = new CmsType();
        type.setId(id);
        type.setName(name);
        ArrayList<CmsSecondary> list = new ArrayList<>();
        for (String secondaryName : secondaries) {
            CmsSecondary secondary = new CmsSecondary();
            secondary.setName(secondaryName);
            list.add(secondary);
        }
        type.setSecondary(list);
        return type;
    }

    /** The support library wraps a fragment's own view in a frame. */
    private static ListView list(Fragment page) {
        // Child 0 of the frame is the ListView that CmsFragment.onCreateView builds.
        return (ListView) ((ViewGroup) page.getView()).getChildAt(0);
    }

    @Test
    public void givesOnePagePerTypeWithItsSecondaryHeaders() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pager gets an id and becomes the content view, so fragments added to it have a
        // container in the activity.
        pager.setId(1);
        activity.setContentView(pager);
        CmsPagerAdapter adapter = new CmsPagerAdapter(activity.getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(type("7", "News", "Local", "World"), type("8", "Video"))));
        pager.setAdapter(adapter);
        // Running the main looper lets pending fragment work finish, so pages and their views
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, adapter.getCount());
        assertEquals("News", adapter.getPageTitle(0));
        assertEquals("Video", adapter.getPageTitle(1));

        // Returns the page fragment for position 0; its arguments come from
        // CmsFragment.newInstance.
        Fragment page = (Fragment) adapter.instantiateItem(pager, 0);
        Bundle args = page.getArguments();
        assertEquals("7", args.getString(CmsFragment.ARG_TYPE_ID));
        assertFalse(args.getBoolean(CmsFragment.ARG_NO_SECONDARY));
        assertTrue(args.getBoolean(CmsFragment.ARG_IN_PAGER));
        ListView list = list(page);
        // Two rows, one per secondary category. Each has view type 1 and shows that category's
        // name, in the order the type listed them.
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(1, list.getAdapter().getItemViewType(i));
            TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_secondary_title);
            assertEquals(i == 0 ? "Local" : "World", title.getText().toString());
        }

        // a type without secondary categories gets no JSON and an empty list
        page = (Fragment) adapter.instantiateItem(pager, 1);
        assertTrue(page.getArguments().getBoolean(CmsFragment.ARG_NO_SECONDARY));
        assertNull(page.getArguments().getString(CmsFragment.ARG_SECONDARY_JSON));
        assertEquals(0, list(page).getAdapter().getCount());
    }
}
