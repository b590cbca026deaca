/*
 * Tracks lazy-load visibility for subclasses and provides shared toast, keyboard and
 * click-throttle helpers. onCreate resets the flags, and onViewCreated caches the root view and
 * fires onFirstVisible and the shown hook if the fragment is already visible. setUserVisibleHint
 * then drives later shown and hidden hooks through dispatchVisibilityHook, and onHiddenChanged
 * routes to the same hooks. onDestroyView clears the cache and re-arms the flags, so the next view
 * fires onFirstVisible again.
 */
package com.app.ui.utils

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import appcore.fragment.stack.manager.FragmentStack

abstract class BaseFragment: Fragment() {

    /** 首次可见标记 */
    private var firstVisible = false

    /** 当前是否处于可见状态 */
    private var visible = false

    /** 缓存根视图 */
    private var rootView: View? = null

    protected lateinit var router: ArouterNavigator

    /**
     * 视图创建
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the first view after a reset is cached and checked; a later call with rootView
        // already set skips the visibility hooks.
        if (rootView == null) {
            rootView = view
            if (userVisibleHint) {
                if (firstVisible) {
                    onFirstVisible()
                    firstVisible = false
                }
                dispatchVisibilityHook(true)
                visible = true
            }
        }
        // hasViewCache is true after any reset, so the cached root is handed to super; the elvis
        // falls back to view if it is null.
        val targetView = if (hasViewCache) rootView else view
        super.onViewCreated(targetView ?: view, savedInstanceState)
    }

    /**
     * 创建
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 统一获取ArouterNavigator实例
        if (context is BaseActivity) {
            val baseActivity = this.context as BaseActivity
            if (baseActivity.getRouter() != null) {
                router = baseActivity.getRouter()
            }
        }
        // 保存当前Fragment
        FragmentStack.getInstance().add(this)
        // Sets firstVisible so onFirstVisible fires once for the next view.
        resetLazyLoadFlags()
    }

    /**
     * 销毁
     */
    @CallSuper
    override fun onDestroyView() {
        // Runs before super so the view and its window token still exist when the keyboard is
        // dismissed.
        hideKeyboard()
        super.onDestroyView()
        // Re-arming here lets a view recreated from the back stack fire onFirstVisible again.
        resetLazyLoadFlags()
        clearCachedViews()
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(shouldApplyStatusBarPadding()) {
                // The toolbar is looked up by resource name at runtime; only its top padding is
                // replaced, and only for a positive height.
                val toolbarId = resources.getIdentifier("app_bar", "id", context?.packageName)
                view?.findViewById<View>(toolbarId)?.apply {
                    val statusBarHeight = StatusBarUtils.statusBarHeight()
                    if (statusBarHeight>0){
                        setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
                    }
                }
        }
    }
    /**
     * 是否隐藏
     * @param hidden 是否隐藏
     */
    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onFragmentHidden()
        } else if (!hidden) {
            onFragmentShown()
            // onShow fires only from this show path, not from user-visible-hint changes.
            onShow()
        }
    }

    /**
     * 是否可见
     * @param isHint 可见
     */
    override fun setUserVisibleHint(isHint: Boolean) {
        super.setUserVisibleHint(isHint)
        // Before the view exists the hint is only stored by super; onViewCreated reads
        // userVisibleHint later and fires the hooks then.
        if (rootView == null) return

        // firstVisible is cleared after firing, so onFirstVisible runs once per view until the
        // next reset.
        if (firstVisible && isHint) {
            onFirstVisible()
            firstVisible = false
        }

        if (isHint) {
            dispatchVisibilityHook(true)
            visible = true
            return
        }
        // The hidden hook fires only on a visible-to-invisible transition, so repeated false hints
        // call onFragmentHidden once.
        if (visible) {
            visible = false
            dispatchVisibilityHook(false)
        }
    }

    /**
     * 首次可见、懒加载
     */
    open fun onFirstVisible() {}

    /**
     * 显示
     */
    open fun onShow() {}

    /**
     * 显示Frgment
     */
    open fun onFragmentShown() {}

    /**
     * 隐藏Fragment
     */
    protected open fun onFragmentHidden() {
        hideKeyboard()
    }

    /**
     * 隐藏键盘
     */
    protected open fun hideKeyboard() {
        val imm = ContextCompat.getSystemService(AppContext.context.getContext(), InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * 按键事件
     * @return 是否已处理
     */
    open fun onKey(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    /**
     * 返回键处理
     * @return 是否已处理
     */
    open fun onBackPressed(): Boolean = false

    open fun onReset(){}

    open fun shouldApplyStatusBarPadding() = true

    /**
     * Called from onCreate and onDestroyView; rootView set to null makes the next onViewCreated
     * cache its view and rerun the visibility check.
     */
    private fun resetLazyLoadFlags() {
        firstVisible = true
        visible = false
        rootView = null
        hasViewCache = true
    }

    val viewCache = mutableMapOf<Int, View>()

    /** onViewCreated 时是否改用缓存的根视图 */
    private var hasViewCache = false
    private var lastClickTime: Long = 0

    open fun clearCachedViews() {
        viewCache.clear()
    }

    /**
     * 显示Toast
     * @param msg 提示文字，为空时不显示
     * @param duration 显示时长
     */
    @JvmOverloads
    fun showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (msg != null) {
            Toast.makeText(activity, msg, duration).show()
        }
    }

    /**
     * 显示Toast
     * @param stringRes 字符串资源
     */
    fun showToastRes(@StringRes stringRes: Int) {
        showToast(resources.getString(stringRes))
    }

    protected fun isClickAllowed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: last accepted click at 10000 ms and a call at 11500 gives 1500, so false and
        // lastClickTime stays; a call at 13000 passes and becomes the new reference.
        if (currentTime - lastClickTime < 3000) { // 3000ms threshold
            return false
        }
        lastClickTime = currentTime
        return true
    }

    companion object {
        @Volatile
        var globalVisible = false
    }

    /**
     * 分发可见状态变更
     */
    open fun dispatchVisibilityHook(isVisible: Boolean) {
        // The default hide path also dismisses the keyboard through onFragmentHidden.
        if (isVisible) {
            onFragmentShown()
        } else {
            onFragmentHidden()
        }
    }
}
