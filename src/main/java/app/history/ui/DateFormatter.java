package app.history.ui;

import app.util.k_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Renders epoch-millisecond timestamps as text for the history list.
 */
public final class DateFormatter {

    public static final String formatDate(long timestamp, String pattern) {
        k_2.e(pattern, "pattern");
        // Locale.ENGLISH keeps month names and AM/PM markers in English whatever the device locale
        // is.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // The calendar uses the device's default time zone, so the same timestamp can show
        // different clock times on different devices.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        final String format = dateFormat.format(calendar.getTime());
        k_2.d(format, "dateFormat.format(calendar.time)");
        return format;
    }
}
