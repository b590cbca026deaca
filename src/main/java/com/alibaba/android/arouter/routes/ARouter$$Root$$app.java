/*
 * Maps each route group name to the class holding that group's routes, for ARouter to read when it
 * looks up a path; "/main/mainActivity", for example, falls in group "main" and so in
 * ARouter$$Group$$main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The app's route groups, by the first segment of their paths. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("module_flavors", ARouter$$Group$$module_flavors.class);
    routes.put("module_mine", ARouter$$Group$$module_mine.class);
    routes.put("module_pure", ARouter$$Group$$module_pure.class);
  }
}
