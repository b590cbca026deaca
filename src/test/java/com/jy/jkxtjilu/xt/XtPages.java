/*
 * Test helpers that reach the blood-sugar pages as a user does and read what they show, built on
 * the shared app test support. Records go straight into the blood-sugar store, and pages are found
 * by route. Lists and the calendar are laid out by hand so their rows and marks exist before they
 * are read. Picker dialogs are driven through the latest alert dialog: wheels finds the wheels,
 * turn taps one item, and confirmPicker presses the positive button, so they are called in that
 * order.
 */
package com.jy.jkxtjilu.xt;

import static com.jy.hdasjds.AppTestSupport.click;
import static com.jy.hdasjds.AppTestSupport.idle;
import static com.jy.hdasjds.AppTestSupport.page;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jy.hdasjds.AppTestSupport;
import com.jy.hdasjds.JkxtIndexAct;
import com.jy.healthrecord.utils.BloodSugarStore;
import com.jy.healthrecord.utils.MeasureRecord;
import com.jy.jkxtjilu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jaaksi.pickerview.widget.PickerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Reaches the blood-sugar pages as a user does and reads what they show. */
final class XtPages {
    private XtPages() {
    }

    /** The blood-sugar home, opened from the launcher's home tab. */
    static JkxtIndexAct openHome() {
        JkxtIndexAct activity = AppTestSupport.startLauncher();
        click(page(activity, "/module_pure/home"), R.id.xt_home_entry);
        return activity;
    }

    static MeasureRecord store(long time, int type, double value) {
        // A random UUID keeps each record distinct. The record is returned so tests can compare it
        // with what the store or a page hands back.
        MeasureRecord record = new MeasureRecord(UUID.randomUUID().toString(), time, type, value);
        BloodSugarStore.instance.addEntity(RuntimeEnvironment.getApplication(), record);
        return record;
    }

    static List<MeasureRecord> stored() {
        return BloodSugarStore.instance.getAllEntities(RuntimeEnvironment.getApplication());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Lays a view out, so lists create their rows. */
    static void layout(View view) {
        // Width is fixed at 1080 pixels and height left unspecified, so the view measures as tall
        // as its content asks, and the layout then uses that measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The day list a page holds in its container. */
    static XtRecordFragment dayList(Fragment page, int containerId) {
        // The cast expects the container to hold the day-list fragment. Its recycler view is laid
        // out before returning so row can read children.
        XtRecordFragment list = (XtRecordFragment) page.getChildFragmentManager().findFragmentById(containerId);
        layout(list.requireView().findViewById(R.id.recycler_view));
        return list;
    }

    static View row(XtRecordFragment list, int position) {
        // The child index counts laid-out rows, so it matches the list position only for rows laid
        // out from the top; a position past the last child gives null.
        return ((ViewGroup) list.requireView().findViewById(R.id.recycler_view)).getChildAt(position);
    }

    /** Counts the circles CalendarDayPainter draws on marked days. */
    static int markedDays(View calendar) {
        List<Float> marks = new ArrayList<>();
        layout(calendar);
        // Nothing is drawn here. drawCircle is overridden only to note each circle painted in that
        // exact colour, and circles in any other colour are ignored.
        calendar.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                if (paint.getColor() == 0xFF0077F4) {
                    marks.add(cx);
                }
            }
        });
        return marks.size();
    }

    /** The wheels of the last picker dialog, in order. */
    static List<PickerView<?>> wheels() {
        List<PickerView<?>> found = new ArrayList<>();
        // Walks the latest dialog's view tree depth first, so wheels come back in child order.
        collect(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<PickerView<?>> found) {
        // A PickerView is collected without looking inside it.
        if (view instanceof PickerView) {
            found.add((PickerView<?>) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Taps the item above (-1) or below (1) the centre. */
    static void turn(PickerView<?> wheel, int step) {
        // Laying the wheel out as 100 by 500 puts its centre at y 250, so the tap lands 100 pixels
        // above or below it; for example, step -1 taps at y 150.
        wheel.layout(0, 0, 100, 500);
        float y = 250 + step * 100;
        // Down and up at the same point, 10 ms apart, make a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, y, 0));
    }

    static void confirmPicker() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets posted work run, so the page shows the picked value before the caller reads
        // it.
        idle();
    }
}
