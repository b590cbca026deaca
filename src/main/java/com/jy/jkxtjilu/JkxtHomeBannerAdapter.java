/*
 * Backs a horizontally scrolling home banner with a fixed list of image resource ids. The adapter
 * reports a near-endless item count. Each bound position is mapped back onto the list with a
 * modulo, so the images repeat in order for as long as the user scrolls. Each holder keeps the
 * binding for one banner item so the image view can be reached without lookups.
 */
package com.jy.jkxtjilu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jy.hdasjds.databinding.JkxtItemBanerBinding;

import java.util.List;

/**
 * 首页轮播
 */
public final class JkxtHomeBannerAdapter extends RecyclerView.Adapter<JkxtHomeBannerAdapter.BannerViewHolder> {
    /**
     * Drawable resource ids shown in order; the list must be non-empty, as binding divides by its
     * size.
     */
    private final List<Integer> banners;

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private final JkxtItemBanerBinding binding;

        public BannerViewHolder(JkxtItemBanerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final JkxtItemBanerBinding getBinding() {
            return this.binding;
        }
    }

    public JkxtHomeBannerAdapter(List<Integer> resList) {
        super();

        this.banners = resList;
    }

    // Effectively endless so the banner can keep scrolling; positions wrap around the list.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        JkxtItemBanerBinding binding = JkxtItemBanerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // Wraps the position onto the list, e.g. with 3 banners, position 7 maps to 7 % 3 = 1, the
        // second image; an empty list throws `ArithmeticException` here.
        int realPosition = position % this.banners.size();
        holder.getBinding().bannerImage.setImageResource(this.banners.get(realPosition));
    }
}
