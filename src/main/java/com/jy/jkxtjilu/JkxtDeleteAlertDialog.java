/*
 * A confirmation dialog fragment for deleting a record, with a cancel button and a confirm button.
 * The companion's `show` reuses a dialog already registered under the class-name tag or creates a
 * new one. In either case it attaches the confirm callback, and it adds the dialog to the activity
 * only when it is new. The layout is inflated in `onCreateView` and the buttons are wired in
 * `onViewCreated`. `onStart` widens the window to the screen width minus side margins and keeps
 * taps outside the dialog from dismissing it.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jy.hdasjds.databinding.XtakDialogDeleteAlertBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 此dialog用于记录删除
 */
public final class JkxtDeleteAlertDialog extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * The map is only ever cleared, in `onDestroyView`; no shown code puts views into it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    private XtakDialogDeleteAlertBinding binding;
    /**
     * The callback lives only in this field, so a dialog restored by the fragment manager has none
     * until `show` sets it again.
     */
    private Function0<Unit> onConfirm;

    /**
     * This needs `binding` from `onCreateView`, so it is called from `onViewCreated` and not
     * earlier.
     */
    private final void setupListeners() {
        binding.cancelButton.setOnClickListener(view -> onCancelClick(view));
        binding.sureButton.setOnClickListener(view -> onConfirmClick(view));
    }

    /**
     * The 0.5 offset rounds to the nearest pixel, e.g. 38 dp at density 1.5 gives 57.0 + 0.5,
     * which truncates to 57 px.
     */
    private final int dpToPx(int dp) {
        return (int) (dp * requireContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        XtakDialogDeleteAlertBinding binding = XtakDialogDeleteAlertBinding.inflate(inflater, container, false);
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        return root;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Screen width minus 38 dp on each side.
                layoutParams.width = screenWidth - (dpToPx(38) * 2);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
            // Back presses may cancel the dialog while outside touches are ignored.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    private final void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * When no callback is set, the confirm button behaves like cancel and only closes the dialog.
     */
    private final void onConfirmClick(View view) {
        Function0<Unit> confirm = onConfirm;
        if (confirm != null) {
            confirm.invoke();
        }
        dismissAllowingStateLoss();
    }

    /**
     * The callback parameter is a raw `Function0`, so any `Function0` is accepted without a type
     * check on its result.
     */
    public static final void setOnConfirm(JkxtDeleteAlertDialog dialog, Function0 onConfirm) {
        dialog.onConfirm = onConfirm;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void show(FragmentActivity activity, Function0<Unit> onConfirm) {
            // A dialog that the activity restored after recreation is shown already: it only gets
            // the callback, which recreation lost.
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(JkxtDeleteAlertDialog.class.getSimpleName());
            JkxtDeleteAlertDialog dialog = shown != null ? (JkxtDeleteAlertDialog) shown : new JkxtDeleteAlertDialog();

            setOnConfirm(dialog,onConfirm);
            if (shown == null) {
                // `commitNowAllowingStateLoss` registers the tag at once, so a second `show` right
                // after finds this instance instead of adding another.
                activity.getSupportFragmentManager().beginTransaction().add(dialog, JkxtDeleteAlertDialog.class.getSimpleName()).commitNowAllowingStateLoss();
            }
        }
    }

}
