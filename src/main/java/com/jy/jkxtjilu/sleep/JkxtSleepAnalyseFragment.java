/*
 * Runs a timed sleep-analysis screen. When the fragment first becomes visible it picks a gender
 * image from sexIndex, then a self-reposting runnable adds one tick every 100 ms, redrawing the
 * circular progress view and the percentage text. Each tick passes the percentage to updateStage,
 * which moves a spinning animation across four stage images in order and swaps each finished image
 * to its loaded drawable. At the last tick it records the time in CalendarState, navigates back
 * through the router and posts true to the exit LiveData. The submit button also navigates back,
 * and onDestroyView cancels any animators still running.
 */
package com.jy.jkxtjilu.sleep;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jy.hdasjds.databinding.JkxtFragmemtSleepAnalyseBinding;
import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.CalendarState;
import com.jy.healthrecord.utils.CircularProgressView;
import com.app.ui.utils.ArouterNavigator;
import com.app.ui.utils.BaseFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ARouter registers the fragment under this path; ARouter injection fills sexIndex from the
 * arguments.
 */
@Route(path = "/module_pure/sleepanalyse")
public final class JkxtSleepAnalyseFragment extends BaseFragment {

    /**
     * Set in onCreateView; every read checks for null and throws the uninitialized-property
     * exception, so no method touching the views may run before onCreateView.
     */
    private JkxtFragmemtSleepAnalyseBinding binding;
    /**
     * 0 selects the man image and any other value selects the woman image; it is read in
     * onFirstVisible right after injection.
     */
    @Autowired
    public int sexIndex;
    /**
     * One slot per stage image, using the same index as imageViews and loadedResIds; a slot is
     * non-null while its image spins.
     */
    private ObjectAnimator[] animators = new ObjectAnimator[4];
    /**
     * Stage state from 0 to 5. Each value allows exactly one transition in updateStage, so each
     * image starts and stops at most once even though updateStage runs on every tick.
     */
    private int stage = 0;

    /**
     * Built on the first getValue call, which reads binding at that moment; later calls return the
     * same four views.
     */
    private final Lazy imageViews = LazyKt.lazy(new ImageViewsLoader());

    /**
     * Drawable shown on each stage image once its rotation stops, indexed 0 to 3 like the images.
     */
    private final List<Integer> loadedResIds;

    /**
     * Number of ticks so far; it is never reset, so a second startProgress call continues from the
     * current count.
     */
    private int progress;
    /**
     * With one tick per 100 ms, 30 ticks make the run last about 3 seconds.
     */
    private final int totalSteps = 30;
    // Advances the analysis by one step every 100 ms; progress is scaled to 0..10000.
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progress = progress + 1;
            // For example, tick 7 gives 7 * 10000 / 30 = 2333.33, and tick 30 gives exactly 10000.
            float fraction = (float)progress * 10000.0F / (float)totalSteps;
            JkxtFragmemtSleepAnalyseBinding currentBinding = JkxtSleepAnalyseFragment.this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            CircularProgressView progressView = currentBinding.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "binding.cprRedpacket");
            progressView.setProgress(fraction, false, 0L);
            // The cast truncates, so 2333.33 becomes 23 percent. Tick 6 gives 20, tick 12 gives
            // 40, tick 18 gives 60 and tick 30 gives 100, so each stage band is reached.
            int percent = (int)(100.0F * fraction / 10000.0F);
            // This runs before the completion check so that at 100 percent the last image stops
            // spinning before the fragment leaves.
            JkxtSleepAnalyseFragment.this.updateStage(percent);
            // Only this branch skips the re-post, so the loop ends here.
            if (fraction >= 10000.0F) {
                JkxtFragmemtSleepAnalyseBinding doneBinding = JkxtSleepAnalyseFragment.this.binding;
                if (doneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    doneBinding = null;
                }

                doneBinding.percentText.setText("100%");
                CalendarState state = CalendarState.instance;
                state.setLastEnterTime(System.currentTimeMillis());
                JkxtSleepAnalyseFragment.this.getRouter().back();
                // postValue hands the value to the main thread asynchronously, so observers see it
                // after this tick returns.
                state.getExitLiveData().postValue(true);
            } else {
                JkxtFragmemtSleepAnalyseBinding textBinding = JkxtSleepAnalyseFragment.this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    textBinding = null;
                }

                textBinding.percentText.setText(percent + "%");
                JkxtFragmemtSleepAnalyseBinding postBinding = JkxtSleepAnalyseFragment.this.binding;
                if (postBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    postBinding = null;
                }

                // Re-posting through the view's handler keeps each tick on the main thread, about
                // 100 ms apart.
                postBinding.progressView.postDelayed(this, 100L);
            }

        }
    };
    /**
     * Emptied by clearCachedViews when the view is destroyed.
     */
    public Map<Integer, View> viewCache;

    public JkxtSleepAnalyseFragment() {
        // Four entries, one for each stage image index from 0 to 3.
        this.loadedResIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.jkxt_analyse_loaded), Integer.valueOf(R.drawable.jkxt_analyse_loaded), Integer.valueOf(R.drawable.jkxt_analyse_loaded), Integer.valueOf(R.drawable.jkxt_analyse_loaded)});
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Kotlin function object used by the Lazy to collect the four stage images from the binding.
     */
    private final class ImageViewsLoader extends Lambda<List<? extends AppCompatImageView>>
            implements Function0<List<? extends AppCompatImageView>> {
        ImageViewsLoader() {
            super(0);
        }

        @Override
        public final List<AppCompatImageView> invoke() {
            JkxtFragmemtSleepAnalyseBinding binding1 = JkxtSleepAnalyseFragment.this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding1 = null;
            }

            AppCompatImageView first = binding1.stageImage1;
            JkxtFragmemtSleepAnalyseBinding binding2 = JkxtSleepAnalyseFragment.this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }

            AppCompatImageView second = binding2.stageImage2;
            JkxtFragmemtSleepAnalyseBinding binding3 = JkxtSleepAnalyseFragment.this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }

            AppCompatImageView third = binding3.stageImage3;
            JkxtFragmemtSleepAnalyseBinding binding4 = JkxtSleepAnalyseFragment.this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }

            AppCompatImageView fourth = binding4.stageImage4;
            // This order sets the index that updateStage, animators and loadedResIds all use.
            return CollectionsKt.listOf(new AppCompatImageView[]{first, second, third, fourth});
        }
    }

    /**
     * Spins the view endlessly: infinite repeats, one full turn per 800 ms, linear so the turns
     * join smoothly. The animator is stored at index so that stopRotation can cancel it.
     */
    public final void startRotation(AppCompatImageView view, int index) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, new float[]{0.0F, 360.0F});
        animator.setDuration(800L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        this.animators[index] = animator;
    }

    // Moves the spinning indicator from one stage image to the next as the percentage grows.
    public final void updateStage(int percent) {
        AppCompatImageView view;
        // Each branch needs both the percentage band and the expected stage. At 23 percent with
        // stage 1, image 0 stops and image 1 spins. At 26 percent the stage is already 2, so no
        // branch matches. Percentages from 80 to 99 match no branch.
        if (0 <= percent && percent < 20 && this.stage == 0) {
            view = this.getImageViews().get(0);
            this.startRotation(view, 0);
            this.stage = 1;
        } else if (20 <= percent && percent < 40 && this.stage == 1) {
            view = this.getImageViews().get(0);
            this.stopRotation(view, 0);
            view = this.getImageViews().get(1);
            this.startRotation(view, 1);
            this.stage = 2;
        } else if (40 <= percent && percent < 60 && this.stage == 2) {
            view = this.getImageViews().get(1);
            this.stopRotation(view, 1);
            view = this.getImageViews().get(2);
            this.startRotation(view, 2);
            this.stage = 3;
        } else if (60 <= percent && percent < 80 && this.stage == 3) {
            view = this.getImageViews().get(2);
            this.stopRotation(view, 2);
            view = this.getImageViews().get(3);
            this.startRotation(view, 3);
            this.stage = 4;
        } else if (percent >= 100 && this.stage == 4) {
            view = this.getImageViews().get(3);
            this.stopRotation(view, 3);
            this.stage = 5;
        }

    }

    /**
     * Cancels and clears the slot, resets rotation to 0 so the image stops upright at whatever
     * angle the spin reached, then shows the loaded drawable for that index.
     */
    public final void stopRotation(AppCompatImageView view, int index) {
        ObjectAnimator animator = this.animators[index];
        if (animator != null) {
            animator.cancel();
        }

        this.animators[index] = null;
        view.setRotation(0.0F);
        view.setImageResource(this.loadedResIds.get(index));
    }

    @Override
    public boolean onBackPressed() {
        // Returns true on every back press, whatever the progress.
        return true;
    }

    private final void startProgress() {
        JkxtFragmemtSleepAnalyseBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        // Removing any pending tick first stops a second call from running two loops that would
        // each add a tick every 100 ms.
        viewBinding.progressView.removeCallbacks(this.progressRunnable);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        // The first tick runs on the main thread once the view's queue reaches it, not
        // synchronously.
        viewBinding.progressView.post(this.progressRunnable);
    }

    private final void setupListeners() {
        JkxtFragmemtSleepAnalyseBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        // A tap leaves through the same router back call used when the run completes.
        viewBinding.submitButton.setOnClickListener(view -> onSubmitClick(this, view));
    }

    /**
     * Static click target that receives the fragment explicitly.
     */
    private static final void onSubmitClick(JkxtSleepAnalyseFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getRouter().back();
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Fills sexIndex from the arguments through JkxtSleepAnalyseFragment$$ARouter$$Autowired.
        ARouter.getInstance().inject(this);
        // The image is chosen after injection so that the sexIndex from the arguments applies.
        if (this.sexIndex == 0) {
            JkxtFragmemtSleepAnalyseBinding currentBinding = this.binding;
            JkxtFragmemtSleepAnalyseBinding checkedBinding = currentBinding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkedBinding = null;
            }

            checkedBinding.genderImage.setImageResource(R.drawable.jkxt_anaylse_man);
        } else {
            JkxtFragmemtSleepAnalyseBinding currentBinding = this.binding;
            JkxtFragmemtSleepAnalyseBinding checkedBinding = currentBinding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkedBinding = null;
            }

            checkedBinding.genderImage.setImageResource(R.drawable.jkxt_anaylse_woman);
        }

        // The progress loop starts only after the gender image is set.
        this.startProgress();
        this.setupListeners();
    }

    @Override
    public void clearCachedViews() {
        this.viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the returned root is attached by the fragment machinery, not
        // here.
        JkxtFragmemtSleepAnalyseBinding inflated = JkxtFragmemtSleepAnalyseBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        LinearLayoutCompat root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026lso { binding = it }.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Leaving before the end stops the spinning stage image.
        for (ObjectAnimator animator : this.animators) {
            if (animator != null) {
                animator.cancel();
            }
        }
        super.onDestroyView();
        // The cached views are dropped. The binding field and the lazily built imageViews keep
        // their old values.
        this.clearCachedViews();
    }

    /**
     * The first call builds the list and therefore needs binding to be set already.
     */
    private final List<AppCompatImageView> getImageViews() {
        return (List)this.imageViews.getValue();
    }

    /**
     * These static accessors take the fragment as an explicit argument and read or write its
     * private fields directly.
     */
    public static final JkxtFragmemtSleepAnalyseBinding getBinding(JkxtSleepAnalyseFragment $this) {
        return $this.binding;
    }

    public static final ArouterNavigator routerOf(JkxtSleepAnalyseFragment $this) {
        return $this.getRouter();
    }

    public static final int getTotalSteps(JkxtSleepAnalyseFragment $this) {
        return $this.totalSteps;
    }

    /**
     * Replaces the tick count that the runnable adds to next; a value of 30 or more makes the next
     * tick complete the run.
     */
    public static final void setProgress(JkxtSleepAnalyseFragment $this, int value) {
        $this.progress = value;
    }

    public static final int getProgress(JkxtSleepAnalyseFragment $this) {
        return $this.progress;
    }
}
