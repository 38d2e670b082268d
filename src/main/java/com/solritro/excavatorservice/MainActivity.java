/*
 * Hosts the app's main screen. On a fresh creation it puts StartPageActivity on top. It posts SDK
 * setup and the first-launch notification prompt to the main looper, attaches MainFragment once,
 * starts crash reporting and begins location updates. Each location fix with a non-empty street is
 * copied into shared Constants fields, and event 114 is sent only when the street differs from the
 * last one sent. Events from the base class's event bus trigger a keep-alive request or a logout,
 * and a logout wipes tokens, activities, notifications and cached data before the process ends two
 * seconds later.
 */
package com.solritro.excavatorservice;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.mob.MobSDK;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.ActivityMainBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.main.MainFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.LocationHelper;
import com.solritro.excavatorservice.utils.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.pushperm.ResultCallback;
import io.rong.pushperm.RongPushPremissionsCheckHelper;
import io.rong.pushperm.perm.PermissionType;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    //如果当前位置和上次地址一样,就不需要通知地址变化了
    private String currentAddrName = "";
    /**
     * Created in init and reused in onRequestPermissionsResult, so the helper that asked for
     * location permission is the one told about the result.
     */
    private LocationHelper locationHelper;
    private int isShowWindow = 0;

    /**
     * 启动主页面
     */
    public static void startActivity(Context context) {
        // The context only builds the intent; the launch itself goes through ActivityUtils.
        Intent intent = new Intent(context, MainActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // savedInstanceState is null only on a fresh creation, so a recreated activity does not
        // show the start page a second time.
        if (savedInstanceState == null) {
            startActivity(new Intent(this, StartPageActivity.class));
        }
        // Posting defers SDK setup and the permission dialog until the current init call has
        // returned, instead of running them inside it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initAllSDK();
                getNotificationPermission();
            }
        });
        // After recreation the fragment is restored by the fragment manager, so checking first
        // keeps a second MainFragment out of fl_container.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }



        initCrash();

        locationHelper=new LocationHelper(MainActivity.this);
        locationHelper.getLocation((latitude, longitude, bdLocation) -> {
            String addr = bdLocation.street;
            // Fixes without a street are dropped entirely, so the shared Constants keep the last
            // usable position instead of being blanked.
            if (TextUtils.isEmpty(addr)) {
                return;
            }
            Constants.CURRENT_POSITION_NAME = addr;
            Constants.CURRENT_POSITION_CITY=bdLocation.city;
            Constants.CURRENT_POSITION_PROVINCE=bdLocation.province;
            Constants.CURRENT_POSITION_LAT = latitude;
            Constants.CURRENT_POSITION_LNG = longitude;
            Constants.CURRENT_POSITION_ADDRESS = addr;
            // currentAddrName starts empty, so the first non-empty street always sends event 114.
            // After that, repeated fixes on street A send nothing, and a move to street B sends
            // one event and records B.
            if (!addr.equals(currentAddrName)) {
                EventBusUtil.sendEvent(new Event(114, addr));
                currentAddrName = addr;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //定位权限
        if (requestCode == 2001) {
            // Only request code 2001 is forwarded; any other permission result is left to the base
            // class.
            locationHelper.onRequestPermissionsResult();
        }
    }

    /***
     * 初始化各种SDK
     */
    private void initAllSDK() {
        // 设置是否开启debug模式
        JPushInterface.setDebugMode(false);
        // Wake is turned off before JPushInterface.init, so it is already set when the push
        // service starts.
        JCoreInterface.setWakeEnable(this, false);
        // 初始化jpush
        JPushInterface.init(this);
        //提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true);
    }

    /**
     * 同意隐私初始化crash组件
     */
    private void initCrash() {
        // 注册appid  第三个参数是否开启debug模式，true 开启，false关闭
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /***
     * 页面销毁时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /***
     * 接受事件
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Codes 10066328 and 99 both lead to logout. Any other code is ignored here after the base
        // class has handled the event.
        switch (event.getCode()) {
            case 10066329:
                keepLife();
                break;
            case 10066328:
                logout();
                break;
            case 99:
                logout();
                break;
            default:
                break;
        }
    }

    private void keepLife() {
        // Both callbacks are empty, so a failed call neither retries nor changes anything on
        // screen.
        RxHttpUtils.createApi(UserApi.class).keepLife().compose(Transformer.<Object>switchSchedulers()).subscribe(new DataObserver<Object>() {
            @Override
            protected void onError(String errorMsg) {
            }

            @Override
            protected void onSuccess(Object liveBean) {
            }
        });
    }

    /***
     * 退出登录
     */
    private void logout() {
        // Tokens are removed both from SPUtils storage and from the ExcavatorApplication fields,
        // so neither a restart nor the running process keeps the login.
        JPushInterface.deleteAlias(MainActivity.this, 1);
        SPUtils.clearSharePreKey(getApplicationContext(), "im_token");
        SPUtils.clearSharePreKey(getApplicationContext(), "refresh_token");
        SPUtils.clearSharePreKey(getApplicationContext(), "login_token");
        //清除全部Activity
        AppManager.getAppManager().finishAllActivity();
        // 清除全部消息通知
        ((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancelAll();
        //清空缓存数据
        DataHelper.clearShareprefrence(getApplicationContext());
        ExcavatorApplication.clearAccessToken();
        ExcavatorApplication.clearIMToken();
        //延迟2秒杀掉进程
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.finish();
                System.exit(0);
            }
        }, 2000);
    }

    @Override
    protected ActivityMainBinding inflateBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    public void getNotificationPermission() {
        // 第一次打开APP的时候弹框
        if (!Constants.IS_FIRST_START_APP) {
            return;
        }
        // All four callbacks are empty or return a constant, so the result of the permission check
        // is never acted on.
        RongPushPremissionsCheckHelper.checkAndShowDialog(this, PermissionType.PERM_NOTIFICATION, new ResultCallback() {
            @Override
            public boolean onBeforeShowDialog(String s) {
                return false;
            }

            @Override
            public void onAreadlyOpened(String s) {

            }

            @Override
            public void onFailed(String s, FailedType failedType) {

            }

            @Override
            public void onGoToSetting(String s) {

            }
        });
    }

    /**
     * 控制是否注册event事件
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
