package app.history.ui;

import java.util.Comparator;

import app.model.StorageInfo;

import v3.a_2;

public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are passed as (t2, t), the reverse of NameComparator, so getSize()
        // ordering is inverted.
        return a_2.a(((StorageInfo) t2).getSize(), ((StorageInfo) t).getSize());
    }
}
