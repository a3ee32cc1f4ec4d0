package com.lib.base_module.router;

/**
 * 路由地址类
 */
public class RouteConstants {
    public static final String USER_ID = "UserId";

    public static final String SHELVE_DIALOG_FRAGMENT_SERVICE = "/pid";
    /**
     * 登录模块服务
     */
    public static final String LOGIN_SERVICE = "/login_service";

    /**
     * User服务
     */
    public static final String USER_SERVICE = "/user_service";


    /**
     * 删除账号页地址
     */
    public static final String PATH_USER_LOGOFF = "/app/user/logOff";
    /**
     * 个人账号信息页地址
     */
    public static final String PATH_USER_DESC = "/app/user/accountInfo";

    /**
     * 主页路由url
     */
    public static final String PATH_MAIN = "/app/main";
    /**
     * 设置页地址
     */
    public static final String PATH_USER_SETTING = "/app/setting";

    /**
     * 登录页面地址
     */
    public static final String PATH_LOGIN = "/app/login";
    /**
     * web页面地址
     */
    public static final String PATH_WEB = "/app/web";
    /**
     * 会员充值页面地址
     */
    public static final String PATH_VIP_RECHARGE = "/app/vipRecharge";
    /**
     * 视频详情页地址
     */
    public static final String PATH_VIDEO_INFO = "/app/videoInfo";

    /**
     * 图片查看
     */
    public static final String PATH_IMAGE_BROWSE = "/app/image/browse";
    /**
     * 应用启动自定义过渡页地址
     */
    public static final String PATH_SPLASH = "/app/splash";

    /**
     * 福利社
     */
    public static final String PATH_WELFARE = "/app/welfare";

    /**
     * 旧路径兼容--->
     */
    public static final String OLD_PATH_MAIN = "/main";

    /**
     * 旧路径兼容--->
     */
    public static final String OLD_PATH_VIDEO_INFO = "/videoInfo";

    /**
     * 旧路径兼容--->
     */
    public static final String OLD_PATH_WEB = "/web";

    /**
     * 旧路径兼容--->
     */
    public static final String OLD_PATH_MEMBER_RECHARGE = "/memberRecharge";

    /**
     * 旧路径兼容 跳转路由--->
     */
    public static final String OLD_PATH_SPLASH = "/splash";

    public static final String PATH_MINE_INCOME = "/app/mineIncome";
    public static final String PATH_WITH_DRAWAL = "/app/withDrawal";

    public static final String HOST = "jiuzhou";
    /**
     * These values begin with `://`, so a scheme has to be put in front of them before they form a
     * full link.
     */
    public static final String THEATER = "://app/go/theater";
    public static final String MINE      = "://app/go/mine";
    public static final String HOME_PAGE = "://app/go/home";

    //路由参数，剧ID
    public static final String THEATER_ID = "theater_id";


    /**
     * Query key under which RouterJump.toWeb passes the target address, already URL-encoded once
     * by encodeStr.
     */
    public static final String WEB_URL = "url";
    public static final String TYPE_PAGE = "type_page";



    public static final String SCHEME_XC_H5_HTTP = "http";
    public static final String SCHEME_XC_H5_HTTPS = "https";



    /**
     * Query key for the mobile value that toLogin and toVideoInfo add only when it is non-empty.
     */
    public static final String PARAM_MOBILE = "mobile";

    /**
     * Query key for the tab index; toMainTab writes the int as a decimal string, e.g. `?tab=2`.
     */
    public static final String MAIN_INDEX = "tab";

    /**
     * Bundle key for the image list; the two toIMageBrowse overloads store it differently, one
     * with putSerializable and one with putStringArrayList.
     */
    public static final String IMAGE_LIST = "imageList";

    /**
     * Bundle key for the start position; only the three-argument toIMageBrowse sets it.
     */
    public static final String IMAGE_POSITION = "image_position";


    public static final String KEYWORD = "keyWord";

    public static final String QR_ITEMS_CODE = "code";
    public static final int SEARCH_CODE = 1001;


    public static final String EXPORT_URL = "exportUrl";

    // 跳转的type
    public static final String SEARCH_TYPE = "type";

}
