/*
 * Shows a swipeable sleep-result screen with seven child pages in a ViewPager2, linked to a
 * TabLayout whose tabs are custom dot views. onCreateView inflates the binding, and setupViewPager
 * later dereferences it from onFirstVisible, so the view must be created first. Page 0 is a
 * JkxtSleepDay1Fragment, and pages 1 to 6 come from the factory with arguments 2 through 7. Each
 * time a page is selected, a callback walks every tab, marks the current dot selected, widens it
 * to 20 dp and shrinks the others to 8 dp.
 */
package com.jy.jkxtjilu.sleep;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jy.hdasjds.databinding.JkxtFragmemtSleepResultBinding;
import com.jy.hdasjds.databinding.JkxtSleepResultTopBinding;
import com.jy.jkxtjilu.R;
import com.app.ui.utils.BaseFragment;
import com.jy.healthrecord.utils.DensityUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

@RequiresApi(Build.VERSION_CODES.O)
public final class JkxtSleepResultFragment extends BaseFragment {
    // Store reference to binding
    private JkxtFragmemtSleepResultBinding binding;

    // List of fragments
    private final List<BaseFragment> fragments = CollectionsKt.listOf(
            new JkxtSleepDay1Fragment(),
            JkxtSleepDay2Fragment.factory.newInstance(2),
            JkxtSleepDay2Fragment.factory.newInstance(3),
            JkxtSleepDay2Fragment.factory.newInstance(4),
            JkxtSleepDay2Fragment.factory.newInstance(5),
            JkxtSleepDay2Fragment.factory.newInstance(6),
            JkxtSleepDay2Fragment.factory.newInstance(7)
    );

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        setupViewPager();
        doNothing();
    }

    // Clears the view cache
    @Override
    public void clearCachedViews(){
        viewCache.clear();
    }

    /**
     * Insertion-ordered cache keyed by int, emptied by clearCachedViews whenever the view is
     * destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Initializes the ViewPager2 and other UI components
     */
    private void setupViewPager() {
        // ViewPager2 Adapter
        binding.vp2Sleep.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public BaseFragment createFragment(int position) {
                // Hands back the instance built in the fields list, so positions 0 to 6 map
                // one-to-one onto that list.
                return fragments.get(position);
            }
        });

        // Adjust ViewPager2 settings
        binding.vp2Sleep.setUserInputEnabled(true);
        // The pager's first child is its inner RecyclerView, and turning off its overscroll
        // removes the edge glow at the first and last pages.
        binding.vp2Sleep.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A limit equal to the page count (7) keeps every page alive on both sides of the current
        // one.
        binding.vp2Sleep.setOffscreenPageLimit(fragments.size());

        // TabLayoutMediator to link the ViewPager and TabLayout
        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.vp2Sleep;
        // The mediator creates one tab per adapter item and calls configureTab for each; the flags
        // enable auto-refresh and smooth scrolling on tab clicks.
        new TabLayoutMediator(tabLayout, viewPager, true, true,
                (tab, pos) -> configureTab(JkxtSleepResultFragment.this, tab, pos)
        ).attach();

        // Update the dots (tabs) as the page changes
        binding.vp2Sleep.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int tabCount = binding.tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    View customView;
                    View dotView = null;
                    // Tabs without a custom view, or whose view lacks dotView, are skipped and
                    // never resized.
                    if (tab != null && (customView = tab.getCustomView()) != null) {
                        dotView = customView.findViewById(R.id.dotView);
                    }
                    if (dotView != null) {
                        dotView.setSelected(i == position);
                    }
                    ViewGroup.LayoutParams params = dotView == null ? null : dotView.getLayoutParams();
                    if (params != null) {
                        // With position 2 selected, tab 2's dot becomes 20 dp wide and tabs 0, 1
                        // and 3 to 6 become 8 dp; dpToPx converts to pixels and the cast
                        // truncates.
                        params.width = i == position ? (int) DensityUtils.instance.dpToPx(requireContext(), 20)
                                : (int) DensityUtils.instance.dpToPx(requireContext(), 8);
                        dotView.setLayoutParams(params);
                    }
                }
            }
        });
    }

    /**
     * Configure tab with custom view (dot icon)
     */
    private static void configureTab(JkxtSleepResultFragment fragment, TabLayout.Tab tab, int position) {
        // Create a custom view for each tab
        JkxtSleepResultTopBinding tabBinding = JkxtSleepResultTopBinding.inflate(fragment.getLayoutInflater(), fragment.binding.vp2Sleep, false);
        // Inflates with the pager as parent only to resolve layout params; the false flag leaves
        // it unattached so the tab can host it.
        tab.setCustomView(tabBinding.getRoot());

        // Set initial selection state
        View customView = tab.getCustomView();
        if (customView != null) {
            // Only the first tab's root starts selected; dot widths stay at their layout values
            // until the page callback first runs.
            customView.setSelected(position == 0);
        }
    }

    private void doNothing() {}

    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment using View Binding
        binding = JkxtFragmemtSleepResultBinding.inflate(inflater, container, false);

        // Return the root view
        NestedScrollView root = binding.getRoot();
        return root;
    }

    // Clears the view cache once the view is destroyed
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }
}
