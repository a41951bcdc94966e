package com.ixdelin.mobile.module.common.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * The ImageView that shows one picture of a picture page.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
