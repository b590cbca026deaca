package com.jy.jkxtjilu.sleep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.CalendarState;
import com.app.ui.utils.BaseFragment;
import com.app.ui.utils.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Day one of the sleep plan: the stored sleep time (end) and wake time (begin), and the entry to
 * the sleep-time page. The times are read again whenever that page confirms.
 */
public final class JkxtSleepDay1Fragment extends BaseFragment {
    private TextView tvSleepTime;
    private TextView tvWakeTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.jkxt_fragmemt_day1, container, false);
        this.tvSleepTime = root.findViewById(R.id.tv_sleep_time);
        this.tvWakeTime = root.findViewById(R.id.tv_wake_time);
        return root;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        showTimes();
        requireView().findViewById(R.id.layout_set_time).setOnClickListener(view -> openSleepManager(this, view));
        // The sleep-time page posts true after storing; every emission re-reads the stored times.
        CalendarState.instance.getEntryLiveData().observe(this, changed -> showTimes());
    }

    /**
     * Sleep time is end_hour:end_min (23:00 when unset), wake time is begin_hour:begin_min (07:00
     * when unset); single digits get a leading zero.
     */
    private void showTimes() {
        PreferenceStore store = PreferenceStore.instance.getPrefs();
        this.tvSleepTime.setText(twoDigits(store.getInt("end_hour", 23)) + ":" + twoDigits(store.getInt("end_min", 0)));
        this.tvWakeTime.setText(twoDigits(store.getInt("begin_hour", 7)) + ":" + twoDigits(store.getInt("begin_min", 0)));
    }

    private static String twoDigits(int value) {
        String raw = String.valueOf(value);
        return raw.length() == 1 ? "0" + raw : raw;
    }

    private static final void openSleepManager(JkxtSleepDay1Fragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().navigate("/module_pure/sleep_manager", null, null, false, false);
    }
}
