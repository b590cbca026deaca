/*
 * Fills each music row with the entity's icon resource, its title and its listen count shown as
 * text.
 */
package com.jy.jkxtjilu.sleep;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jy.jkxtjilu.R;
import com.jy.jkxtjilu.entity.JkxtMusicEntity;

public final class JkxtSleepMusicAdapter extends BaseQuickAdapter<JkxtMusicEntity, BaseViewHolder> {

    public JkxtSleepMusicAdapter() {
        super(R.layout.jkxt_item_music);
    }

    /**
     * Runs once for every bind of a row, so recycled rows are fully overwritten with the new
     * item's three values.
     */
    @Override
    protected void convert(BaseViewHolder holder, JkxtMusicEntity item) {
        ((AppCompatImageView) holder.getView(R.id.iv_icon)).setImageResource(item.getRes_img());
        ((AppCompatTextView) holder.getView(R.id.tv_music_title)).setText(item.getTitle());
        ((AppCompatTextView) holder.getView(R.id.tv_music_msg)).setText(String.valueOf(item.getListen_count()));
    }
}
