/*
 * Scans the text once with a regex. Plain runs are copied into a SpannableStringBuilder, and each
 * [label](link) is replaced by its label, covered by a ClickableSpan that passes the link to the
 * callback. LinkMovementMethod is set so that taps on those spans reach onClick.
 */
package com.peltetia.blisslive.utils;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a text whose links are written [label](link): each label is tappable and hands its link
 * to the callback.
 */
public final class LinkHelper {
    /**
     * A label is any run without ']' and a link is any run without ')'. A ')' inside a link
     * therefore ends the match early, and unmatched brackets stay as plain text.
     */
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]*)\\]\\(([^)]*)\\)");

    public interface LinkCallback {
        void onResult(String link);
    }

    public static void show(TextView view, String text, LinkCallback callback) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher m = LINK.matcher(text);
        int last = 0;
        while (m.find()) {
            // Copies the plain text between the end of the previous match and the start of this
            // one.
            out.append(text, last, m.start());
            int start = out.length();
            // The link is copied to a local so each span's click reports its own link.
            String link = m.group(2);
            // For example, in "See [terms](t1) now", "See " is copied first, then "terms" is
            // appended at 4..9 with a span that reports "t1", and " now" is added after the loop.
            out.append(m.group(1)).setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callback.onResult(link);
                }
            }, start, out.length(), 0);
            last = m.end();
        }
        // Appends the tail after the last match, which is the whole text when nothing matched.
        view.setText(out.append(text, last, text.length()));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
