/*
 * Serializable value object holding one measurement as a uuid, timestamp, integer type and double
 * value. The four-argument constructor stores values directly. The masked constructor substitutes
 * a default for each argument whose mask bit is set, and the no-argument constructor uses it with
 * every bit set. equals and hashCode cover all four fields, so records sharing a uuid but
 * differing in value are not equal.
 */
package com.jy.healthrecord.utils;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 单次测量记录（MeasureRecord）。
 *
 * 字段含义：
 * - uuid：本条记录唯一标识
 * - time：测量时间戳
 * - type：测量类型
 * - value：数值（与 type 搭配使用）
 */
public final class MeasureRecord implements Serializable {
    /**
     * uuid is final, so only time, type and value can change after construction.
     */
    private final String uuid;
    private long time;
    private int type;
    private double value;

    public MeasureRecord() {
        // Mask 15 sets bits 1, 2, 4 and 8, so uuid becomes "" and time, type and value become 0.
        this(null, 0L, 0, 0.0, 15, null);
    }

    public MeasureRecord(String uuid, long time, int type, double value) {
        this.uuid = uuid;
        this.time = time;
        this.type = type;
        this.value = value;
    }

    public MeasureRecord(String uuid, long time, int type, double value, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces uuid, 2 time, 4 type and 8 value; the marker argument is never read.
        this((mask & 1) != 0 ? "" : uuid, (mask & 2) != 0 ? 0 : time, (mask & 4) != 0 ? 0 : type, (mask & 8) != 0 ? 0 : value);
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

    public final double getValue() {
        return value;
    }

    public final void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "RecordEntity(uuid=" + uuid + ", time=" + time + ", type=" + type + ", value=" + value + ')';
    }

    @Override
    public int hashCode() {
        // Dereferences uuid, so it must be non-null here; the no-argument constructor supplies an
        // empty string.
        return (((((uuid.hashCode() * 31) + Long.hashCode(time)) * 31) + type) * 31) + Double.hashCode(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureRecord)) {
            return false;
        }
        MeasureRecord o = (MeasureRecord) obj;
        if (!Intrinsics.areEqual(uuid, o.uuid)) {
            return false;
        }
        if (time != o.time) {
            return false;
        }
        if (type != o.type) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps it
        // consistent with Double.hashCode.
        if (Double.compare(value, o.value) != 0) {
            return false;
        }
        return true;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
