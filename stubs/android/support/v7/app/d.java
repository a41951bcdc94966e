/*
 * Stand-in for the alert dialog under its shrunk support name: the nested builder a_2 hands on
 * to the framework's android.app.AlertDialog.Builder. a(items, listener) is setItems, c() is show.
 */
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class d {
    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 a(String[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public AlertDialog c() {
            return builder.show();
        }
    }
}
