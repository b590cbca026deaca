/*
 * Shows a twelve-question sleep questionnaire in a RecyclerView and opens the sleep analysis page
 * once every question has an answer. onCreateView inflates the binding. onFirstVisible then
 * disables submit, gives the lazily built adapter a selection callback and the question list, and
 * attaches the click handlers. After each answer change, the callback scans all questions and
 * enables submit once none is left at -1. Submitting pops this page and passes only the first
 * question's selected index to the analysis route.
 */
package com.jy.jkxtjilu.sleep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jy.hdasjds.databinding.JkxtFragmemtSleepprojectBinding;
import com.jy.jkxtjilu.entity.JkxtSleepProjectEntity;
import com.app.ui.utils.BaseFragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Route(path = "/module_pure/sleepproject")
public final class JkxtSleepProjectFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; each use checks it first and throws
     * UninitializedPropertyAccessException if it is still unset, so onFirstVisible must run after
     * view creation.
     */
    private JkxtFragmemtSleepprojectBinding binding;
    /**
     * ProjectAdapterFactory builds the adapter on the first getAdapter call, and later calls reuse
     * it.
     */
    private final Lazy adapter = LazyKt.lazy(ProjectAdapterFactory.instance);


    /**
     * Each entry holds a question and its options, with both trailing values starting at -1.
     * checkAnswers treats a question as unanswered while its selected index is -1. Index 0 must
     * stay the gender question because submit forwards its answer as sexIndex.
     */
    private List<JkxtSleepProjectEntity> questions = CollectionsKt.listOf(new JkxtSleepProjectEntity[]{
            new JkxtSleepProjectEntity("您的性别是？", CollectionsKt.mutableListOf(new String[]{"男", "女"}), -1, -1),
            new JkxtSleepProjectEntity("您的年龄是？", CollectionsKt.mutableListOf(new String[]{"15岁以下", "16-30岁", "31-45岁", "46岁以上"}), -1, -1),
            new JkxtSleepProjectEntity("近一周，从上床到入睡您需要耗时多久？", CollectionsKt.mutableListOf(new String[]{"15分钟以内", "16-30分钟", "31-60分钟", "60分钟以上"}), -1, -1),
            new JkxtSleepProjectEntity("您是否经常在夜间醒来？", CollectionsKt.mutableListOf(new String[]{"否，安睡一整晚", "是，一次", "是，两次", "是，两次以上"}), -1, -1),
            new JkxtSleepProjectEntity("近一周，您通常何时睡着？", CollectionsKt.mutableListOf(new String[]{"20点以前", "20-22点", "23-1点", "2点以后"}), -1, -1),
            new JkxtSleepProjectEntity("近一周，您通常何时醒来？", CollectionsKt.mutableListOf(new String[]{"20点以前", "20-22点", "23-1点", "2点以后"}), -1, -1),
            new JkxtSleepProjectEntity("近一周，醒来后，花多久起床？", CollectionsKt.mutableListOf(new String[]{"15分钟以内", "16-30分钟", "31-60分钟", "60分钟以上"}), -1, -1),
            new JkxtSleepProjectEntity("近一周，您感觉睡得怎么样？", CollectionsKt.mutableListOf(new String[]{"非常棒", "还不错", "不满意", "糟透了"}), -1, -1),
            new JkxtSleepProjectEntity("您会因为那些情况感到烦恼？", CollectionsKt.mutableListOf(new String[]{"入睡困难", "夜醒、早睡", "多梦、噩梦", "咳嗽打鼾", "夜起如厕", "疼痛", "嗓音干扰", "其他不适"}), -1, -1),
            new JkxtSleepProjectEntity("早上醒来后的半小时，您感觉如何？", CollectionsKt.mutableListOf(new String[]{"精力充沛", "精神尚可", "无精打采", "十分糟糕", "疲惫不堪"}), -1, -1),
            new JkxtSleepProjectEntity("睡前1-2小时，您通常在做什么?", CollectionsKt.mutableListOf(new String[]{"学习或工作", "饮用酒精、咖啡", "游戏看剧等娱乐", "吃东西", "运动健身", "吸烟", "以上均无"}), -1, -1),
            new JkxtSleepProjectEntity("您尝试过那些方式改善自身睡眠?", CollectionsKt.mutableListOf(new String[]{"安眠药 褪黑素", "耳塞 眼罩", "助眠音乐", "失眠认知行为疗法", "没有尝试过"}), -1, -1)
    });

    /**
     * Emptied in onDestroyView through clearCachedViews.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Back only pops this page; submit also opens the analysis page.
     */
    private void bindClickListeners() {
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding.submitButton.setOnClickListener(view -> onSubmitClick(this, view));
    }

    private static final void onBackClick(JkxtSleepProjectFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getRouter().back();
    }


    private final JkxtSleepProjectAdapter getAdapter() {
        return (JkxtSleepProjectAdapter) adapter.getValue();
    }

    private final void initRecyclerView() {

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView rv = binding.recyclerView;
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(getAdapter());

        // Called by the adapter whenever an answer is selected
        final class SelectionChangedCallback extends Lambda<Unit> implements Function0<Unit> {
            SelectionChangedCallback() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                checkAnswers();
                return Unit.INSTANCE;
            }

            /**
             * Stops at the first question whose selected index is -1, so the button turns on only
             * when all twelve are answered; nothing here turns it off again.
             */
            public final void checkAnswers() {
                // 检查所有题目是否至少选择了一个答案
                for (Iterator<JkxtSleepProjectEntity> it = getAdapter().getData().iterator(); it.hasNext(); ) {
                    JkxtSleepProjectEntity question = it.next();
                    if (question.getSelectedIndex() == -1) {
                        return; // 如果有题目未选择，直接返回
                    }
                }
                // 所有题目都已选择，激活提交按钮
                if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding.submitButton.setClickable(true);
                binding.submitButton.setEnabled(true);
                // Switches to the active-button background, since the disabling step in
                // onFirstVisible changed only the clickable and enabled flags.
                binding.submitButton.setBackgroundResource(com.jy.jkxtjilu.R.drawable.shape_sleep_guide_btn);
            }
        }
        // The adapter calls this after a selection changes. setList then hands it the questions,
        // and checkAnswers and onSubmitClick later read them back through getData.
        getAdapter().setOnSelectionChanged(new SelectionChangedCallback());
        getAdapter().setList(questions);
    }


    /**
     * Pops this page first, then navigates with one argument: sexIndex is question 0's selected
     * index, so picking the second gender option sends 1.
     */
    private static final void onSubmitClick(com.jy.jkxtjilu.sleep.JkxtSleepProjectFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getRouter().back();
        this$0.getRouter().navigate("/module_pure/sleepanalyse", MapsKt.mapOf(TuplesKt.to("sexIndex", this$0.getAdapter().getData().get(0).getSelectedIndex())), null, false, false);

    }

    @Override // com.app.ui.utils.BaseFragment
    public void onFirstVisible() {
        super.onFirstVisible();
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");

        // 初始状态下，禁止提交按钮
        binding.submitButton.setClickable(false);
        binding.submitButton.setEnabled(false);

        initRecyclerView();

        bindClickListeners();
    }

    @Override // com.app.ui.utils.BaseFragment
    public void clearCachedViews() {
        viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        JkxtFragmemtSleepprojectBinding inflated = JkxtFragmemtSleepprojectBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        LinearLayoutCompat root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai…lso { binding = it }.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only viewCache; binding keeps pointing at the old views until the next
        // onCreateView replaces it.
        clearCachedViews();
    }
}
