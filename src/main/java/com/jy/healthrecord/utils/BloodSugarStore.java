/*
 * Keeps measurement records as one JSON array string under the key "sugar" in the private "data"
 * SharedPreferences file, and grades a single reading into a level and an advice text. Each
 * mutator reads the whole array through parseList, changes that list in memory, and writes the
 * whole list back through toJson and apply. The queries all start from getAllEntities:
 * getEntitiesByDate groups records by formatted day, getWeekRecords filters them by type and a
 * rolling seven-day window, and getAverageValue averages what getWeekRecords returns. The class
 * also exposes a fixed music list and one shared LiveData flag.
 */
package com.jy.healthrecord.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.jy.jkxtjilu.R;
import com.jy.jkxtjilu.entity.JkxtMusicEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BloodSugarStore {
    public static final BloodSugarStore instance = new BloodSugarStore();
    private static final MutableLiveData<Boolean> dataChangedLiveData = new MutableLiveData<>();
    /**
     * Built once when the class loads; each entry's third argument is a random int from 10000
     * inclusive to 20000 exclusive, so the values change between process launches but stay fixed
     * while the process lives.
     */
    private static final List<JkxtMusicEntity> musicList = CollectionsKt.listOf(new JkxtMusicEntity[]{
            new JkxtMusicEntity("草静虫鸣", R.drawable.jkxt_day1_music1,
                    kotlin.random.Random.Default.nextInt(10000, 20000)),
            new JkxtMusicEntity("轻音养生", R.drawable.jkxt_day1_music2,
                    kotlin.random.Random.Default.nextInt(10000, 20000)),
            new JkxtMusicEntity("舒缓悠长", R.drawable.jkxt_day1_music3,
                    kotlin.random.Random.Default.nextInt(10000, 20000)),
            new JkxtMusicEntity("风铃悦耳", R.drawable.jkxt_day1_music4,
                    kotlin.random.Random.Default.nextInt(10000, 20000))
    });

    private BloodSugarStore() {}

    /**
     * Holder returned by buildAdvice; the advice keeps its initial text until setAdvice replaces
     * it.
     */
    public final static class BloodSugarAdvice{
        private String advice = "您的血压正常，继续保持健康的生活方式！";

        // The level is checked but not kept.
        public final void setLevel(String s) {
            Intrinsics.checkNotNullParameter(s, "<set-?>");
        }

        public final String getAdvice() {
            return this.advice;
        }

        public final void setAdvice(String s) {
            Intrinsics.checkNotNullParameter(s, "<set-?>");
            this.advice = s;
        }
    }

    /**
     * Type 0 uses the bounds 3.9, 6.1 and 7.0, and any other type uses 4.4, 7.8 and 11.1; each
     * bound is exclusive, so a type 0 reading of exactly 3.9 lands in the second band. Example:
     * type 0 with value 6.5 is not below 3.9 or 6.1 but is below 7.0, so the level keeps its
     * initial text and the advice becomes the high-reading text; the same 6.5 with type 1 is below
     * 7.8 and keeps the initial advice.
     */
    public final BloodSugarAdvice buildAdvice(MeasureRecord measureRecord) {
        // These initial values are the third band's level and the second band's advice, because
        // those branches leave them untouched.
        String level = "血糖偏高";
        String advice = "血糖水平正常，请继续保持健康的生活方式。";
        Intrinsics.checkNotNullParameter(measureRecord, "entity");
        double value = measureRecord.getValue();
        if (measureRecord.getType() == 0) {
            if (value < 3.9d) {
                level = "血糖偏低";
                advice = "血糖偏低，若持续低血糖，请尽快就医。";
            } else if (value < 6.1d) {
                level = "血糖正常";
            } else if (value < 7.0d) {
                advice = "您的血糖水平较高，请遵医嘱进行管理，定期复查以控制病情。";
            } else {
                level = "血糖及其不良";
                advice = "您的血糖水平较高，请遵医嘱进行管理，定期复查以控制病情。";
            }
        } else if (value < 4.4d) {
            level = "血糖偏低";
            advice = "血糖偏低，若持续低血糖，请尽快就医。";
        } else if (value < 7.8d) {
            level = "血糖正常";
        } else if (value < 11.1d) {
            advice = "您的血糖水平较高，请遵医嘱进行管理，定期复查以控制病情。";
        } else {
            level = "血糖及其不良";
            advice = "您的血糖水平较高，请遵医嘱进行管理，定期复查以控制病情。";
        }

        // Only the advice can be read back from the result, so the level chosen above does not
        // reach the caller.
        BloodSugarAdvice bloodSugarAdvice = new BloodSugarAdvice();
        bloodSugarAdvice.setLevel(level);
        bloodSugarAdvice.setAdvice(advice);
        return bloodSugarAdvice;
    }

    /**
     * An empty list is stored as "" rather than "[]"; parseList reads "" back as an empty list, so
     * removing the last record round-trips correctly.
     */
    private final String toJson(List<MeasureRecord> list) {
        if (list.isEmpty()) {
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        Iterator<MeasureRecord> iterator = list.iterator();
        while (iterator.hasNext()) {
            JSONObject jsonObject = toJsonObject(iterator.next());
            jsonArray.put(jsonObject);
        }
        String result = jsonArray.toString();
        Intrinsics.checkNotNullExpressionValue(result, "jsonArray.toString()");
        return result;
    }

    /**
     * JSONObject.put throws JSONException for a NaN or infinite double; sneakyThrow passes it on
     * unchecked, so a save can fail on such a value.
     */
    private final JSONObject toJsonObject(MeasureRecord measureRecord) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", measureRecord.getUuid());
            jsonObject.put("time", measureRecord.getTime());
            jsonObject.put("type", measureRecord.getType());
            jsonObject.put("value", measureRecord.getValue());
            return jsonObject;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The opt getters fall back to defaults for missing keys: "" for uuid, 0 for time and type,
     * and NaN for value.
     */
    private final MeasureRecord parseEntity(JSONObject jsonObject) {
        String optString = jsonObject.optString("uuid");
        long time = jsonObject.optLong("time");
        int type = jsonObject.optInt("type");
        double value = jsonObject.optDouble("value");
        Intrinsics.checkNotNullExpressionValue(optString, "uuid");
        return new MeasureRecord(optString, time, type, value);
    }

    /**
     * Returns a new mutable ArrayList, so callers may add and remove. Null or empty input gives an
     * empty list, array elements that are not objects are skipped, and malformed text throws
     * JSONException unchecked.
     */
    private final List<MeasureRecord> parseList(String str) {
        try {
            ArrayList arrayList = new ArrayList();
            if (str == null || str.length() == 0) {
                return arrayList;
            }
            JSONArray jsonArray = new JSONArray(str);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = jsonArray.optJSONObject(i);
                if (optJSONObject != null) {
                    arrayList.add(parseEntity(optJSONObject));
                }
            }
            return arrayList;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Appends without checking the uuid, so adding the same record twice stores two copies. apply
     * updates the in-memory preferences at once and writes to disk in the background.
     */
    public final void addEntity(Context context, MeasureRecord measureRecord) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(measureRecord, "entity");
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        List<MeasureRecord> parseList = parseList(sharedPreferences.getString("sugar", ""));
        parseList.add(measureRecord);
        String json = toJson(parseList);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("sugar", json);
        edit.apply();
    }

    public final void removeEntity(Context context, MeasureRecord measureRecord) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(measureRecord, "entity");
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        List<MeasureRecord> parseList = parseList(sharedPreferences.getString("sugar", ""));
        // Finds the index of the first record whose uuid matches, or -1 if none; areEqual also
        // copes with null uuids.
        Iterator<MeasureRecord> iterator = parseList.iterator();
        int i = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next().getUuid(), measureRecord.getUuid())) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        // Only the first match is removed, and nothing is written when no record matches.
        if (i != -1) {
            parseList.remove(i);
            String json = toJson(parseList);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("sugar", json);
            edit.apply();
        }
    }

    /**
     * Replaces the first record with the same uuid in place. A record with no match is not added,
     * yet unlike removeEntity the list is still written back.
     */
    public final void updateEntity(Context context, MeasureRecord measureRecord) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(measureRecord, "entity");
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        List<MeasureRecord> parseList = parseList(sharedPreferences.getString("sugar", ""));
        Iterator<MeasureRecord> iterator = parseList.iterator();
        int i = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next().getUuid(), measureRecord.getUuid())) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i != -1) {
            parseList.set(i, measureRecord);
        }
        String json = toJson(parseList);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("sugar", json);
        edit.apply();
    }

    /**
     * Parses a fresh list on every call, so changing the returned list does not change storage.
     */
    public final List<MeasureRecord> getAllEntities(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return parseList(context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("sugar", ""));
    }

    public final List<MeasureRecord> getEntitiesByDate(Context context, long time) {
        Intrinsics.checkNotNullParameter(context, "context");
        List all = getAllEntities(context);
        // LinkedHashMap keeps days in first-seen order, and each day's list keeps stored order.
        // Lookup compares formatted date strings, so time can be any time within the day.
        LinkedHashMap map = new LinkedHashMap();

        // Group records by their day.
        Iterator iterator = all.iterator();
        while (iterator.hasNext()) {
            MeasureRecord measureRecord = (MeasureRecord) iterator.next();
            String day = DateUtils.instance.formatYMD(measureRecord.getTime());
            Intrinsics.checkNotNullExpressionValue(day, "TimeUtils.formatYMD(it.time)");
            Object group = map.get(day);
            if (group == null) {
                group = new ArrayList();
                map.put(day, group);
            }
            ((List) group).add(measureRecord);
        }
        // Every day is grouped but only one group is returned; it is either that group's list or a
        // new empty list.
        List list = (List) map.get(DateUtils.instance.formatYMD(time));
        if (list != null) {
            return list;
        }
        return new ArrayList();
    }

    /**
     * The window rolls back one week from the current instant rather than by calendar days, and
     * the strict comparison leaves out a record taken exactly one week ago. The type must match
     * exactly.
     */
    public final List<MeasureRecord> getWeekRecords(Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Iterable<MeasureRecord> entities = getAllEntities(context);
        List<MeasureRecord> weekRecords = new ArrayList<>();
        Iterator<MeasureRecord> iterator = entities.iterator();
        while (iterator.hasNext()) {
            MeasureRecord next = iterator.next();
            // Records of the given type from the last seven days.
            if ((next.getType() == type) && next.getTime() > System.currentTimeMillis() - android.text.format.DateUtils.WEEK_IN_MILLIS) {
                weekRecords.add(next);
            }
        }
        return weekRecords;
    }

    /**
     * Returns 0.0 when no records fall in the window, which looks the same as a real average of
     * zero. Example: values 5.0, 6.0 and 7.0 sum to 18.0, and 18.0 / 3 gives 6.0.
     */
    public final double getAverageValue(Context context, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<MeasureRecord> weekRecords = getWeekRecords(context, type);
        if (weekRecords == null || !(weekRecords.size() > 0)) {
            return 0.0;
        } else {
            double d = 0.0;
            for (MeasureRecord measureRecord : weekRecords) {
                d += measureRecord.getValue();
            }
            d /= weekRecords.size();
            return d;
        }
    }

    public final List<JkxtMusicEntity> getMusicList() {
        return musicList;
    }

    public final MutableLiveData<Boolean> getDataChangedLiveData() {
        return dataChangedLiveData;
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), which the compiler
        // accepts as ending the branch.
        throw (T) thrown;
    }
}
