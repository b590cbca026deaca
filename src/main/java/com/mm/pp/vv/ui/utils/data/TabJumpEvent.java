package com.mm.pp.vv.ui.utils.data;

import androidx.lifecycle.MutableLiveData;

/** Asks the main activity to select a tab, by index. */
public final class TabJumpEvent {
    private static final MutableLiveData<Integer> tab = new MutableLiveData<>();

    private TabJumpEvent() {
    }

    public static void postValue(int index) {
        tab.postValue(index);
    }

    public static MutableLiveData<Integer> getTab() {
        return tab;
    }
}
