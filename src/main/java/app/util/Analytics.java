package app.util;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text helpers shared by the screens, and the analytics events. No analytics service is
 * reachable here, so an event is only written to the log.
 */
public final class Analytics {

    /**
     * Shows text in the view. Text longer than the view's maxLines is cut to them and ends with
     * "...", at once when the view has a width, else after its first layout. A view with an
     * ellipsize of its own cuts the text itself, so its layout tells whether it was cut.
     */
    public static void setText(TextView view, String text) {
        view.setText(text);
        if (view.getEllipsize() != null) {
            return;
        }
        if (view.getWidth() > 0) {
            cutToMaxLines(view, text);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                v.post(() -> cutToMaxLines(view, text));
            }
        });
    }

    private static void cutToMaxLines(TextView view, String text) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int maxLines = view.getMaxLines();
        if (width <= 0 || maxLines <= 0 || !text.equals(view.getText().toString())) {
            return;
        }
        StaticLayout layout = new StaticLayout(text, view.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() > maxLines) {
            int end = Math.max(0, layout.getLineEnd(maxLines - 1) - 3);
            view.setText(text.substring(0, end) + "...");
        }
    }

    /** "唐·李白" from the dynasty and the author. */
    public static String formatAuthor(String dynasty, String author) {
        return dynasty + "·" + author;
    }

    /** The text without HTML tags and surrounding blanks. */
    public static String formatContent(String text) {
        return text == null ? "" : text.replaceAll("<[^>]*>", "").trim();
    }

    /** The content on one line, for list rows. */
    public static String formatPreview(String text) {
        return formatContent(text).replaceAll("\\s+", "");
    }

    /** A count, in units of 万 from ten thousand up. */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format("%.1f万", count / 10000f);
    }

    /** The whole asset file as UTF-8 text, or "" when it cannot be read. */
    public static String readAsset(String name, Context context) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("Analytics", "cannot read asset " + name, e);
            return "";
        }
    }

    public static void logEvent(Context context, String eventId) {
        Log.i("Analytics", eventId);
    }

    public static void logEvent(Context context) {
        logEvent(context, "event");
    }
}
