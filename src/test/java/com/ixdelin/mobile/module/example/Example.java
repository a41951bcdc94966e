/*
 * Shows each module's host-side use by building real views and objects and printing what they
 * show, with no assertions. The code fills a CMS list with a header and three kinds of entry,
 * pages a two-type pager and prints each page's rows, and saves a real local JPEG through the
 * picture pager's long-press dialog. It ends by filling a CashierDeskInfo and printing its getters
 * and toString.
 */
package com.ixdelin.mobile.module.example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdelin.mobile.module.cashier.models.CashierDeskInfo;
import com.ixdelin.mobile.module.cms.R;
import com.ixdelin.mobile.module.cms.adapters.CmsListAdapter;
import com.ixdelin.mobile.module.cms.adapters.CmsPagerAdapter;
import com.ixdelin.mobile.module.cms.adapters.PicPagerAdapter;
import com.ixdelin.mobile.module.cms.models.Cms;
import com.ixdelin.mobile.module.cms.models.CmsSecondary;
import com.ixdelin.mobile.module.cms.models.CmsType;
import com.ixdelin.mobile.module.common.utils.ImageUrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The README's example: the host's part for each module, run under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * JUnit makes a new instance for each test, so each run gets its own started activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void run() throws Exception {
        ImageUrlUtils.imageServer = "http://127.0.0.1:8080";
        long now = System.currentTimeMillis();
        ListView list = new ListView(activity);
        // Begin times of 5 minutes, 3 hours and 2 days before now fall in the minute, hour and day
        // ranges of TimeUtils.
        list.setAdapter(new CmsListAdapter(activity, new ArrayList<>(Arrays.asList(
                header("Headlines"),
                cms("Plain item", 0, 1, now - 5 * 60000L, true, 20),
                cms("Three pictures", 0, 3, now - 3 * 3600000L, true, 0),
                cms("Picture type", 2, 1, now - 2 * 86400000L, false, 0)))));
        System.out.println("CMS list:");
        printRows(list);

        CmsType news = new CmsType();
        news.setId("1");
        news.setName("News");
        // The header helper is reused only to build the CmsSecondary objects.
        news.setSecondary(new ArrayList<>(Arrays.asList(header("Local").getCmsSecondary(), header("World").getCmsSecondary())));
        // Video never gets setSecondary, so its secondary list stays null.
        CmsType video = new CmsType();
        video.setId("2");
        video.setName("Video");
        CmsPagerAdapter types = new CmsPagerAdapter(activity.getSupportFragmentManager(), new ArrayList<>(Arrays.asList(news, video)));
        ViewPager pager = show(types);
        for (int i = 0; i < types.getCount(); i++) {
            System.out.println("page " + types.getPageTitle(i) + ":");
            // The same unwrapping as in the pager test: the fragment's view frame, then its
            // ListView child.
            printRows((ListView) ((ViewGroup) ((Fragment) types.instantiateItem(pager, i)).getView()).getChildAt(0));
        }

        // A real 64 by 64 JPEG in the cache folder gives the first page an existing local file;
        // its absolute path starts with "/".
        File local = new File(activity.getCacheDir(), "local.jpg");
        try (FileOutputStream out = new FileOutputStream(local)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Cms.PicItem> pics = new ArrayList<>();
        for (String path : new String[]{local.getPath(), "pics/2.jpg"}) {
            Cms.PicItem pic = new Cms.PicItem();
            pic.setPic(path);
            pics.add(pic);
        }
        // Long-pressing page 0 and choosing item 0, "Save", stores that picture.
        show(new PicPagerAdapter(activity, pics)).getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Reads the first file in DCIM/Ixdelin; indexing throws if nothing was saved.
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Ixdelin").listFiles()[0];
        System.out.println("saved " + saved + " (" + saved.length() + " bytes), toast: " + ShadowToast.getTextOfLatestToast());

        CashierDeskInfo desk = new CashierDeskInfo();
        desk.setName("Front desk");
        desk.setDiscountRatio("95");
        // Tel is never set, so the getter returns an empty string while toString prints the raw
        // fields.
        System.out.println("desk name=" + desk.getName() + " tel='" + desk.getTel() + "' discountRatio="
                + desk.getDiscountRatio() + "\n" + desk);
    }

    /**
     * Each call makes a fresh pager with a generated id, replaces the activity's content with it,
     * and runs the looper so its pages exist on return.
     */
    private ViewPager show(android.support.v4.view.PagerAdapter adapter) {
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /**
     * Builds each row fresh with no convertView. View type 1 prints only the header name; other
     * rows print their texts, and the badge prints as "none" unless visible.
     */
    private static void printRows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (adapter.getItemViewType(i) == 1) {
                System.out.println("  header: " + text(row, R.id.tv_secondary_title));
                continue;
            }
            View badge = row.findViewById(R.id.cms_pay_befor);
            System.out.println("  " + text(row, R.id.cms_title) + " | likes " + text(row, R.id.cms_like)
                    + " | comments " + text(row, R.id.cms_comment) + " | " + text(row, R.id.cms_time)
                    + " | badge: " + (badge.getVisibility() == View.VISIBLE ? text(row, R.id.cms_pay_befor) : "none"));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Cms header(String name) {
        CmsSecondary secondary = new CmsSecondary();
        secondary.setName(name);
        Cms cms = new Cms();
        cms.setCmsSecondary(secondary);
        return cms;
    }

    /**
     * The picture count must be 0 to 3, as it takes a sublist of three paths. Likes and comments
     * scale with it, so 3 pictures give 21 likes and 6 comments.
     */
    private static Cms cms(String title, int type, int pictures, long begin, boolean isPay, long yIntegral) {
        Cms cms = new Cms();
        cms.setTitle(title);
        cms.setType(type);
        cms.setImages(new ArrayList<>(Arrays.asList("pics/1.jpg", "pics/2.jpg", "pics/3.jpg").subList(0, pictures)));
        cms.setZanCount(pictures * 7);
        cms.setReplyTotalCount(pictures * 2);
        cms.setBegin(begin);
        cms.setIsPay(isPay);
        cms.setYIntegral(yIntegral);
        return cms;
    }
}
