/*
 * Groups int codes that tag events passed between screens, with the banner comments splitting
 * fragment-switching codes from event-bus codes. A receiver tells events apart only by comparing
 * the int value, so a name is useful only as far as its value differs from the others. The values
 * are plain hex literals with no computed relation between them.
 */
package com.solritro.excavatorservice.eventbus;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant that
 * Java copies into the classes that use it. After changing a value, those classes must be
 * recompiled to see it.
 */
public class EventCode {
    /*******************   fragment/activity  *********************/
    public static final int A = 0x111111;// fragment

    /**
     * The small three-digit hex codes in this class sit far below the six-digit fragment codes
     * such as 0x111111, so the two ranges do not overlap.
     */
    public static final int ADV_FINISH = 0x071;// 广告页结束

    public static final int B = 0x222222;// fragment

    public static final int C = 0x333333;// fragment

    public static final int D = 0x444444;// fragment

    public static final int E = 0x555555;// fragment

    public static final int CLOSE_ACTIVITY = 0x013;

    public static final int F = 0x666666;// fragment

    public static final int G = 0x777777;// fragment

    public static final int H = 0x888888;// fragment

    public static final int HIDE = 0x999995;
    public static final int SHOW = 0x999994;

    public static final int I = 0x888889;// fragment

    public static final int Y = 0x999998;// fragment

    public static final int Z = 0x999999;// fragment

    /**
     * RELOAD and REFRESH have seven hex digits, so they lie above every six-digit code here; for
     * example, 0x9999996 is larger than Z at 0x999999.
     */
    public static final int RELOAD = 0x9999996;
    public static final int REFRESH = 0x9999999;

    /*******************   fragment   *********************/
    public static final int HOME = 0x99999911;

    /**
     * Hex literals above 0x7FFFFFFF still compile as int but have the sign bit set, so this value
     * and the other eight-digit codes starting with 0x9 are negative numbers.
     */
    public static final int LIFE = 0x99999914;

    public static final int MALL = 0x99999924;//购物车页面购物车数量

    public static final int SIGN_SUC = 0x99999934;//签到成功

    public static final int MINE = 0x999997;
    /*******************   eventBus   *********************/
    public static final int OPEN_LOCARION = 0x070;
    public static final int POSITION_SUCCESS = 0x072;
    public static final int POSITION = 0x012;
    public static final int EVALUATION = 0x011;
    public static final int CHANGE_LOCATION = 0x028;
    public static final int REFERSH_DLS_LIKE_DATA = 0x037;//代理商首页关于“喜欢”的数据
    public static final int REFERSH_NEWS_LIKE_DATA = 0x036;//项目资讯首页关于“喜欢”的数据
    public static final int REFERSH_PP_LIKE_DATA = 0x038;//品牌馆首页关于“喜欢”的数据
    public static final int REFERSH_WJ_DATA = 0x033;//问答首页关于“喜欢”的数据
    public static final int REFERSH_PJ_DATA = 0x032;//评价首页关于“喜欢”的数据
    public static final int REFERSH_JOB_DATA = 0x030; //招聘首页关于“喜欢”的数据
    public static final int REFERSH_ZULIN_DATA = 0x031;//租赁首页关于“喜欢”的数据

    public static final int REFERSH_JJ_DATA = 0x045;


    public static final int REFERSH_HOME_DATA = 0x015;
    public static final int REFERSH_HOME_DATA_FINISH = 0x010;

    public static final int REFERSH_INTEGERAL = 0x046;//积分

    public static final int REFERSH_SH_LIKE_DATA = 0x041;//二手首页关于“喜欢”的数据
    public static final int REFERSH_SYSTEM_MESSAGE_COUNNT = 0x043;// 系统消息的数量
    public static final int REFERSH_ZL_LIKE_DATA = 0x042;//租赁首页关于“喜欢”的数据
    public static final int REFERSH_ZL_HOMEPAGE_LIKE_DATA = 0x044;//租赁首页关于“喜欢”的数据
    public static final int REFERSH_VIDEO_INFO = 0x025;
    public static final int REFERSH_PERSON_INFO = 0x026;
    public static final int REFERSH_CIRCLE_DATA = 0x029;
    public static final int REFERSH_CIRCLE_LIKE_DATA = 0x034;
    public static final int REFERSH_CIRCLE_COMMENT_DATA = 0x035;
    public static final int RESTART_LOCATION = 0x020;
    public static final int VIDEO_QUESTION = 0x020;
    public static final int VIDEO_EVALUATE = 0x021;
    public static final int REFERSH_USER_INFO = 0x014;
    public static final int SELECTED_ADDRESS = 0x016;
    public static final int SELECTED_CHAT_IM_USER = 0x017;
    public static final int STOP_LOCATION = 0x019;
    public static final int CIRCLE_MSG = 0x018;
    public static final int LOGIN_OUT = 0x063;
    public static final int ISSUE = 0x99999998;//发布
    public static final int APPLY = 0x99999997;//申请加粗
    /**
     * A leading zero after 0x does not change the value, so 0x0062 equals 0x062, and 0X0064 below
     * is the same as 0x064.
     */
    public static final int REFERSH_GOODS_DATA = 0x0062;
    public static final int REFERSH_CJ_LIKE_DATA = 0x061;
    public static final int REFERSH_ZSJL_DATA = 0x060;


    public static final int AA = 0x111112;// fragment
    public static final int BB = 0x222223;// fragment

    public static final int REFERSH_BD_INFO_LIST = 0x0066;

    public static final int REFERSH_YNCP = 0X0064;

    public static final int ORDER_RESUH = 0x065;

    public static final int PLAY_VIDEO = 0x067;

    public static final int REFERSH_PERSON_KC = 0x068;

    public static final int REFERSH_PERSON_ZL = 0x069;

    public static final int PASSWORD_INIT = 0x99999912;
    public static final int AVATAR = 0x99999910;
    public static final int RELOAD_LUCK_DRAW = 0x99999944;//转盘刷新
    public static final int CANCEL_ORDER = 0x99999913;//已取消
    public static final int CITY = 0x333334;//课程分类切换城市
}
