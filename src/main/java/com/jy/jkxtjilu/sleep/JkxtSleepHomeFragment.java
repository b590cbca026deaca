/*
 * Hosts a sleep home screen with an auto-scrolling guide-image banner, a tabbed pager of seven day
 * pages, and an empty layout shown instead of the content when a stored last-enter time is zero.
 * onCreateView inflates and keeps the binding. onFirstVisible then builds both pagers, picks the
 * empty or content layout, wires two click targets to the same sleep-project route, and observes a
 * shared exit LiveData so that layout choice is recomputed on each change. A main-thread Handler
 * runs one lazily created Runnable that advances the banner every three seconds and reposts
 * itself; setupBanner, updateEmptyState and onDestroyView start or remove that post. Every method
 * reads binding, so none may run before onCreateView.
 */
package com.jy.jkxtjilu.sleep;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jy.hdasjds.databinding.JkxtFragmemtSleephomeBinding;
import com.jy.hdasjds.databinding.JkxtSleepResultTopBinding;
import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.CalendarState;
import com.app.ui.utils.BaseFragment;
import com.jy.healthrecord.utils.DensityUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * RequiresApi means callers must check for API 26 before using this class; Route registers it
 * under this ARouter path so it can be created by path lookup.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
@Route(path = "/module_pure/sleephome")
public final class JkxtSleepHomeFragment extends BaseFragment {
    /**
     * Set in onCreateView and read by every other method; while it is null, each access throws
     * UninitializedPropertyAccessException before any view is touched.
     */
    private JkxtFragmemtSleephomeBinding binding;
    /**
     * Bound to the main looper so the auto-scroll runnable and its view changes run on the UI
     * thread; updateEmptyState and onDestroyView clear posts from this same handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Three guide drawables; the list size is the modulus that maps the banner's large page
     * positions back to an image index for the indicator and the container height.
     */
    private List<Integer> guideImages = CollectionsKt.listOf(new Integer[]{R.drawable.jkxt_sleep_guide1, R.drawable.jkxt_sleep_guide2, R.drawable.jkxt_sleep_guide3});
    /**
     * Lazy, so the same Runnable instance comes back on every call; Handler.removeCallbacks
     * matches by identity, and a new instance per call could never be removed.
     */
    private final Lazy autoScrollTask = LazyKt.lazy(new AutoScrollInit());

    /**
     * Seven page fragments built once along with this fragment; the first is its own class and the
     * other six come from the factory with the arguments 2 through 7.
     */
    private final List<BaseFragment> dayFragments = CollectionsKt.listOf(new BaseFragment[]{
            new JkxtSleepDay1Fragment(), JkxtSleepDay2Fragment.factory.newInstance(2), JkxtSleepDay2Fragment.factory.newInstance(3), JkxtSleepDay2Fragment.factory.newInstance(4), JkxtSleepDay2Fragment.factory.newInstance(5), JkxtSleepDay2Fragment.factory.newInstance(6), JkxtSleepDay2Fragment.factory.newInstance(7)
    });

    /**
     * Cleared in clearCachedViews.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Resolves the lazy holder, which builds the runnable through AutoScrollInit on the first
     * call.
     */
    private final Runnable getAutoScrollTask() {
        return (Runnable) this.autoScrollTask.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root;
        // binding is stored before returning so that the later setup can read it.
        JkxtFragmemtSleephomeBinding inflated = JkxtFragmemtSleephomeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        LinearLayoutCompat root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
        return root;
    }

    @Override
    public void onFirstVisible() {
        // Order matters: initViews builds the views before the listeners and the observer touch
        // them.
        super.onFirstVisible();
        initViews();
        bindClickListeners();
        // The fragment is the lifecycle owner, and each emitted value triggers updateEmptyState.
        // If the LiveData already holds a value, it is delivered once the owner is started, so the
        // empty check can run again right after initViews.
        CalendarState.instance.getExitLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                onStatusChanged(JkxtSleepHomeFragment.this, bool);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner stops with its view; the next view's onFirstVisible starts it again.
        this.handler.removeCallbacks(getAutoScrollTask());
        // The view cache is cleared; binding keeps pointing at the old views.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        this.viewCache.clear();
    }

    private final void initViews() {
        // setupBanner posts the first auto-scroll before updateEmptyState runs, so
        // updateEmptyState decides whether that post stays (content) or is dropped (empty).
        setupBanner();
        setupViewPager();
        updateEmptyState();
    }

    private final void setupBanner() {
        JkxtFragmemtSleephomeBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first scroll is posted three seconds after the adapter is set.
        viewBinding.vpBanner.setAdapter(new JkxtSleepBannerAdapter(this.guideImages));
        this.handler.postDelayed(getAutoScrollTask(), 3000L);
        JkxtFragmemtSleephomeBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs for each banner selection, including auto-scroll steps. Example: the start page
        // gives 1073741823 % 3 = 0, so image 0 and a 450dp container; the next page gives
        // 1073741824 % 3 = 1, so 680dp.
        viewBinding2.vpBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                int imageIndex = i % guideImages.size();
                JkxtFragmemtSleephomeBinding pageBinding = binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pageBinding.bannerIndicator.setSelectedIndex(imageIndex);
                JkxtFragmemtSleephomeBinding pageBinding2 = binding;
                if (pageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = pageBinding2.bannerContainer.getLayoutParams();
                // The second guide image needs a taller container
                int heightDp = imageIndex == 1 ? 680 : 450;
                DensityUtils converter = DensityUtils.instance;
                layoutParams.height = (int) converter.dpToPx(requireContext(), heightDp);
                JkxtFragmemtSleephomeBinding pageBinding3 = binding;
                if (pageBinding3 != null) {
                    pageBinding3.bannerContainer.setLayoutParams(layoutParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        });
        // The page callback is registered before this jump, so a selection change caused by the
        // jump reaches it and sets the indicator and the height.
        JkxtFragmemtSleephomeBinding viewBinding3 = this.binding;
        if (viewBinding3 != null) {
            // Start in the middle so the banner can scroll endlessly in both directions
            viewBinding3.vpBanner.setCurrentItem(1073741823, false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private void setupViewPager() {
        JkxtFragmemtSleephomeBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reports seven pages and returns the prebuilt instance for each position instead of
        // building a new fragment.
        viewBinding.vp2Sleep.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return dayFragments.size();
            }

            @Override
            public BaseFragment createFragment(int position) {
                return dayFragments.get(position);
            }
        });
        JkxtFragmemtSleephomeBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding2.vp2Sleep.setUserInputEnabled(true);
        JkxtFragmemtSleephomeBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Child 0 of a ViewPager2 is its internal RecyclerView. OVER_SCROLL_NEVER removes the edge
        // glow when swiping past the first or last day.
        viewBinding3.vp2Sleep.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        JkxtFragmemtSleephomeBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A limit equal to the page count keeps all seven day pages created, not only the
        // neighbours of the current one.
        viewBinding4.vp2Sleep.setOffscreenPageLimit(dayFragments.size());
        JkxtFragmemtSleephomeBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = viewBinding5.tabSleep;
        JkxtFragmemtSleephomeBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With autoRefresh and smoothScroll both true, the mediator rebuilds the tabs when the
        // adapter changes and animates the pager when a tab is clicked; configureTab supplies each
        // tab's custom view.
        new TabLayoutMediator(tabLayout, viewBinding6.vp2Sleep, true, true, (tab, position) -> configureTab(this, tab, position)).attach();
        JkxtFragmemtSleephomeBinding viewBinding7 = this.binding;
        if (viewBinding7 != null) {
            // Runs on each day-page change and restyles every tab's dot. Example: selecting page 2
            // of 7 marks tab 2's dot selected at 20dp and resets the six others to unselected at
            // 8dp. Tabs with no custom view or no dotView are skipped.
            viewBinding7.vp2Sleep.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int i) {
                    JkxtFragmemtSleephomeBinding pageBinding = binding;
                    if (pageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int tabCount = pageBinding.tabSleep.getTabCount();
                    int i2 = 0;
                    // Highlight and widen the dot of the selected tab
                    while (i2 < tabCount) {
                        int i3 = i2 + 1;
                        JkxtFragmemtSleephomeBinding pageBinding2 = binding;
                        if (pageBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TabLayout.Tab tab = pageBinding2.tabSleep.getTabAt(i2);
                        View customView = tab != null ? tab.getCustomView() : null;
                        View dotView = customView != null ? customView.findViewById(R.id.dotView) : null;
                        if (dotView != null) {
                            dotView.setSelected(i2 == i);
                        }
                        ViewGroup.LayoutParams layoutParams = dotView == null ? null : dotView.getLayoutParams();
                        if (layoutParams != null) {
                            int widthDp = i2 == i ? 20 : 8;
                            DensityUtils converter = DensityUtils.instance;
                            layoutParams.width = (int) converter.dpToPx(requireContext(), widthDp);
                            dotView.setLayoutParams(layoutParams);
                        }
                        i2 = i3;
                    }
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates each tab's view with the pager as the parent for layout params, without attaching
     * it; setCustomView hands it to the tab. Only tab 0 starts selected, matching the pager's
     * default first page; the page-change callback handles later selections.
     */
    private static final void configureTab(JkxtSleepHomeFragment fragment, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        JkxtFragmemtSleephomeBinding viewBinding = fragment.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        JkxtSleepResultTopBinding inflate = JkxtSleepResultTopBinding.inflate(layoutInflater, viewBinding.vp2Sleep, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, binding.vp2Sleep, false)");
        tab.setCustomView(inflate.getRoot());
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        customView.setSelected(i == 0);
    }

    /**
     * Handles sleepProjectEntry: opens the sleep-project route with null for both extra arguments
     * and false for both flags.
     */
    private static final void openSleepProject(JkxtSleepHomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getRouter().navigate("/module_pure/sleepproject", null, null, false, false);
    }

    /**
     * Called from initViews and after each exit LiveData change, so it sets both layouts every
     * time instead of relying on an earlier state.
     */
    private void updateEmptyState() {
        // A last-enter time of 0 switches to the empty layout. Any other value shows the content
        // layout.
        if (CalendarState.instance.getLastEnterTime() == 0) {
            JkxtFragmemtSleephomeBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding.emptyLayout.setVisibility(View.VISIBLE);
            JkxtFragmemtSleephomeBinding viewBinding2 = this.binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding2.contentLayout.setVisibility(View.GONE);
            // Removes every pending callback and message on this handler, including the
            // auto-scroll runnable. The non-empty branch below posts it again.
            this.handler.removeCallbacksAndMessages(null);
            return;
        }
        // Exactly one auto-scroll post stays pending, whether or not the empty layout stopped it.
        this.handler.removeCallbacks(getAutoScrollTask());
        this.handler.postDelayed(getAutoScrollTask(), 3000L);
        JkxtFragmemtSleephomeBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding3.emptyLayout.setVisibility(View.GONE);
        JkxtFragmemtSleephomeBinding viewBinding4 = this.binding;
        if (viewBinding4 != null) {
            viewBinding4.contentLayout.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Two views, the button and the entry, open the same route through separate helpers.
     */
    private final void bindClickListeners() {
        JkxtFragmemtSleephomeBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.sleepProjectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openSleepProjectFromButton(JkxtSleepHomeFragment.this, view);
            }
        });

        JkxtFragmemtSleephomeBinding viewBinding2 = this.binding;
        if (viewBinding2 != null) {
            viewBinding2.sleepProjectEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    openSleepProject(JkxtSleepHomeFragment.this, view);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Handles sleepProjectButton with the same navigation call as openSleepProject.
     */
    private static final void openSleepProjectFromButton(JkxtSleepHomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getRouter().navigate("/module_pure/sleepproject", null, null, false, false);
    }

    /**
     * The emitted Boolean is not used; only the stored last-enter time read in updateEmptyState
     * decides the layout.
     */
    private static final void onStatusChanged(JkxtSleepHomeFragment fragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateEmptyState();
    }

    /**
     * A zero-argument Kotlin lambda (hence super(0)) used as the lazy initializer, so invoke runs
     * once per fragment.
     */
    private class AutoScrollInit extends Lambda<Runnable> implements Function0<Runnable> {
        AutoScrollInit() {
            super(0);
        }

        @Override
        public final Runnable invoke() {
            // Advances the banner by one page every three seconds
            return new Runnable() {
                @Override
                public void run() {
                    JkxtFragmemtSleephomeBinding viewBinding = binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The step is taken from the page shown now, so after a manual swipe the
                    // banner continues from wherever the user left it.
                    int currentItem = viewBinding.vpBanner.getCurrentItem() + 1;
                    JkxtFragmemtSleephomeBinding viewBinding2 = binding;
                    if (viewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewBinding2.vpBanner.setCurrentItem(currentItem, true);
                    // The runnable reposts itself, so the three-second loop keeps going until
                    // removeCallbacks or removeCallbacksAndMessages drops the pending post.
                    handler.postDelayed(this, 3000L);
                }
            };
        }
    }
}
