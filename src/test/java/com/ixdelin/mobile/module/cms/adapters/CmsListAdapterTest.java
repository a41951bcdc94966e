/*
 * Robolectric tests of CmsListAdapter. The first test inflates one row for each row kind in a real
 * activity and reads the bound texts, visibilities and drawables. The second test checks view
 * types with a null context. The helpers cms and header build entries: header attaches a
 * CmsSecondary to an otherwise plain entry.
 */
package com.ixdelin.mobile.module.cms.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdelin.mobile.module.cms.R;
import com.ixdelin.mobile.module.cms.models.Cms;
import com.ixdelin.mobile.module.cms.models.CmsSecondary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CmsListAdapterTest {

    /**
     * With images 0 the list stays null rather than empty, so rows without pictures are bound from
     * a null images field. Paths are relative names such as pic0.jpg.
     */
    static Cms cms(String title, int type, int images) {
        Cms cms = new Cms();
        cms.setTitle(title);
        cms.setType(type);
        if (images > 0) {
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < images; i++) {
                urls.add("pic" + i + ".jpg");
            }
            cms.setImages(urls);
        }
        return cms;
    }

    /**
     * Title null and type 0; the images argument lets the view-type test give a header pictures
     * and still expect the header type.
     */
    static Cms header(String name, int images) {
        CmsSecondary secondary = new CmsSecondary();
        secondary.setName(name);
        Cms cms = cms(null, 0, images);
        cms.setCmsSecondary(secondary);
        return cms;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheFourRowKindsWithTextsAndPayBadge() {
        // Rows inflate layouts, so a started FragmentActivity supplies the context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Cms plain = cms("Plain", 0, 1);
        plain.setZanCount(3);
        plain.setReplyTotalCount(4);
        // Begin is 300000 ms before now, which is within [MINUTE, HOUR), so TimeUtils gives 300000
        // / 60000 = 5 minutes.
        plain.setBegin(System.currentTimeMillis() - 5 * 60 * 1000L);
        plain.setIsPay(true);
        plain.setYIntegral(10);
        Cms morePic = cms("More", 0, 3);
        morePic.setIsPay(true);
        Cms picType = cms("Pictures", 2, 4);
        picType.setIsPay(true);
        picType.setPay(true);
        Cms noPic = cms("Text only", 0, 0);
        noPic.setBegin(System.currentTimeMillis());
        ListView list = new ListView(activity);
        CmsListAdapter adapter = new CmsListAdapter(activity,
                new ArrayList<>(Arrays.asList(header("News", 0), plain, morePic, picType, noPic)));

        View row = adapter.getView(0, null, list);
        assertEquals("News", text(row, R.id.tv_secondary_title));

        row = adapter.getView(1, null, list);
        assertEquals("Plain", text(row, R.id.cms_title));
        assertEquals("3", text(row, R.id.cms_like));
        assertEquals("4", text(row, R.id.cms_comment));
        assertEquals("5 minutes ago", text(row, R.id.cms_time));
        // Rows 1 and 2 both set isPay but differ in yIntegral (10 against 0) and in picture count;
        // their badges read "Paid" and "Free".
        assertEquals(View.VISIBLE, visibility(row, R.id.cms_pay_befor));
        assertEquals("Paid", text(row, R.id.cms_pay_befor));
        // The one-picture row has a cms_image with a drawable and no cms_image1 view at all.
        assertNotNull(((ImageView) row.findViewById(R.id.cms_image)).getDrawable());
        assertNull(row.findViewById(R.id.cms_image1));

        row = adapter.getView(2, null, list);
        assertEquals("More", text(row, R.id.cms_title));
        assertNotNull(((ImageView) row.findViewById(R.id.cms_image1)).getDrawable());
        assertNotNull(((ImageView) row.findViewById(R.id.cms_image2)).getDrawable());
        assertEquals("Free", text(row, R.id.cms_pay_befor));

        // The picture-type row hides the badge although isPay and pay are both set, and it lacks
        // cms_image1 despite holding 4 pictures.
        row = adapter.getView(3, null, list);
        assertEquals("Pictures", text(row, R.id.cms_title));
        assertEquals(View.GONE, visibility(row, R.id.cms_pay_befor));
        assertNull(row.findViewById(R.id.cms_image1));

        // a recycled plain row is bound again through its keyed holder
        View recycled = adapter.getView(4, row = adapter.getView(1, null, list), list);
        assertSame(row, recycled);
        assertEquals("Text only", text(row, R.id.cms_title));
        assertEquals(View.GONE, visibility(row, R.id.cms_image));
        assertEquals(View.GONE, visibility(row, R.id.cms_pay_befor));
        assertEquals("just now", text(row, R.id.cms_time));
    }

    @Test
    public void viewTypeFollowsHeaderThenPictureTypeThenImageCount() {
        // A null context suffices here because only type and count queries are made.
        CmsListAdapter adapter = new CmsListAdapter(null, new ArrayList<>(Arrays.asList(
                header("News", 5), cms("a", 2, 4), cms("b", 0, 3), cms("c", 0, 2), cms("d", 0, 0))));
        assertEquals(4, adapter.getViewTypeCount());
        // Header gives 1 even with 5 pictures, type 2 gives 3 with 4 pictures, 3 pictures give 2,
        // and 2 or 0 pictures give 0.
        int[] expected = {1, 3, 2, 0, 0};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], adapter.getItemViewType(i));
        }
        // A null list counts as empty, matching CmsFragment, which passes null when it has no
        // JSON.
        assertEquals(0, new CmsListAdapter(null, null).getCount());
    }
}
