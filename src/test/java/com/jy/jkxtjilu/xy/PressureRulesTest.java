/*
 * Checks the blood-pressure repository directly, without pages: the advice title and text chosen
 * at each band edge, and how records are added, updated, removed and grouped by day in the
 * "pressure" key of the "data" preferences. It also checks how a stored string that is not JSON is
 * handled.
 */
package com.jy.jkxtjilu.xy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.jy.healthrecord.utils.PressureRecord;
import com.jy.healthrecord.utils.PressureRepository;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the blood-pressure jobs rest on: advice bands and the record store. */
@RunWith(RobolectricTestRunner.class)
public class PressureRulesTest {
    private static final PressureRepository REPO = PressureRepository.instance;
    private static final long DAY = 24 * 3600_000L;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each adjacent pair, such as 89 and 90 or 119 and 120, sits on the two sides of a bound. 180
     * and 181 share the advice text but not the title.
     */
    @Test
    public void adviceBandsChangeAtTheirBounds() {
        String high = "您的血压较高，建议尽快咨询医生，并遵医嘱进行管理。";
        Object[][] cases = {
                {89, "低血压", "您的血压较低，如有不适，请尽快联系医生。"},
                {90, "正常血压", "您的血压正常，继续保持健康的生活方式！"},
                {119, "正常血压", "您的血压正常，继续保持健康的生活方式！"},
                {120, "血压偏高", "您的血压有些偏高，建议适当增加运动并控制饮食。"},
                {129, "血压偏高", "您的血压有些偏高，建议适当增加运动并控制饮食。"},
                {130, "高血压一期", "您的血压处于高血压一期，请定期监测，并咨询医生。"},
                {139, "高血压一期", "您的血压处于高血压一期，请定期监测，并咨询医生。"},
                {140, "高血压二期", high},
                {180, "高血压二期", high},
                {181, "高血压", high},
        };
        for (Object[] c : cases) {
            PressureRepository.PressureAdvice advice = REPO.getAdvice((Integer) c[0]);
            assertEquals("title " + c[0], c[1], advice.getTitle());
            assertEquals("text " + c[0], c[2], advice.getAdvice());
        }
    }

    @Test
    public void storeAddsUpdatesRemovesAndGroupsByDay() throws JSONException {
        // Records a and b are one minute apart on the same day and c is two days later, so the
        // by-day lookups give a and b, then c, and nothing for the day in between.
        long day = 1_700_000_000_000L;
        PressureRecord a = new PressureRecord("a", day, 120, 80, 70);
        PressureRecord b = new PressureRecord("b", day + 60_000L, 130, 85, 72);
        PressureRecord c = new PressureRecord("c", day + 2 * DAY, 110, 70, 66);
        REPO.addRecord(context, a);
        REPO.addRecord(context, b);
        REPO.addRecord(context, c);
        assertEquals(Arrays.asList(a, b, c), REPO.getRecords(context));
        assertEquals(Arrays.asList(a, b), REPO.getRecordsByDay(context, day));
        assertEquals(Arrays.asList(c), REPO.getRecordsByDay(context, day + 2 * DAY));
        assertTrue(REPO.getRecordsByDay(context, day + DAY).isEmpty());

        // Update replaces the record with the same uuid in place; an unknown uuid changes nothing.
        PressureRecord b2 = new PressureRecord("b", day + 120_000L, 150, 95, 90);
        // b2 keeps uuid b but changes the time and values, and it stays at index 1, so the update
        // keeps the record's position.
        REPO.updateRecord(context, b2);
        REPO.updateRecord(context, new PressureRecord("x", day, 1, 1, 1));
        assertEquals(Arrays.asList(a, b2, c), REPO.getRecords(context));

        // Remove takes out the record with the same uuid; an unknown uuid changes nothing.
        REPO.removeRecord(context, new PressureRecord("a", 0L, 0, 0, 0));
        REPO.removeRecord(context, new PressureRecord("x", 0L, 0, 0, 0));
        assertEquals(Arrays.asList(b2, c), REPO.getRecords(context));
        REPO.removeRecord(context, b2);
        REPO.removeRecord(context, c);
        assertTrue(REPO.getRecords(context).isEmpty());
        // An empty list is stored as "", not "[]".
        assertEquals("", prefs().getString("pressure", null));
    }

    /**
     * A stored value that is not JSON makes every read and write throw JSONException, and each
     * failed write leaves the string as it was.
     */
    @Test
    public void storedStringThatIsNotJsonFailsEveryAccessAndIsKept() {
        prefs().edit().putString("pressure", "not json").commit();
        PressureRecord r = new PressureRecord("a", 1L, 120, 80, 70);
        assertThrows(JSONException.class, () -> REPO.getRecords(context));
        assertThrows(JSONException.class, () -> REPO.addRecord(context, r));
        assertThrows(JSONException.class, () -> REPO.updateRecord(context, r));
        assertThrows(JSONException.class, () -> REPO.removeRecord(context, r));
        assertEquals("not json", prefs().getString("pressure", null));

        // Array elements that are not objects are skipped; missing fields read as "" / 0.
        prefs().edit().putString("pressure", "[1, {\"uuid\":\"k\",\"shrinkValue\":131}]").commit();
        List<PressureRecord> records = REPO.getRecords(context);
        // The equality shows that shrinkValue fills the third constructor argument.
        assertEquals(Arrays.asList(new PressureRecord("k", 0L, 131, 0, 0)), records);
    }

    /**
     * The same private preferences file the repository writes to, read directly to check the raw
     * stored string.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }
}
