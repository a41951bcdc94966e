/*
 * Robolectric tests of the long-press save in PicPagerAdapter. Each PhotoView page opens a dialog
 * whose only item is "Save". Choosing it writes a JPEG under DCIM/Ixdelin on external storage,
 * hands the file to the media scanner and toasts the outcome. When the shown drawable is not a
 * bitmap, no file is written, no scan is made and the toast reports failure.
 */
package com.ixdelin.mobile.module.cms.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.ixdelin.mobile.module.cms.models.Cms;
import com.ixdelin.mobile.module.common.utils.ImageUrlUtils;
import com.ixdelin.mobile.module.common.widget.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PicPagerAdapterTest {

    /**
     * Wraps one path as the PicItem the adapter takes.
     */
    static Cms.PicItem pic(String path) {
        Cms.PicItem item = new Cms.PicItem();
        item.setPic(path);
        return item;
    }

    @Test
    public void longPressSavesTheShownPictureAsJpeg() throws Exception {
        // Sets the server that a relative path such as pics/2.jpg is joined to through
        // ImageUrlUtils.
        ImageUrlUtils.imageServer = "http://127.0.0.1:1";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(1);
        activity.setContentView(pager);
        pager.setAdapter(new PicPagerAdapter(activity,
                new ArrayList<>(Arrays.asList(pic("/sdcard/missing.jpg"), pic("pics/2.jpg")))));
        shadowOf(Looper.getMainLooper()).idle();
        // Both pictures are created as pages of the pager.
        assertEquals(2, pager.getChildCount());

        PhotoView photo = (PhotoView) pager.getChildAt(0);
        // True means the long press was handled, which is what opens the dialog.
        assertTrue(photo.performLongClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[]{"Save"}, shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(0);

        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Ixdelin").listFiles();
        // Exactly one file is written; it ends in .jpg and starts with 0xFF 0xD8, the JPEG
        // start-of-image marker.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // The scanner gets the saved file's absolute path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        assertEquals("Picture saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveOfAPictureThatIsNoBitmapIsNotReportedAsDone() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is created in a plain FrameLayout rather than a pager; instantiateItem returns
        // the PhotoView itself.
        PhotoView photo = (PhotoView) new PicPagerAdapter(activity,
                new ArrayList<>(Arrays.asList(pic("/sdcard/missing.jpg")))).instantiateItem(new FrameLayout(activity), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A ColorDrawable replaces whatever was loaded, so the view holds no bitmap when Save is
        // chosen.
        photo.setImageDrawable(new ColorDrawable(Color.GRAY));
        photo.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        // The folder holds no file afterwards.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "DCIM/Ixdelin").listFiles().length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        assertEquals("Picture not saved", ShadowToast.getTextOfLatestToast());
    }
}
