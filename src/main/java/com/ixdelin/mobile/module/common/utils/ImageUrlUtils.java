package com.ixdelin.mobile.module.common.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Builds picture URLs: paths on the image server are joined to its address.
 */
public class ImageUrlUtils {
    /**
     * The image server's address, such as "http://127.0.0.1:8080". Empty until the app sets it.
     */
    public static String imageServer = "";

    /**
     * Returns an http or https URL unchanged, and joins any other value to the image server.
     */
    public static String getImageUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String server = imageServer.endsWith("/") ? imageServer.substring(0, imageServer.length() - 1) : imageServer;
        return server + (url.startsWith("/") ? url : "/" + url);
    }

    /**
     * Like getImageUrl, asking for width and height in dp (-1 leaves that side free) as the
     * query parameters w and h, in pixels.
     */
    public static String getScaledImageUrl(Context context, String url, int width, int height) {
        float density = context.getResources().getDisplayMetrics().density;
        Uri.Builder builder = Uri.parse(getImageUrl(url)).buildUpon();
        if (width != -1) {
            builder.appendQueryParameter("w", String.valueOf(Math.round(width * density)));
        }
        if (height != -1) {
            builder.appendQueryParameter("h", String.valueOf(Math.round(height * density)));
        }
        return builder.build().toString();
    }
}
