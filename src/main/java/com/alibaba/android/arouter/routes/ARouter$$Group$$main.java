/*
 * Registers a single route by writing an entry into the atlas map the caller passes to loadInto,
 * mapping a path to the JkxtIndexAct activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jy.hdasjds.JkxtIndexAct;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument gives this route no parameter-type map, and put replaces any entry already
    // stored under the same key.
    atlas.put("/main/mainActivity", RouteMeta.build(RouteType.ACTIVITY, JkxtIndexAct.class, "/main/mainactivity", "main", null, -1, -2147483648));
  }
}
