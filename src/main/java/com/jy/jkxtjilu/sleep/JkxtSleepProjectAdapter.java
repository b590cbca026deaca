/*
 * Shows each sleep-project item as a title with a radio group of its answer options, and records
 * the user's choice in the entity. convert rebuilds the options on every bind and restores the
 * checked button from the entity's selected index. onProjectChecked writes the chosen position
 * back and then calls the optional callback set through setOnSelectionChanged.
 */
package com.jy.jkxtjilu.sleep;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jy.jkxtjilu.R;
import com.jy.jkxtjilu.entity.JkxtSleepProjectEntity;
import com.jy.healthrecord.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class JkxtSleepProjectAdapter extends BaseQuickAdapter<JkxtSleepProjectEntity, BaseViewHolder> {
    /**
     * Invoked after each recorded choice; it may stay null, in which case nothing is called.
     */
    private Function0<Unit> onSelectionChanged;   // 外部回传

    public JkxtSleepProjectAdapter() {
        super(R.layout.jkxt_item_sleep_project);
    }

    public final void setOnSelectionChanged(Function0<Unit> listener) {
        this.onSelectionChanged = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, JkxtSleepProjectEntity item) {
        AppCompatTextView titleView = holder.getView(R.id.tv_title);
        titleView.setText(item.getTitle());
       RadioGroup radioGroup = holder.getView(R.id.rg_project);
        // The listener is detached first so that the rebuild and the check below do not fire
        // onProjectChecked and overwrite the stored index. This also drops the previous bind's
        // listener, which captured stale ids.
        radioGroup.setOnCheckedChangeListener(null);
        // Recycled holders still hold an earlier item's buttons, so these are removed before this
        // item's options are added.
        radioGroup.removeAllViews();

        // Holds the generated view id of each option by position. The listener captures this list
        // to turn a checked id back into an index.
        final List<Integer> idList = new ArrayList();

        Iterator<String> iterator = item.getQuestion().iterator();
        int index = 0;
        while (iterator.hasNext()){
            String option = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RadioButton rb = new RadioButton(getContext());
            rb.setText(option);
            // Ids are generated again on every bind, so they differ between binds of the same
            // item.
            rb.setId(View.generateViewId());
            DensityUtils density= DensityUtils.instance;
            rb.setCompoundDrawablePadding((int) density.dpToPx(getContext(), 10));
            rb.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(rb.getContext(), R.drawable.jkxt_selector_sleep_rb), null, null, null);
            rb.setPadding(0, (int) density.dpToPx(getContext(), 10), 0, (int) density.dpToPx(getContext(), 10));
            rb.setButtonDrawable(null);
            idList.add(Integer.valueOf(rb.getId()));
            radioGroup.addView(rb);
            // Checks the stored option as soon as its button has been added. With selectedIndex 1,
            // for example, the check happens once the second button exists. A negative index, or
            // one past the last option, leaves nothing checked.
            if (idList.size() > item.getSelectedIndex() && item.getSelectedIndex() >= 0) {
                radioGroup.check(idList.get(item.getSelectedIndex()).intValue());
            }
            index = nextIndex;
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onProjectChecked(idList, item, this, group, checkedId));

    }

    private static void onProjectChecked(List<Integer> idList, JkxtSleepProjectEntity item, JkxtSleepProjectAdapter adapter, RadioGroup group, int checkedId) {
        // indexOf returns -1 when checkedId is not in this item's list, and that -1 is then stored
        // as the selected index.
        item.setSelectedIndex(idList.indexOf(checkedId));
        Function0<Unit> listener = adapter.onSelectionChanged;
        if (listener != null) {
            listener.invoke();
        }
    }

}
