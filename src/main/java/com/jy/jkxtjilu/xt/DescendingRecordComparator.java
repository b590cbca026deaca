/*
 * Orders MeasureRecord items newest first by comparing the second argument's time against the
 * first's; any other element type fails the cast.
 */
package com.jy.jkxtjilu.xt;

import com.jy.healthrecord.utils.MeasureRecord;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingRecordComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((MeasureRecord) t2).getTime(), ((MeasureRecord) t).getTime());
    }
}
