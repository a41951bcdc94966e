/*
 * Stand-in for the image loader under its shrunk name: hands on to Picasso 2.5.2.
 * t.a(Context) is Picasso.with; a(String) and a(File) are load.
 */
package com.b.b;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.io.File;

public class t {
    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    public x a(String path) {
        return new x(picasso.load(path));
    }

    public x a(File file) {
        return new x(picasso.load(file));
    }
}
