/*
 * Checks the rules behind the blood-sugar pages: the value bands for fasting and after-meal
 * readings, both as the add page shows them and as the store's advice gives them. It also covers
 * how the store adds, updates, removes and groups records by day, the seven-day average, and the
 * inclusive month bounds the home page uses. Page checks go through the XtPages helpers, and store
 * checks call BloodSugarStore on the application context, whose "data" preferences hold the
 * records.
 */
package com.jy.jkxtjilu.xt;

import static com.jy.hdasjds.AppTestSupport.click;
import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;
import static com.jy.jkxtjilu.xt.XtPages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.jy.hdasjds.JkxtIndexAct;
import com.jy.healthrecord.utils.BloodSugarStore;
import com.jy.healthrecord.utils.DateUtils;
import com.jy.healthrecord.utils.MeasureRecord;
import com.jy.jkxtjilu.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the blood-sugar jobs rest on: level bands, the store, the period and month filters. */
@RunWith(RobolectricTestRunner.class)
public class XtRulesTest {
    private static final long DAY = 86_400_000L;
    private static final String LOW = "血糖偏低，若持续低血糖，请尽快就医。";
    private static final String NORMAL = "血糖水平正常，请继续保持健康的生活方式。";
    private static final String HIGH = "您的血糖水平较高，请遵医嘱进行管理，定期复查以控制病情。";
    /**
     * Indicator views in band order, so indicator n (1 to 4) is INDICATORS[n - 1].
     */
    private static final int[] INDICATORS = {R.id.iv_indicator1, R.id.iv_indicator2, R.id.iv_indicator3, R.id.iv_indicator4};
    private final BloodSugarStore store = BloodSugarStore.instance;
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Uses the no-data add button, so the store must be empty when the home page opens.
     */
    private static XtAddRecordFragment openAddPage(JkxtIndexAct activity) {
        click(page(activity, "/module_pure/xthome"), R.id.no_data_add_btn);
        return page(activity, "/module_pure/add_record");
    }

    /**
     * Checks the state text and that exactly one indicator is visible; for example, indicator 3
     * expects only INDICATORS[2] to be shown.
     */
    private static void assertLevel(View root, String state, int indicator) {
        assertEquals(state, text(root, R.id.tv_state));
        for (int i = 0; i < INDICATORS.length; i++) {
            assertEquals(i == indicator - 1, shown(root, INDICATORS[i]));
        }
    }

    @Test
    public void levelBandsOfBothTypesAtTheirBounds() {
        XtAddRecordFragment add = openAddPage(openHome());
        View root = add.requireView();
        EditText value = root.findViewById(R.id.et_value);
        // each bound belongs to the band above it: type, value, state, indicator, advice
        Object[][] bands = {
                {0, 3.89, "血糖偏低", 1, LOW}, {0, 3.9, "血糖正常", 2, NORMAL}, {0, 6.09, "血糖正常", 2, NORMAL},
                {0, 6.1, "血糖偏高", 3, HIGH}, {0, 6.99, "血糖偏高", 3, HIGH}, {0, 7.0, "血糖及其不良", 4, HIGH},
                {1, 4.39, "血糖偏低", 1, LOW}, {1, 4.4, "血糖正常", 2, NORMAL}, {1, 7.79, "血糖正常", 2, NORMAL},
                {1, 7.8, "血糖偏高", 3, HIGH}, {1, 11.09, "血糖偏高", 3, HIGH}, {1, 11.1, "血糖及其不良", 4, HIGH}};
        // Each row picks the type before setting the value, so the page reads the value under that
        // type. The store's advice for a record with the same type and value must match the fifth
        // column. For example, fasting 6.09 is normal and 6.1 is high, a 0.01 step across the
        // bound.
        for (Object[] band : bands) {
            int type = (Integer) band[0];
            click(add, type == 0 ? R.id.tv_state_empty_stomach : R.id.tv_state_after_dinner);
            value.setText(String.valueOf(band[1]));
            assertLevel(root, (String) band[2], (Integer) band[3]);
            assertEquals(band[4], store.buildAdvice(new MeasureRecord("u", 0L, type, (Double) band[1])).getAdvice());
        }
        // 6.5 is high when fasting and normal after a meal: switching the type re-reads the value
        value.setText("6.5");
        // The loop ended on an after-meal row, so 6.5 is first read as after-meal.
        assertLevel(root, "血糖正常", 2);
        click(add, R.id.tv_state_empty_stomach);
        assertLevel(root, "血糖偏高", 3);
    }

    /**
     * Text that does not parse leaves the last shown level on screen but is saved as 0.0, which
     * the advice then rates as low.
     */
    @Test
    public void unparsableValueKeepsTheShownLevelAndIsSavedAsZero() {
        JkxtIndexAct activity = openHome();
        XtAddRecordFragment add = openAddPage(activity);
        View root = add.requireView();
        EditText value = root.findViewById(R.id.et_value);
        value.setText("5.0");
        // "abc" follows a valid 5.0, so the state, indicator and tip are still those of fasting
        // 5.0. The tip's range shows the page starts in the fasting type.
        value.setText("abc");
        assertLevel(root, "血糖正常", 2);
        assertEquals("（3.9>=mmol/L<6.1)", text(root, R.id.tv_tip));
        click(add, R.id.btn_add);
        assertEquals(0.0, stored().get(0).getValue(), 0.0);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("JkxtAddSuccessDialog");
        // 0.0 is below the fasting low bound of 3.9, so the dialog gives the low advice although
        // the page showed normal.
        assertEquals(LOW, text(dialog.requireView(), R.id.desc_tv));
    }

    /**
     * Records come back in insertion order, and by-date lookups return those on the given time's
     * day. Updates and removals match by uuid.
     */
    @Test
    public void storeAddsUpdatesRemovesAndGroupsByDay() {
        long day = System.currentTimeMillis();
        MeasureRecord a = store(day, 0, 5.0);
        MeasureRecord b = store(day + 1000, 1, 7.0);
        MeasureRecord c = store(day - 2 * DAY, 0, 6.0);
        assertEquals(Arrays.asList(a, b, c), stored());
        assertEquals(Arrays.asList(a, b), store.getEntitiesByDate(context, day));
        assertEquals(Collections.singletonList(c), store.getEntitiesByDate(context, day - 2 * DAY));
        // The day in between holds no record, so its list is empty rather than null.
        assertTrue(store.getEntitiesByDate(context, day - DAY).isEmpty());

        b.setValue(8.5);
        store.updateEntity(context, b);
        assertEquals(8.5, stored().get(1).getValue(), 0.0);
        // An update with an unknown uuid adds nothing and changes no record.
        store.updateEntity(context, new MeasureRecord("unknown", day, 0, 1.0));
        assertEquals(Arrays.asList(a, b, c), stored());

        // Removal matches by uuid, so a record with an unknown uuid removes nothing.
        store.removeEntity(context, new MeasureRecord("unknown", day, 0, 1.0));
        assertEquals(3, stored().size());
        store.removeEntity(context, a);
        assertEquals(Arrays.asList(b, c), stored());
        store.removeEntity(context, b);
        store.removeEntity(context, c);
        assertTrue(stored().isEmpty());
        // Once the last record is gone, the "sugar" key holds an empty string rather than an empty
        // JSON array.
        assertEquals("", context.getSharedPreferences("data", 0).getString("sugar", null));
    }

    /**
     * With no records the average is 0.0. Fasting 5.0 and 7.0 are within seven days, 20.0 at eight
     * days is dropped, and the after-meal 9.0 counts only for type 1, so the fasting average is
     * (5.0 + 7.0) / 2 = 6.0.
     */
    @Test
    public void sevenDayAverageCountsOnlyItsTypeWithinSevenDays() {
        long now = System.currentTimeMillis();
        assertEquals(0.0, store.getAverageValue(context, 0), 0.0);
        store(now, 0, 5.0);
        store(now - 6 * DAY, 0, 7.0);
        store(now - 8 * DAY, 0, 20.0);
        store(now, 1, 9.0);
        assertEquals(6.0, store.getAverageValue(context, 0), 1e-9);
        assertEquals(9.0, store.getAverageValue(context, 1), 1e-9);
        assertEquals(2, store.getWeekRecords(context, 0).size());
    }

    /**
     * A record one millisecond before the month start does not count as this month, so the unlock
     * layout shows. Records at exactly the month start and end do count, and they mark two days.
     */
    @Test
    public void periodAndMonthBoundsAreInclusive() {
        DateUtils dates = DateUtils.instance;
        store(dates.getMonthStart() - 1, 0, 5.0);
        JkxtIndexAct activity = openHome();
        View root = page(activity, "/module_pure/xthome").requireView();
        assertTrue(shown(root, R.id.layout_record_unlock));
        assertFalse(shown(root, R.id.container_home));

        store(dates.getMonthStart(), 0, 5.0);
        store(dates.getMonthEnd(), 1, 7.0);
        // Posting on the data-changed signal and idling refreshes the already open home page
        // without reopening it, so root is still its live view.
        store.getDataChangedLiveData().postValue(true);
        idle();
        assertTrue(shown(root, R.id.container_home));
        assertFalse(shown(root, R.id.layout_record_unlock));
        assertEquals(2, markedDays(root.findViewById(R.id.calendar)));
    }
}
