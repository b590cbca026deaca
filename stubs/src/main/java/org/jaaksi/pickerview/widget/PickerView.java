// Stand-in for org.jaaksi.pickerview.widget.PickerView (the picker library's wheel view, not served here):
// a wheel whose items come from an Adapter.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PickerView<T> extends BasePickerView {

    /** The items of a wheel. */
    public interface Adapter<T> {
        int getItemCount();

        T getItem(int position);
    }

    private Adapter<? extends T> adapter;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the items; the selected position is kept when it still exists. */
    public void setAdapter(Adapter<? extends T> adapter) {
        this.adapter = adapter;
        setSelectedPosition(getSelectedPosition());
    }

    public T getSelectedItem() {
        return adapter == null || getItemCount() == 0 ? null : adapter.getItem(getSelectedPosition());
    }

    @Override
    protected int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected CharSequence getItemText(int position) {
        return String.valueOf(adapter.getItem(position));
    }
}
