/*
 * Adds two fragment routes of the module_flavors group to the caller's atlas map. Each is keyed by
 * the same path string it stores in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jy.jkxtjilu.JkxtNormalWebFgm;
import com.jy.jkxtjilu.LypWebFgm;

import java.util.Map;

public class ARouter$$Group$$module_flavors implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries pass the same trailing values (null, -1 and Integer.MIN_VALUE), so they differ
    // only in path and fragment class.
    atlas.put("/module_flavors/web_normal", RouteMeta.build(RouteType.FRAGMENT, JkxtNormalWebFgm.class, "/module_flavors/web_normal", "module_flavors", null, -1, -2147483648));
    atlas.put("/module_flavors/web_thrid", RouteMeta.build(RouteType.FRAGMENT, LypWebFgm.class, "/module_flavors/web_thrid", "module_flavors", null, -1, -2147483648));
  }
}
