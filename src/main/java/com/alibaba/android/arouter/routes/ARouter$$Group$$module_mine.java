/*
 * Fills the caller's atlas with three routes of the module_mine group, two activities and one
 * fragment, each keyed by its own path string. Only the secrets_hw route declares a parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jy.hdasjds.JkxtAboutUsAct;
import com.jy.hdasjds.JkxtPolicyWebAct;
import com.jy.hdasjds.JkxtPolicyWebFgm;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_mine/index/about", RouteMeta.build(RouteType.ACTIVITY, JkxtAboutUsAct.class, "/module_mine/index/about", "module_mine", null, -1, -2147483648));
    atlas.put("/module_mine/index/secrets", RouteMeta.build(RouteType.FRAGMENT, JkxtPolicyWebFgm.class, "/module_mine/index/secrets", "module_mine", null, -1, -2147483648));
    // The anonymous HashMap subclass with an instance initializer builds a one-entry map that
    // names the url parameter with type code 8. The other two routes pass null instead.
    atlas.put("/module_mine/index/secrets_hw", RouteMeta.build(RouteType.ACTIVITY, JkxtPolicyWebAct.class, "/module_mine/index/secrets_hw", "module_mine", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
  }
}
