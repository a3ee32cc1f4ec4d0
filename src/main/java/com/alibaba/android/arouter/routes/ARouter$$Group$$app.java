package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.MineIncomeActivity;
import com.jz.jzdj.ui.activity.WelfareWebActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter's table of group "app", as its annotation processor writes it: one entry for each
 * {@code @Route} class in the build, with the types of its {@code @Autowired} extras.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        Map<String, Integer> main = new HashMap<>();
        main.put("exportUrl", TypeKind.STRING.ordinal());
        main.put("tab", TypeKind.INT.ordinal());
        atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", main, -1, Integer.MIN_VALUE));
        atlas.put("/app/mineIncome", RouteMeta.build(RouteType.ACTIVITY, MineIncomeActivity.class, "/app/mineIncome", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/welfare", RouteMeta.build(RouteType.ACTIVITY, WelfareWebActivity.class, "/app/welfare", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/withDrawal", RouteMeta.build(RouteType.ACTIVITY, WithDrawalActivity.class, "/app/withDrawal", "app", null, -1, Integer.MIN_VALUE));
    }
}
