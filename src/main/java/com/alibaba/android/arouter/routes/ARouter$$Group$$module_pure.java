/*
 * Loads fourteen fragment routes of the module_pure group into the caller's atlas map in one pass.
 * They cover the home, info, ktsp and me screens plus the sleep, xt and xy record screens. Every
 * entry uses its path as both map key and stored path, has no parameter map, and repeats -1 and
 * Integer.MIN_VALUE as its trailing values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jy.jkxtjilu.JkxtHomeFragment;
import com.jy.jkxtjilu.JkxtInfoFragment;
import com.jy.jkxtjilu.JkxtKtspFragment;
import com.jy.jkxtjilu.JkxtMeFragment;
import com.jy.jkxtjilu.sleep.JkxtSleepAnalyseFragment;
import com.jy.jkxtjilu.sleep.JkxtSleepHomeFragment;
import com.jy.jkxtjilu.sleep.JkxtSleepManagerFragment;
import com.jy.jkxtjilu.sleep.JkxtSleepProjectFragment;
import com.jy.jkxtjilu.xt.XtAddRecordFragment;
import com.jy.jkxtjilu.xt.XtHomeFragment;
import com.jy.jkxtjilu.xt.XtMoreRecordFragment;
import com.jy.jkxtjilu.xy.XyAddRecordFragment;
import com.jy.jkxtjilu.xy.XyFragment;
import com.jy.jkxtjilu.xy.XyMoreRecordFragment;

import java.util.Map;

public class ARouter$$Group$$module_pure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are put in alphabetical path order and are all distinct, so no entry here replaces
    // another. Put would overwrite only an entry that an earlier call left under the same key.
    atlas.put("/module_pure/add_record", RouteMeta.build(RouteType.FRAGMENT, XtAddRecordFragment.class, "/module_pure/add_record", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/home", RouteMeta.build(RouteType.FRAGMENT, JkxtHomeFragment.class, "/module_pure/home", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/info", RouteMeta.build(RouteType.FRAGMENT, JkxtInfoFragment.class, "/module_pure/info", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/ktsp", RouteMeta.build(RouteType.FRAGMENT, JkxtKtspFragment.class, "/module_pure/ktsp", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/me", RouteMeta.build(RouteType.FRAGMENT, JkxtMeFragment.class, "/module_pure/me", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/more_record", RouteMeta.build(RouteType.FRAGMENT, XtMoreRecordFragment.class, "/module_pure/more_record", "module_pure", null, -1, -2147483648));
    // The sleep screens come from the sleep subpackage. sleep_manager keeps an underscore while
    // sleepanalyse, sleephome and sleepproject do not, so callers must use these exact strings.
    atlas.put("/module_pure/sleep_manager", RouteMeta.build(RouteType.FRAGMENT, JkxtSleepManagerFragment.class, "/module_pure/sleep_manager", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/sleepanalyse", RouteMeta.build(RouteType.FRAGMENT, JkxtSleepAnalyseFragment.class, "/module_pure/sleepanalyse", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/sleephome", RouteMeta.build(RouteType.FRAGMENT, JkxtSleepHomeFragment.class, "/module_pure/sleephome", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/sleepproject", RouteMeta.build(RouteType.FRAGMENT, JkxtSleepProjectFragment.class, "/module_pure/sleepproject", "module_pure", null, -1, -2147483648));
    // xthome, add_record and more_record all point to classes in the xt subpackage. The xt add and
    // more record paths carry no xt prefix, unlike the xy ones.
    atlas.put("/module_pure/xthome", RouteMeta.build(RouteType.FRAGMENT, XtHomeFragment.class, "/module_pure/xthome", "module_pure", null, -1, -2147483648));
    // The xy routes put an xy_ prefix on their record paths and map to classes in the xy
    // subpackage.
    atlas.put("/module_pure/xy_add_record", RouteMeta.build(RouteType.FRAGMENT, XyAddRecordFragment.class, "/module_pure/xy_add_record", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/xy_more_record", RouteMeta.build(RouteType.FRAGMENT, XyMoreRecordFragment.class, "/module_pure/xy_more_record", "module_pure", null, -1, -2147483648));
    atlas.put("/module_pure/xyhome", RouteMeta.build(RouteType.FRAGMENT, XyFragment.class, "/module_pure/xyhome", "module_pure", null, -1, -2147483648));
  }
}
