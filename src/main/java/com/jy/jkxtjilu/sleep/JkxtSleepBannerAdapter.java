/*
 * Feeds a banner that appears endless: it reports Integer.MAX_VALUE items, inflates a one-image
 * layout for each, and shows the drawable from resList chosen by the position modulo the list
 * size.
 */
package com.jy.jkxtjilu.sleep;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.hdasjds.databinding.JkxtItemSleepBannerBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JkxtSleepBannerAdapter extends RecyclerView.Adapter<JkxtSleepBannerAdapter.BannerViewHolder> {

    /**
     * Must be non-empty, because a size of 0 makes the modulo in onBindViewHolder throw
     * ArithmeticException.
     */
    private final List<Integer> resList;

    public JkxtSleepBannerAdapter(List<Integer> resList) {
        super();
        Intrinsics.checkNotNullParameter(resList, "resList");
        this.resList = resList;
    }

    // Effectively endless banner; positions wrap around resList when binding.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        JkxtItemSleepBannerBinding itemBinding = JkxtItemSleepBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BannerViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // With three drawables, position 7 gives 7 % 3 = 1, which is the second drawable.
        int index = position % this.resList.size();
        holder.getBinding().bannerImage.setImageResource(this.resList.get(index));
    }

    /**
     * Keeps the item binding so that binding an item reaches bannerImage directly.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        private final JkxtItemSleepBannerBinding binding;

        public BannerViewHolder(JkxtItemSleepBannerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final JkxtItemSleepBannerBinding getBinding() {
            return this.binding;
        }
    }
}
