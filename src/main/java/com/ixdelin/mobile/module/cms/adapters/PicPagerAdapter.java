/*
 * Shows a swipeable set of zoomable photos from a list of picture items, loading local files or
 * remote URLs through Picasso. Each page is a PhotoView that instantiateItem creates and returns
 * as its own page key; it is added to the container there and removed again in destroyItem. A long
 * press on a page opens a one-choice dialog that saves the shown bitmap to external storage as a
 * JPEG and tells the user whether it worked.
 */
package com.ixdelin.mobile.module.cms.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdelin.mobile.module.cms.models.Cms;
import com.ixdelin.mobile.module.common.R;
import com.ixdelin.mobile.module.common.utils.ImageUrlUtils;
import com.ixdelin.mobile.module.common.utils.ToastUtils;
import com.ixdelin.mobile.module.common.widget.PhotoView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

public class PicPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<Cms.PicItem> pics;

    public PicPagerAdapter(Context context, ArrayList<Cms.PicItem> pics) {
        this.context = context;
        this.pics = pics;
    }

    @Override
    public int getCount() {
        // pics must not be null, since its size is read directly.
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity comparison is enough
        // here.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final PhotoView photoView = new PhotoView(context);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setItems(new String[]{context.getString(R.string.dialog_save_photo)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Saves from the view that was long-pressed, so the bitmap written is
                        // whatever that page shows at that moment, which may still be the
                        // placeholder if loading has not finished.
                        saveImage((ImageView) view);
                    }
                });
                builder.show();
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
        photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // paths starting with "/" are local files
        String url = pics.get(position).getPic();
        if (url.startsWith("/")) {
            Picasso.with(context)
                    .load(new File(url))
                    .error(R.drawable.def_item_details)
                    .placeholder(R.drawable.def_item_details)
                    .into(photoView);
        } else {
            Picasso.with(context)
                    .load(ImageUrlUtils.getImageUrl(url))
                    .error(R.drawable.def_item_details)
                    .placeholder(R.drawable.def_item_details)
                    .into(photoView);
        }
        container.addView(photoView);

        return photoView;
    }

    /**
     * Writes the shown bitmap as a JPEG into DCIM/Ixdelin on external storage. The cast below
     * expects the view to hold a BitmapDrawable; anything else is reported as a failed save.
     */
    private void saveImage(ImageView imageView) {
        // A random UUID names the file, so each save creates a new file and never overwrites an
        // earlier one.
        String uuid = UUID.randomUUID().toString();
        String filepath = Environment.getExternalStorageDirectory().toString() + "/DCIM/"
                + "Ixdelin";
        File dirs = new File(filepath);
        // Creates DCIM/Ixdelin and any missing parents; its result is not checked, so a folder
        // that cannot be made surfaces as a failure when the stream opens.
        dirs.mkdirs();
        File imgFile = new File(filepath, uuid + ".jpg");

        // try-with-resources closes the stream on success and on failure, and it does so before
        // the delete in the catch block runs.
        try (OutputStream fOut = new FileOutputStream(imgFile)) {
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bmp = drawable.getBitmap();
            // Quality 85 on the 0 to 100 scale. compress returns false when it cannot write.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 85, fOut)) {
                throw new IOException("JPEG not written");
            }
            fOut.flush();
        } catch (Exception e) {
            // no half-written file is left, and the failure is shown instead of success
            imgFile.delete();
            ToastUtils.showToast(context, context.getString(R.string.dialog_save_failed));
            return;
        }
        // make the saved image visible in the gallery
        MediaScannerConnection.scanFile(context, new String[]{
                imgFile.getAbsolutePath()
        }, null, null);
        ToastUtils.showToast(context, context.getString(R.string.dialog_save_success));
    }
}
