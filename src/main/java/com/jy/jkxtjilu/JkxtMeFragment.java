/*
 * Wires the profile page's rows once the fragment first becomes visible, using the binding created
 * in onCreateView. The about row navigates to a fixed route with no extras. The two policy rows
 * share openPolicy and differ only in the address they pass. The contact row copies its shown text
 * to the clipboard and confirms with a toast.
 */
package com.jy.jkxtjilu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ui.utils.BaseFragment;
import com.jy.hdasjds.databinding.XtakFragmentMeBinding;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * 我的：关于、隐私政策、用户协议和联系我们。
 */
@Route(path = "/module_pure/me")
public final class JkxtMeFragment extends BaseFragment {
    /**
     * Both policy pages open on the activity route, with the address under the "url" key.
     */
    private static final String PRIVACY_URL = "https://h5.app.example/xy010/privacy";
    private static final String AGREEMENT_URL = "https://h5.app.example/xy010/agreement";
    /**
     * Assigned in onCreateView and read later by every click handler, so the handlers depend on
     * onCreateView having run first.
     */
    private XtakFragmentMeBinding binding;

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        binding.mineAbout.setOnClickListener(view -> getRouter().navigate("/module_mine/index/about", null, null, false, false));
        binding.minePrivacyPolicy.setOnClickListener(view -> openPolicy(PRIVACY_URL));
        binding.mineUserAgreement.setOnClickListener(view -> openPolicy(AGREEMENT_URL));
        binding.mineLineUs.setOnClickListener(view -> copyQq());
    }

    private void openPolicy(String url) {
        getRouter().navigate("/module_mine/index/secrets_hw",
                MapsKt.mapOf(TuplesKt.to("url", url)), null, false, false);
    }

    /**
     * The contact row shows the QQ number; tapping it copies the number for the user.
     */
    private void copyQq() {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever text the row currently shows, not a constant, so editing the layout's
        // text changes what is copied. "qq" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("qq", binding.qqText.getText()));
        showToast("已复制QQ号：" + binding.qqText.getText());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        XtakFragmentMeBinding binding = XtakFragmentMeBinding.inflate(inflater, container, false);
        this.binding = binding;
        NestedScrollView root = binding.getRoot();
        return root;
    }
}
