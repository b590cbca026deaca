/*
 * Shows an info screen opened by route path, whose one wired action is a back button. onCreateView
 * inflates the layout and keeps its binding, and onFirstVisible then attaches the back listener,
 * which needs that binding already set.
 */
package com.jy.jkxtjilu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.XtakFragmentInfoBinding;
import com.app.ui.utils.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 信息页
 */
@Route(path = "/module_pure/info")
public final class JkxtInfoFragment extends BaseFragment {
    private XtakFragmentInfoBinding binding;
    /**
     * The code here only clears this map, through clearCachedViews when the view is destroyed.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    
    public JkxtInfoFragment() {
        super();
    }
    
    private final void setupClick() {
        binding.ivBack.setOnClickListener(view -> onBackClick(this, view));
    }
    
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        setupClick();
    }
    
    @Override
    public void clearCachedViews() {
        cachedViews.clear();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }
    
    private static final void onBackClick(JkxtInfoFragment this$0, View view) {
        // Going back is handed to the router that BaseFragment provides.
        this$0.getRouter().back();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        XtakFragmentInfoBinding binding = XtakFragmentInfoBinding.inflate(inflater, container, false);
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        return root;
    }
}
