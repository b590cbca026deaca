/*
 * Compares two pressure records by time in reverse order. The second record's time is passed first
 * to compareValues, so later times sort earlier, and a non-record fails the cast.
 */
package com.jy.jkxtjilu.xy;

import com.jy.healthrecord.utils.PressureRecord;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders records by time, newest first.
public final class DateDescComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return ComparisonsKt.compareValues(((PressureRecord) second).getTime(), ((PressureRecord) first).getTime());
   }
}
