/*
 * A dialog fragment that shows a description text and reports a confirm tap back to the caller
 * with an integer code. The companion's `show` builds it with the code and message stored in
 * fragment arguments and attaches the confirm callback. It then adds the dialog synchronously to
 * the activity's fragment manager. `onCreate` reads the arguments back. `onCreateView` inflates
 * the binding, and `onViewCreated` wires the buttons and sets the text. `onStart` sizes the window
 * to the screen width minus side margins and makes taps outside the dialog not dismiss it.
 */
package com.jy.jkxtjilu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jy.hdasjds.databinding.XtakDialogAddSuccessBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 记录添加
 */
public final class JkxtAddSuccessDialog extends DialogFragment {
    /**
     * A single shared companion instance that holds the static-style `show` entry point.
     */
    public static final Companion Companion = new Companion(null);
    private XtakDialogAddSuccessBinding binding;
    /**
     * The callback is held only in this field, not in the arguments, so it is null on a dialog the
     * fragment manager recreates itself.
     */
    private Function1<? super Integer, Unit> onConfirm;
    private int code;
    private String message;

    /**
     * The map is only ever cleared, in `onDestroyView`; no shown code adds entries to it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /** Used by the fragment manager when it recreates the dialog; code and message come from the arguments. */
    public JkxtAddSuccessDialog() {
        super();
    }

    /**
     * code and message are kept in the fragment arguments, so a recreated dialog still has them.
     */
    public JkxtAddSuccessDialog(int mCode, String mMessage) {
        super();
        Bundle args = new Bundle();
        args.putInt("code", mCode);
        args.putString("message", mMessage);
        setArguments(args);
    }

    private final void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * The callback receives the code from the arguments, and then the dialog closes; dismissing
     * with state loss allowed avoids an exception if the activity state is already saved.
     */
    private final void onConfirmClick(View view) {
        Function1<? super Integer, Unit> confirm = onConfirm;
        if (confirm != null) {
            confirm.invoke(code);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 38 dp at density 2.75 gives
     * 104.5 + 0.5, which truncates to 105 px.
     */
    private final int dpToPx(int dp) {
        return (int) (dp * requireContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * This reads `binding`, so it must run after `onCreateView` has set it, which is why
     * `onViewCreated` calls it.
     */
    private final void setupListeners() {
        binding.backButton.setOnClickListener(view -> onCancelClick(view));
        binding.resultButton.setOnClickListener(view -> onConfirmClick(view));
    }

    public final void setOnConfirm(Function1<? super Integer, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        XtakDialogAddSuccessBinding binding = XtakDialogAddSuccessBinding.inflate(inflater, container, false);
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        return root;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // `requireArguments` throws if none were set, so the no-argument constructor only works
        // when the framework restores arguments on recreation.
        code = requireArguments().getInt("code");
        message = requireArguments().getString("message");
        // Appearance comes from DialogStyle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                // Leaves a 38 dp margin on each side, e.g. 1080 px wide at density 3: 1080 - 2 *
                // 114 = 852 px.
                attrs.width = screenWidth - (dpToPx(38) * 2);
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attrs);
            }
            // Back presses still cancel the dialog, but touches outside it do not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        // The message comes from the arguments, so the text survives recreation even though
        // `onConfirm` does not.
        binding.descText.setText(message);
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Each call creates and adds a new dialog under the class-name tag; the commit runs
         * immediately, so the dialog is in the fragment manager when this returns.
         */
        public final void show(int code, String desc, FragmentActivity activity, Function1<? super Integer, Unit> onConfirm) {
            JkxtAddSuccessDialog dialog = new JkxtAddSuccessDialog(code, desc);
            dialog.setOnConfirm(onConfirm);
            activity.getSupportFragmentManager().beginTransaction().add(dialog, JkxtAddSuccessDialog.class.getSimpleName()).commitNowAllowingStateLoss();
        }
    }
}
