package app.history.ui;

import java.util.Comparator;

import app.model.StorageInfo;

import kotlin.comparisons.ComparisonsKt;

public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are passed as (t2, t), the reverse of NameComparator, so getTimeStamp()
        // ordering is inverted.
        return ComparisonsKt.compareValues(((StorageInfo) t2).getTimeStamp(), ((StorageInfo) t).getTimeStamp());
    }
}
