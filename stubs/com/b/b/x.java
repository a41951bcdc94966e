/*
 * Stand-in for the image loader's request under a shrunk name: hands on to Picasso 2.5.2's
 * RequestCreator. a(int) is placeholder, b(int) is error, a(ImageView) is into.
 */
package com.b.b;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class x {
    private final RequestCreator request;

    x(RequestCreator request) {
        this.request = request;
    }

    public x a(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public x b(int errorResId) {
        request.error(errorResId);
        return this;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
