/*
 * Orders StorageInfo items by label ascending; Kotlin compareValues puts a null label before any
 * non-null one.
 */
package app.history.ui;

import java.util.Comparator;

import app.model.StorageInfo;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((StorageInfo) t).getLabel(), ((StorageInfo) t2).getLabel());
    }
}
