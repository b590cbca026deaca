/*
 * Shows a home screen with an auto-scrolling image banner and entry views that open other screens
 * by route path. onCreateView inflates the layout and keeps its binding, and onFirstVisible then
 * starts the banner and wires the clicks, so both need that binding set first. The banner moves
 * through a Runnable that re-posts itself on a main-thread Handler. onDestroyView removes that
 * same Runnable so no tick reaches a torn-down view.
 */
package com.jy.jkxtjilu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.JkxtFragmemtHomeBinding;
import com.app.ui.utils.BaseFragment;
import com.mm.pp.vv.ui.utils.data.TabJumpEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * 首页片段
 */
@Route(path = "/module_pure/home")
public final class JkxtHomeFragment extends BaseFragment {
    private JkxtFragmemtHomeBinding binding;
    /**
     * Tied to the main looper because every banner tick changes views, which must happen on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Three drawables; the indicator index is the page position modulo this size, so adding an
     * image changes the wrap-around.
     */
    private final List<Integer> bannerImages = CollectionsKt.listOf(R.drawable.jkxt_banner1,
            R.drawable.jkxt_banner2, R.drawable.jkxt_banner3);
    
    /**
     * 轮播的 Runnable 对象，使用 lazy 延迟初始化
     */
    private final Lazy<Runnable> bannerRunnable = LazyKt.lazy(() -> new Runnable() {
        @Override
        public void run() {
            // Each tick moves one page with smooth scrolling and re-posts itself 3000 ms later, so
            // a single post keeps the banner running until its callbacks are removed. The binding
            // field is read at run time, so the tick uses the current view's pager.
            int next = binding.bannerPager.getCurrentItem() + 1;
            binding.bannerPager.setCurrentItem(next, true);
            handler.postDelayed(this, 3000L);
        }
    });
    
    /**
     * Activity/Fragment 中常用于缓存 findViewById 结果的 map，避免每次都重复 findViewById
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    
    public JkxtHomeFragment() {
        super();
    }
    
    private final void startBanner() {
        setupBanner();
    }
    
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        startBanner();
        setupClicks();
    }
    
    private final Runnable bannerRunnable() {
        // Lazy hands back the same Runnable instance each time, so removeCallbacks in
        // onDestroyView matches the one that was posted.
        return bannerRunnable.getValue();
    }
    
    private final void setupBanner() {
        binding.bannerPager.setAdapter(new JkxtHomeBannerAdapter(bannerImages));
        // The first tick is scheduled before the jump to the middle below, but it fires 3 s later,
        // when the pager already sits at the middle.
        handler.postDelayed(bannerRunnable(), 3000L);
        // Registered before the jump, so the jump's own selection also updates the indicator:
        // 1073741823 % 3 is 0, so the first dot is lit, and the next tick selects 1073741824,
        // which lights dot 1.
        binding.bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.bannerIndicator.setSelectedIndex(position % bannerImages.size());
            }
        });
        // 从中间位置开始，使轮播可以向两侧无限滑动
        binding.bannerPager.setCurrentItem(1073741823, false);
    }
    
    private final void setupClicks() {
        binding.xtHomeEntry.setOnClickListener(view -> openXtHome(this, view));
        binding.xyHomeEntry.setOnClickListener(view -> openXyHome(this, view));
        binding.tab1Detail1Entry.setOnClickListener(view -> openTab1Detail1(this, view));
        binding.tab1Detail2Entry.setOnClickListener(view -> openTab1Detail2(this, view));
        binding.tab1Entry.setOnClickListener(view -> openTab1(this, view));
        binding.tab3Entry.setOnClickListener(view -> openTab3(this, view));
        // This entry opens no screen itself; it only posts 1 to TabJumpEvent.
        binding.tabJumpEntry.setOnClickListener(view -> postTabJump(view));
        binding.ktspEntry.setOnClickListener(view -> openKtsp(this, view));
    }
    
    @Override
    public void clearCachedViews() {
        cachedViews.clear();
    }
    
    private static final void postTabJump(View view) {
        TabJumpEvent.postValue(1);
    }
    
    /**
     * The four web entries share the web_normal route and differ only in the single url argument;
     * the three native entries below pass only a route path.
     */
    private static final void openTab1(JkxtHomeFragment this$0, View view) {
        this$0.getRouter().navigate("/module_flavors/web_normal",
                MapsKt.mapOf(TuplesKt.to("url", "https://h5.app.example/xy010/tab1")), null, false,
                false);
    }
    
    private static final void openTab1Detail1(JkxtHomeFragment this$0, View view) {
        this$0.getRouter().navigate("/module_flavors/web_normal",
                MapsKt.mapOf(TuplesKt.to("url", "https://h5.app.example/xy010/tab1_detail1")), null,
                false, false);
    }
    
    private static final void openTab1Detail2(JkxtHomeFragment this$0, View view) {
        this$0.getRouter().navigate("/module_flavors/web_normal",
                MapsKt.mapOf(TuplesKt.to("url", "https://h5.app.example/xy010/tab1_detail2")), null,
                false, false);
    }
    
    private static final void openTab3(JkxtHomeFragment this$0, View view) {
        this$0.getRouter().navigate("/module_flavors/web_normal",
                MapsKt.mapOf(TuplesKt.to("url", "https://h5.app.example/xy010/tab3")), null, false,
                false);
    }
    
    private static final void openKtsp(JkxtHomeFragment this$0, View view) {
        this$0.getRouter().navigate("/module_pure/ktsp", null, null, false, false);
    }
    
    private static final void openXtHome(JkxtHomeFragment this$0, View view) {
        this$0.getRouter().navigate("/module_pure/xthome", null, null, false, false);
    }
    
    private static final void openXyHome(JkxtHomeFragment this$0, View view) {
        this$0.getRouter().navigate("/module_pure/xyhome", null, null, false, false);
    }
    
    @Override
    public void onDestroyView() {
        // Cancelling the pending tick keeps it from scrolling the pager of a destroyed view.
        super.onDestroyView();
        // The banner stops with its view; the next view's onFirstVisible starts it again.
        handler.removeCallbacks(bannerRunnable());
        clearCachedViews();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each new view replaces the stored binding, and the banner tick picks up the new one on
        // its next run.
        JkxtFragmemtHomeBinding binding = JkxtFragmemtHomeBinding.inflate(inflater, container, false);
        this.binding = binding;
        LinearLayoutCompat root = binding.getRoot();
        return root;
    }
}
