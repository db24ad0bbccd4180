/*
 * Implements BookListCallback for SikuBookDetailActivity, keeping a reference to that activity and
 * declaring no methods of its own.
 */
package app.siku.listener;

import com.raldeno.tgpc.z25.activity.siku.SikuBookDetailActivity;

import app.fetch.BookListCallback;

public class BookDetailCallback implements BookListCallback {
    public final SikuBookDetailActivity activity;

    public BookDetailCallback(SikuBookDetailActivity activity) {
        this.activity = activity;
    }

}
