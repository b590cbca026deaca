/*
 * Persists blood pressure records as one JSON array string under key "pressure" in the private
 * SharedPreferences file "data". Every read parses the whole string into a new list through
 * parseRecords. Each change reads that list, edits it in memory and writes the full serialized
 * array back with apply. getRecordsByDay narrows the parsed list to one calendar day, and
 * getAdvice maps a single pressure number to a title and text without touching storage.
 */
package com.jy.healthrecord.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 血压测量记录（PressureRecord）的本地仓库。
 *
 * 存储策略：
 * - SharedPreferences（文件 data，key: pressure）：全部记录序列化为一个 JSONArray 字符串
 * - saveResult：对外提供的 LiveData
 */
public final class PressureRepository {
    public static final PressureRepository instance = new PressureRepository();

    private PressureRepository() {
    }

    /**
     * Static, so every caller of getSaveResult observes the same LiveData instance.
     */
    private static final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    /**
     * Reads the keys toJson writes; a missing uuid becomes an empty string, and a missing or
     * unparsable number becomes 0.
     */
    private final PressureRecord parseRecord(JSONObject json) {
        // 这里使用 optXxx 系列方法：字段缺失时返回默认值。
        String uuid = json.optString("uuid");
        long time = json.optLong("time");
        int shrinkValue = json.optInt("shrinkValue");
        int diastoleValue = json.optInt("diastoleValue");
        int pulseValue = json.optInt("pulseValue");
        return new PressureRecord(uuid, time, shrinkValue, diastoleValue, pulseValue);
    }

    private final JSONObject toJson(PressureRecord entity) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("uuid", entity.getUuid());
        json.put("time", entity.getTime());
        json.put("shrinkValue", entity.getShrinkValue());
        json.put("diastoleValue", entity.getDiastoleValue());
        json.put("pulseValue", entity.getPulseValue());
        return json;
    }

    private final List<PressureRecord> parseRecords(String recordStr) {
        List<PressureRecord> records = new ArrayList<>();
        // 解析异常不做包装，原样抛给调用方。
        try {
            // Null or empty means no records, matching toJsonString, which writes "" for an empty
            // list.
            if (recordStr == null || recordStr.length() == 0) {
                return records;
            }
            JSONArray jsonArray = new JSONArray(recordStr);
            int count = jsonArray.length();
            for (int i = 0; i < count; i++) {
                // Entries that are not JSON objects come back null and are skipped instead of
                // failing the whole parse.
                JSONObject value = jsonArray.optJSONObject(i);
                if (value != null) {
                    records.add(parseRecord(value));
                }
            }
        } catch (Throwable throwable) {
            // A malformed string makes new JSONArray throw JSONException, so getRecords and the
            // mutators can fail at runtime even though getRecords declares no exception.
            throw sneakyThrow(throwable);
        }
        return records;
    }

    // 不声明受检异常地抛出任意 Throwable。
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type and the cast is erased, so any Throwable is rethrown
        // as is; the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

    private final String toJsonString(List<PressureRecord> records) throws JSONException {
        // 空列表直接写空字符串，不生成 `[]`。
        if (records.isEmpty()) {
            return "";
        }
        JSONArray jsonArray = new JSONArray();
        for (PressureRecord entity : records) {
            jsonArray.put(toJson(entity));
        }
        return jsonArray.toString();
    }

    public final void updateRecord(Context context, PressureRecord entity) throws JSONException {
        // 以 uuid 作为唯一键更新对应条目。
        SharedPreferences dataSharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String curJsonString = dataSharedPreferences.getString("pressure", "");
        List<PressureRecord> records = parseRecords(curJsonString);
        // 查找第一个 uuid 相同的条目下标
        int index = -1;
        {
            Iterator<PressureRecord> localIterator = records.iterator();
            int i = 0;
            while (localIterator.hasNext()) {
                PressureRecord record = localIterator.next();
                if (Intrinsics.areEqual(record.getUuid(), entity.getUuid())) {
                    index = i;
                    break;
                }
                i++;
            }
        }
        // With no matching uuid nothing is replaced or inserted, yet the unchanged list is still
        // serialized and written back.
        if (index != -1) {
            // 找到原条目则替换，保持整体顺序不变。
            records.set(index, entity);
        }
        // 统一通过 toJsonString 生成，保证空列表/格式一致性。
        curJsonString = toJsonString(records);
        SharedPreferences.Editor localEditor = dataSharedPreferences.edit();
        localEditor.putString("pressure", curJsonString);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getRecords already sees the change.
        localEditor.apply();
    }

    public final PressureAdvice getAdvice(int pressure) {
        String title;
        // This default text stays in effect for the two top tiers, 140 to 180 and above 180, which
        // set only a title.
        String content ="您的血压较高，建议尽快咨询医生，并遵医嘱进行管理。";
        // 按数值分级：低血压/正常/偏高/高血压一期/二期等级别文案。
        if (pressure < 90) {
            title = "低血压";
            content = "您的血压较低，如有不适，请尽快联系医生。";
        } else if (pressure >= 90 && pressure <= 119) {
            title = "正常血压";
            content = "您的血压正常，继续保持健康的生活方式！";
        } else if (pressure >= 120 && pressure <= 129) {
            title = "血压偏高";
            content = "您的血压有些偏高，建议适当增加运动并控制饮食。";
        } else if (pressure >= 130 && pressure <= 139) {
            title = "高血压一期";
            content ="您的血压处于高血压一期，请定期监测，并咨询医生。";
        } else if (pressure >= 140 && pressure <= 180) {
            title = "高血压二期";
        } else {
            title = "高血压";
        }
        // Each branch sets the title and content always holds text, so the object's own defaults
        // are always overwritten.
        PressureAdvice advice = new PressureAdvice();
        advice.setTitle(title);
        advice.setAdvice(content);
        return advice;
    }

    public final List<PressureRecord> getRecordsByDay(Context context, long day) {
        // 先取出所有数据，再按“同一天”的 y-m-d 分组取出当天列表。
        List<PressureRecord> allRecords = getRecords(context);
        Map<String,List<PressureRecord>> timeMap =new LinkedHashMap<>();
        for(PressureRecord record : allRecords){
            // Records fall on the same day exactly when formatYMD returns the same string for
            // their timestamps; each day's list keeps stored order.
            String time = DateUtils.instance.formatYMD(record.getTime());
            List<PressureRecord> timeList= timeMap.get(time);
            if(timeList == null){
                timeList = new ArrayList<>();
                timeMap.put(time,timeList);
            }
            timeList.add(record);
        }
        String timeStr = DateUtils.instance.formatYMD(day);
        List<PressureRecord> result = timeMap.get(timeStr);
        if(result != null){
            return result;
        }else{
            // A day without records yields a new empty list, never null.
            return new ArrayList<PressureRecord>();
        }
    }

    /**
     * Parses storage on every call into a new ArrayList, so callers may modify the result without
     * affecting stored data until they write it back.
     */
    public final List<PressureRecord> getRecords(Context context) {
        SharedPreferences shared = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String curJsonString = shared.getString("pressure", "");
        return parseRecords(curJsonString);
    }

    public final MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public final void addRecord(Context context, PressureRecord entity) throws JSONException {
        // 追加一条记录后整体写回。
        SharedPreferences dataSharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String curJsonString = dataSharedPreferences.getString("pressure", "");
        List<PressureRecord> records = parseRecords(curJsonString);
        // No uuid check, so re-adding a stored uuid keeps both entries; updateRecord and
        // removeRecord then act only on the first.
        records.add(entity);
        curJsonString = toJsonString(records);
        SharedPreferences.Editor editor = dataSharedPreferences.edit();
        editor.putString("pressure", curJsonString);
        editor.apply();
    }

    /**
     * Removes the first record with the entity's uuid; storage is left untouched when none
     * matches.
     */
    public final void removeRecord(Context context, PressureRecord entity) throws JSONException {
        SharedPreferences dataSharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        List<PressureRecord> records = parseRecords(dataSharedPreferences.getString("pressure", ""));
        int index = -1;
        for (int i = 0; i < records.size(); i++) {
            if (Intrinsics.areEqual(records.get(i).getUuid(), entity.getUuid())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            // Removes by int position; removing the last record stores "" through toJsonString.
            records.remove(index);
            SharedPreferences.Editor editor = dataSharedPreferences.edit();
            editor.putString("pressure", toJsonString(records));
            editor.apply();
        }
    }

    /**
     * Its defaults equal the title and text getAdvice uses for 90 to 119.
     */
    public static final class PressureAdvice {
        private String title = "正常血压";
        private String advice = "您的血压正常，继续保持健康的生活方式！";

        public final String getTitle() {
            return title;
        }

        public final void setTitle(String string) {
            title = string;
        }

        public final void setAdvice(String string) {
            advice = string;
        }

        public final String getAdvice() {
            return advice;
        }
    }
}
