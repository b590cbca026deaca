// Stand-in for org.jaaksi.pickerview.adapter.NumericWheelAdapter (the picker library's number adapter, not served here).
package org.jaaksi.pickerview.adapter;

import org.jaaksi.pickerview.widget.PickerView;

/** The whole numbers minValue..maxValue, both included; position 0 is minValue. */
public class NumericWheelAdapter implements PickerView.Adapter<Integer> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Integer getItem(int position) {
        return minValue + position;
    }
}
