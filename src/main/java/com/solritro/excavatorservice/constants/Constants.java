package com.solritro.excavatorservice.constants;

import android.Manifest;

import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.main.model.PCAModel;
import com.solritro.excavatorservice.shcx.model.MemberTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared values: fixed pages and numbers, the permissions asked before picking photos, and the
 * state screens hand each other (current position, selections, list rows waiting for a like).
 */
public class Constants {

    /**
     * Photo picking reads storage and may take a picture with the camera.
     */
    public static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * The page HtmlActivity opens; set right before it is started.
     */
    public static String JUMP_URL = "";

    public static final String PROTOCOL_YH = ApiConfig.BASE_URL + "h5/protocol/user.html";
    public static final String PROTOCOL_YS = ApiConfig.BASE_URL + "h5/protocol/privacy.html";
    public static final String PROTOCOL_VIP = ApiConfig.BASE_URL + "h5/protocol/vip.html";
    public static final String PROTOCOL_POINT = ApiConfig.BASE_URL + "h5/protocol/point.html";
    public static final String CHAT_URL = ApiConfig.BASE_URL + "h5/chat.html";
    public static final String MALL_RULE = ApiConfig.BASE_URL + "h5/mall/rule.html";
    /**
     * Callers append "?promoter=…", so this carries no query of its own.
     */
    public static final String LOTTERY_DRAW_URL = ApiConfig.BASE_URL + "h5/lottery.html";
    /**
     * The user id is appended to it.
     */
    public static final String SHARE_YH_ADDR = ApiConfig.BASE_URL + "h5/share.html?userId=";

    public static final String CHAT_PHONE = "4000000000";
    public static final String SERVER_PHONE = "4000000000";

    /**
     * Last position fix; null until the first one.
     */
    public static Double CURRENT_POSITION_LAT;
    public static Double CURRENT_POSITION_LNG;
    public static String CURRENT_POSITION_NAME;
    public static String CURRENT_POSITION_CITY;
    public static String CURRENT_POSITION_PROVINCE;
    public static String CURRENT_POSITION_ADDRESS;

    public static String CURRENT_SELECTED_PROVINCE_ID = "";
    public static String CSCX_SELECTED_PID = "";
    public static String selectedSHId = "";

    /**
     * Provinces as loaded by the home screen, and their names with "全国" first.
     */
    public static List<PCAModel> pcaModelList = new ArrayList<>();
    public static List<String> pcaNamelList = new ArrayList<>();
    public static List<MemberTypeModel> memberTypeModelList = new ArrayList<>();

    /**
     * List rows remembered when a detail opens, so a later like event updates the right row.
     */
    public static int LIKE_CIRCLE_COMMENT_POSITION;
    public static int LIKE_NEWS_COMMENT_POSITION;
    public static int LIKE_PP_COMMENT_POSITION;
    public static int LIKE_SH_COMMENT_POSITION;
    public static int LIKE_ZL_COMMENT_POSITION;
    public static int LIKE_ZL_HOMEPAGE_COMMENT_POSITION;

    public static int MSG_STATUS;

    public static final boolean HIDE_BRAND_DATA = false;

    public static boolean IS_FIRST_START_APP;
    public static boolean SHARE_STATUS;
    public static boolean IS_PARMETER_THE_FIRST;

    public static String APP_VERSION_NAME;
}
