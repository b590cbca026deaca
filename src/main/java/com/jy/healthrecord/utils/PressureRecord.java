/*
 * Serializable value object for one blood pressure reading: a uuid, a timestamp and the integers
 * shrinkValue, diastoleValue and pulseValue. The masked constructor swaps in a default for each
 * flagged argument, and the no-argument constructor uses it with all five flags set.
 * PressureRepository writes these fields to JSON through the getters and rebuilds records with the
 * five-argument constructor.
 */
package com.jy.healthrecord.utils;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 血压测量记录（PressureRecord）。
 *
 */
public final class PressureRecord implements Serializable {
    private final String uuid;
    private long time;
    private int shrinkValue;
    private int diastoleValue;
    private int pulseValue;

    public PressureRecord() {
        // Mask 31 sets the low five bits, giving uuid "", time 0, shrinkValue 120, diastoleValue
        // 80 and pulseValue 80.
        this(null, 0L, 0, 0, 0, 31, null);
    }

    /**
     * Stores values without range checks; PressureRepository.parseRecord uses this constructor, so
     * fields missing from stored JSON arrive as 0 rather than the masked defaults.
     */
    public PressureRecord(String uuid, long time, int shrinkValue, int diastoleValue, int pulseValue) {
        this.uuid = uuid;
        this.time = time;
        this.shrinkValue = shrinkValue;
        this.diastoleValue = diastoleValue;
        this.pulseValue = pulseValue;
    }

    public PressureRecord(String uuid, long time, int shrinkValue, int diastoleValue, int pulseValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces uuid with "", 2 time with 0, 4 shrinkValue with 120, 8 diastoleValue with
        // 80 and 16 pulseValue with 80; the marker is never read.
        this((mask & 1) != 0 ? "" : uuid, (mask & 2) != 0 ? 0 : time, (mask & 4) != 0 ? 120 : shrinkValue, (mask & 8) != 0 ? 80 : diastoleValue, (mask & 16) != 0 ? 80 : pulseValue);
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final String getUuid() {
        return uuid;
    }

    public final int getDiastoleValue() {
        return diastoleValue;
    }

    public final void setDiastoleValue(int diastoleValue) {
        this.diastoleValue = diastoleValue;
    }

    public final int getShrinkValue() {
        return shrinkValue;
    }

    public final void setShrinkValue(int shrinkValue) {
        this.shrinkValue = shrinkValue;
    }

    public final int getPulseValue() {
        return pulseValue;
    }

    public final void setPulseValue(int pulseValue) {
        this.pulseValue = pulseValue;
    }

    @Override
    public String toString() {
        return "JkxtRecordEntity(uuid=" + uuid + ", time=" + time + ", shrinkValue=" + shrinkValue + ", diastoleValue=" + diastoleValue + ", pulseValue=" + pulseValue + ')';
    }

    @Override
    public int hashCode() {
        // Needs a non-null uuid; folds all five fields with multiplier 31, so records that are
        // equal hash alike.
        return (((((((uuid.hashCode() * 31) + Long.hashCode(time)) * 31) + shrinkValue) * 31) + diastoleValue) * 31) + pulseValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressureRecord)) {
            return false;
        }
        PressureRecord o = (PressureRecord) obj;
        if (!Intrinsics.areEqual(uuid, o.uuid)) {
            return false;
        }
        if (time != o.time) {
            return false;
        }
        if (shrinkValue != o.shrinkValue) {
            return false;
        }
        if (diastoleValue != o.diastoleValue) {
            return false;
        }
        if (pulseValue != o.pulseValue) {
            return false;
        }
        return true;
    }
}
