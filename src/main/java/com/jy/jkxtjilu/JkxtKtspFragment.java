/*
 * Shows the screen at /module_pure/ktsp, which the home screen's ktsp entry opens, with a back
 * view as its one wired action. onCreateView inflates the layout and keeps its binding, and
 * onFirstVisible then attaches the back listener, so the binding must exist first.
 */
package com.jy.jkxtjilu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.JkxtFragmentKtspBinding;
import com.app.ui.utils.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/module_pure/ktsp")
public final class JkxtKtspFragment extends BaseFragment {
    private JkxtFragmentKtspBinding binding;
    /**
     * The code here only clears this map, through clearCachedViews on view destruction.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    
    public JkxtKtspFragment() {
        super();
    }
    
    private final void setupClick() {
        binding.backView.setOnClickListener(view -> onBackClick(this, view));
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
    
    private static final void onBackClick(JkxtKtspFragment this$0, View view) {
        // Closes this screen through the router that BaseFragment provides.
        this$0.getRouter().back();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JkxtFragmentKtspBinding binding = JkxtFragmentKtspBinding.inflate(inflater, container, false);
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        return root;
    }
}
