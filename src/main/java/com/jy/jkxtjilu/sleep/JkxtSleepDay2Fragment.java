/*
 * Shows one numbered day of a sleep program: a "Day N" title, a fill-in status badge, and a list
 * of music items that open web pages through the router when tapped. The Factory stores the day
 * number in the arguments. onFirstVisible reads it into dayType, builds the views, wires the
 * clicks and observes a shared LiveData. updateFilledState compares the stored comma-separated
 * fill list with the formatted date for dayType and switches the badge to its filled look on a
 * match. onCreateView must run first, because every binding access throws while binding is unset.
 */
package com.jy.jkxtjilu.sleep;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jy.hdasjds.databinding.JkxtFragmemtDay2Binding;
import com.jy.jkxtjilu.R;
import com.jy.healthrecord.utils.BloodSugarStore;
import com.jy.healthrecord.utils.CalendarState;
import com.app.ui.utils.BaseFragment;
import com.app.ui.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@RequiresApi(Build.VERSION_CODES.O)
public final class JkxtSleepDay2Fragment extends BaseFragment {
   /**
    * Lazily built music adapter, created on the first getAdapter call, which happens in
    * setupViews.
    */
   private final Lazy adapter;
   /**
    * Day number that drives the title, the fill check and the fill-click guard. It stays 1 only
    * when getArguments is null; a Bundle without "type" gives 0 from getInt.
    */
   private int dayType;
   /**
    * Shared factory, used as JkxtSleepDay2Fragment.factory.newInstance(type).
    */
   public static final JkxtSleepDay2Fragment.Factory factory = new JkxtSleepDay2Fragment.Factory(null);
   /**
    * Set in onCreateView; each read is null-checked and throws an uninitialized-property exception
    * if it happens earlier.
    */
   private JkxtFragmemtDay2Binding binding;
   /**
    * View cache that clearCachedViews empties when the view is destroyed.
    */
   public Map<Integer, View> viewCache;

   // Marks the day as filled when its date appears in the stored fill list
   private final void updateFilledState() {
      // Outside a valid day nothing changes, so the badge keeps whatever the layout gives it.
      if (CalendarState.instance.isValidDay(this.dayType)) {
         String fillList = PreferenceStore.instance.getPrefs().getString("fill_list");
         Log.i("SleepTag", Intrinsics.stringPlus("fillList=", fillList));
         Intrinsics.checkNotNullExpressionValue(fillList, "fillList");
         // Splits the stored list on commas; the next loop drops pieces that StringsKt.isBlank
         // accepts.
         Iterable parts = StringsKt.split(fillList, new String[]{","}, false, 0);
         Collection filtered = new ArrayList();
         Iterator partIterator = parts.iterator();

         while(partIterator.hasNext()) {
            Object part = partIterator.next();
            String text = (String)part;
            if (!StringsKt.isBlank(text)) {
               filtered.add(part);
            }
         }

         // Example: a stored value "A,,B" splits into "A", "" and "B"; the empty piece is dropped,
         // leaving [A, B].
         Iterable array = CollectionsKt.toList(filtered);
         Log.i("SleepTag", Intrinsics.stringPlus("array=", array));
         Iterator dateIterator = array.iterator();

         while(dateIterator.hasNext()) {
            String date = (String)dateIterator.next();
            // The match uses exact string equality, so a piece with extra spaces such as " A" does
            // not match. Several matching entries just apply the same styling again.
            if (Intrinsics.areEqual(CalendarState.instance.formatDate(this.dayType), date)) {
               JkxtFragmemtDay2Binding currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               // Only the filled look is ever applied here; when no entry matches, the texts and
               // colors are left as they were.
               currentBinding.tvFillState.setText("已填写");
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               TextView textView = currentBinding.tvFillState;
               Context context = this.getContext();
               // checkNotNull throws if the fragment has no context when this runs.
               Intrinsics.checkNotNull(context);
               textView.setTextColor(context.getResources().getColor(R.color.color_333333));
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               currentBinding.tvFillState.setBackgroundResource(R.drawable.jkxt_svg_day2_edited);
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               currentBinding.tvFinished.setText("完成了！");
               currentBinding = this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               textView = currentBinding.tvFinished;
               context = this.getContext();
               Intrinsics.checkNotNull(context);
               textView.setTextColor(context.getResources().getColor(R.color.white));
            }
         }
      }

   }

   /**
    * LiveData callback that ignores the Boolean value and recomputes the fill state from
    * preferences on every emission.
    */
   private static final void onFillStateChanged(JkxtSleepDay2Fragment this$0, Boolean isFilled) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.updateFilledState();
   }

   /**
    * Click handler for the fill layout. On a valid day it opens the fill web page through the
    * generic web route; otherwise it shows a toast saying filling is possible only once that day
    * arrives.
    */
   private static final void onFillClick(JkxtSleepDay2Fragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (CalendarState.instance.isValidDay(this$0.dayType)) {
         this$0.getRouter().navigate("/module_flavors/web_normal", MapsKt.mapOf(TuplesKt.to("url", "https://h5.sleep-app.example/xy010/tab5")), null, false, false);
      } else {
         this$0.showToast("到达当天才可以填写哦");
      }

   }

   /**
    * Called once from onFirstVisible after dayType is set; it refreshes the fill badge first, then
    * sets the title and the list.
    */
   private final void setupViews() {
      this.updateFilledState();
      String day;
      // Day numbers 2 to 7 map to Chinese numerals. Every other value, including 0 and the default
      // 1, falls to "二", so dayType 1 shows "第二天", the same as dayType 2.
      switch(this.dayType) {
      case 2:
         day = "二";
         break;
      case 3:
         day = "三";
         break;
      case 4:
         day = "四";
         break;
      case 5:
         day = "五";
         break;
      case 6:
         day = "六";
         break;
      case 7:
         day = "七";
         break;
      default:
         day = "二";
      }

      JkxtFragmemtDay2Binding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.tvDayTitle.setText("第" + day + "天");
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      RecyclerView recyclerView = currentBinding.rvMusic;
      // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents change.
      recyclerView.setHasFixedSize(true);
      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(this.getAdapter());
      // Items come from BloodSugarStore's music list. onItemClick acts by position, so the order
      // of this list decides which page each row opens.
      this.getAdapter().setList(BloodSugarStore.instance.getMusicList());
      this.getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(this, adapter, view, position));
   }

   /**
    * Click handler for the "more" view; it opens its web page without checking the day.
    */
   private static final void openTab4Web(JkxtSleepDay2Fragment this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.getRouter().navigate("/module_flavors/web_normal", MapsKt.mapOf(TuplesKt.to("url", "https://h5.sleep-app.example/xy010/tab4")), null, false, false);
   }

   /**
    * The first call builds the adapter through the lazy; later calls return the same instance.
    */
   private final JkxtSleepMusicAdapter getAdapter() {
      return (JkxtSleepMusicAdapter)this.adapter.getValue();
   }

   /**
    * Only positions 0 to 3 open a detail page, each with its own i and j query values; taps on
    * later rows do nothing.
    */
   private static final void onItemClick(JkxtSleepDay2Fragment this$0, BaseQuickAdapter adapter, View view, int position) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(view, "view");
      Map params;
      switch(position) {
      case 0:
         params = MapsKt.mapOf(TuplesKt.to("url", "https://h5.sleep-app.example/xy010/tab4_detail?i=0&j=6"));
         this$0.getRouter().navigate("/module_flavors/web_normal", params, null, false, false);
         break;
      case 1:
         params = MapsKt.mapOf(TuplesKt.to("url", "https://h5.sleep-app.example/xy010/tab4_detail?i=0&j=9"));
         this$0.getRouter().navigate("/module_flavors/web_normal", params, null, false, false);
         break;
      case 2:
         params = MapsKt.mapOf(TuplesKt.to("url", "https://h5.sleep-app.example/xy010/tab4_detail?i=0&j=10"));
         this$0.getRouter().navigate("/module_flavors/web_normal", params, null, false, false);
         break;
      case 3:
         params = MapsKt.mapOf(TuplesKt.to("url", "https://h5.sleep-app.example/xy010/tab4_detail?i=1&j=6"));
         this$0.getRouter().navigate("/module_flavors/web_normal", params, null, false, false);
      }

   }

   /**
    * Must run after onCreateView; attaches the handlers for the "more" view and the fill layout.
    */
   private final void bindClickListeners() {
      JkxtFragmemtDay2Binding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.viewMore.setOnClickListener(view -> openTab4Web(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.layoutFill.setOnClickListener(view -> onFillClick(this, view));
   }

   @Override
   public void onFirstVisible() {
      super.onFirstVisible();
      // dayType is read before setupViews because the title, the fill check and the click guard
      // all depend on it.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.dayType = arguments.getInt("type");
      }

      Log.i("SleepTag", Intrinsics.stringPlus("get type=", this.dayType));
      this.setupViews();
      this.bindClickListeners();
      // This fragment is the lifecycle owner, so LiveData stops delivering once it is destroyed;
      // each emission re-runs updateFilledState.
      CalendarState.instance.getLoadingLiveData().observe(this, isFilled -> onFillStateChanged(this, isFilled));
   }

   @Override
   public void clearCachedViews() {
      // Called from onDestroyView so cached views do not outlive the view hierarchy.
      this.viewCache.clear();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false; the root is returned so the fragment system adds it to the
      // container.
      JkxtFragmemtDay2Binding inflated = JkxtFragmemtDay2Binding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "it");
      this.binding = inflated;
      LinearLayoutCompat root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after the superclass has torn down the view, then drops the cached views.
      this.clearCachedViews();
   }

   public JkxtSleepDay2Fragment() {
      super();
      this.viewCache = new LinkedHashMap<>();
      // Built through MusicAdapterFactory, and getAdapter casts each getValue result.
      this.adapter = LazyKt.lazy(MusicAdapterFactory.INSTANCE);
      this.dayType = 1;
   }

   public static final class Factory {
      /**
       * Stores type under "type", the key onFirstVisible reads back, and logs it under SleepTag.
       */
      public final JkxtSleepDay2Fragment newInstance(int type) {
         JkxtSleepDay2Fragment fragment = new JkxtSleepDay2Fragment();
         Bundle arguments = new Bundle();
         Log.i("SleepTag", Intrinsics.stringPlus("set type=", type));
         arguments.putInt("type", type);
         fragment.setArguments(arguments);
         return fragment;
      }

      private Factory() {
      }

      /**
       * Public constructor with a Kotlin default-marker argument, called with null for the static
       * factory field; it only delegates to the private constructor.
       */
      public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
