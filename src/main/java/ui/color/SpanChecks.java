/*
 * Tests whether a span's start or end index equals an offset; text that is not Spanned always
 * gives false.
 */
package ui.color;

import android.text.Spanned;

public abstract class SpanChecks {

    public static boolean hasSpanEndAt(int offset, CharSequence text, Object span) {
        return text instanceof Spanned && ((Spanned) text).getSpanEnd(span) == offset;
    }

    public static boolean hasSpanStartAt(int offset, CharSequence text, Object span) {
        return text instanceof Spanned && ((Spanned) text).getSpanStart(span) == offset;
    }
}
