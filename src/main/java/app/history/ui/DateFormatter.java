/*
 * Turns an epoch-millisecond timestamp into text using a caller-supplied SimpleDateFormat pattern,
 * with English month and day names and the device's default time zone.
 */
package app.history.ui;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateFormatter {

    public static final String formatDate(long timestamp, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // A new formatter is made per call, since SimpleDateFormat is not thread-safe.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        final String format = dateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(calendar.time)");
        return format;
    }
}
