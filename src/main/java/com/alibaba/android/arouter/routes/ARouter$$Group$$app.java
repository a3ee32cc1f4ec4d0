package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jz.jzdj.ui.activity.AccountSafeActivity;
import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.LogoffActivity;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.activity.VipRechargeActivity;
import com.jz.jzdj.ui.activity.MineIncomeActivity;
import com.jz.jzdj.ui.activity.SettingActivity;
import com.jz.jzdj.ui.activity.WelfareWebActivity;
import com.jz.jzdj.ui.activity.WithDrawalActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.dsbridge.ui.WebActivity;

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
        Map<String, Integer> vipRecharge = new HashMap<>();
        vipRecharge.put("tab", TypeKind.INT.ordinal());
        vipRecharge.put("drama_id", TypeKind.INT.ordinal());
        vipRecharge.put("episode_id", TypeKind.INT.ordinal());
        vipRecharge.put("checkpoint", TypeKind.INT.ordinal());
        atlas.put("/app/vipRecharge", RouteMeta.build(RouteType.ACTIVITY, VipRechargeActivity.class, "/app/vipRecharge", "app", vipRecharge, -1, Integer.MIN_VALUE));
        atlas.put("/app/user/accountInfo", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/app/user/accountInfo", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/user/logOff", RouteMeta.build(RouteType.ACTIVITY, LogoffActivity.class, "/app/user/logOff", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/mineIncome", RouteMeta.build(RouteType.ACTIVITY, MineIncomeActivity.class, "/app/mineIncome", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/welfare", RouteMeta.build(RouteType.ACTIVITY, WelfareWebActivity.class, "/app/welfare", "app", null, -1, Integer.MIN_VALUE));
        Map<String, Integer> videoInfo = new HashMap<>();
        videoInfo.put("push_id", TypeKind.STRING.ordinal());
        videoInfo.put("theater_id", TypeKind.INT.ordinal());
        videoInfo.put("theater_name", TypeKind.STRING.ordinal());
        videoInfo.put("form_type", TypeKind.INT.ordinal());
        videoInfo.put("form_type_id", TypeKind.STRING.ordinal());
        videoInfo.put("theater_num", TypeKind.INT.ordinal());
        videoInfo.put("duration", TypeKind.INT.ordinal());
        atlas.put("/app/videoInfo", RouteMeta.build(RouteType.ACTIVITY, ShortVideoActivity2.class, "/app/videoInfo", "app", videoInfo, -1, Integer.MIN_VALUE));
        atlas.put("/app/withDrawal", RouteMeta.build(RouteType.ACTIVITY, WithDrawalActivity.class, "/app/withDrawal", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", null, -1, Integer.MIN_VALUE));
    }
}
