package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.jpush.android.api.JPushInterface;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentMainBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.job.JobFragment;
import com.solritro.excavatorservice.jzq.my.fragment.DifficultPartsBackupFragment;
import com.solritro.excavatorservice.main.adapter.FragmentTabAdapter;
import com.solritro.excavatorservice.main.model.UpdateInfo;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.mine.fragment.MessagePagerFragment;
import com.solritro.excavatorservice.mine.fragment.MineFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.MarketUtils;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseBindingFragment<FragmentMainBinding> {

    private HomeFragment homeFragment;
    private WJCircleFragment wjCircleFragment;// 文街
    private JobFragment jobFragment;
    private MineFragment mineFragment;
    private MessagePagerFragment messagePagerFragment;
    private DifficultPartsBackupFragment difficultPartsBackupFragment;// 疑难件备份我的

    private int mCurrentItem = 0;
    private FragmentTabAdapter tabAdapter;

    private List<Fragment> mFragments;

    // The name of the application folder of the SD card
    private static final String APP_FOLDER_NAME = "lmap";
    private File mSDCardPath = null;
    private int getUserInfoCount = 0;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //检查app是否有更新
                checkAppUpdateInfo();
            }
        }, 8000);

        EventBusUtil.sendEvent(new Event<>(19));
        if (savedInstanceState == null) {
            homeFragment = HomeFragment.newInstance();
            wjCircleFragment = WJCircleFragment.newInstance();
            jobFragment = JobFragment.newInstance();
            mineFragment = MineFragment.newInstance();
            difficultPartsBackupFragment = DifficultPartsBackupFragment.newInstance(false);
        } else {
            mCurrentItem = savedInstanceState.getInt("activityFragmentReplace");

            FragmentManager fm = getChildFragmentManager();

            homeFragment = (HomeFragment) FragmentUtils.findFragment(fm, HomeFragment.class);
            wjCircleFragment = (WJCircleFragment) FragmentUtils.findFragment(fm, WJCircleFragment.class);
            jobFragment = (JobFragment) FragmentUtils.findFragment(fm, JobFragment.class);
            mineFragment = (MineFragment) FragmentUtils.findFragment(fm, MineFragment.class);
            difficultPartsBackupFragment = (DifficultPartsBackupFragment) FragmentUtils.findFragment(fm, DifficultPartsBackupFragment.class);

            // 找不到对应的fragment时重新创建
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance();
            }
            if (wjCircleFragment == null) {
                wjCircleFragment = new WJCircleFragment();
            }

            if (jobFragment == null) {
                jobFragment = JobFragment.newInstance();
            }

            if (mineFragment == null) {
                mineFragment = MineFragment.newInstance();
            }

            if (difficultPartsBackupFragment == null) {
                difficultPartsBackupFragment = DifficultPartsBackupFragment.newInstance(false);
            }
        }
        initNavigation();
    }



    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private void initNavigation() {
        if (mFragments == null) {
            mFragments = new ArrayList<>();
            mFragments.add(homeFragment);
            mFragments.add(wjCircleFragment);
            mFragments.add(jobFragment);
            mFragments.add(mineFragment);
        }

        tabAdapter = new FragmentTabAdapter(_mActivity, mFragments, R.id.fl_tab_container);
        binding.menuView.setOnMenuCheckedChangeListener((group, mCurrentItem) -> {
            this.mCurrentItem = mCurrentItem;
            if (mCurrentItem == 2) {
                Constants.MSG_STATUS = 0;
            }
            if (mCurrentItem == 1) {//文街
                wjCircleFragment.getMsgNumber();
                NewbieGuide.with(this).setLabel("circle_p")
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(binding.menuView.getCircleView(), HighLight.Shape.RECTANGLE)
                                .setEverywhereCancelable(true)
                                .setLayoutRes(R.layout.view_guide_circle, R.id.tv_ok)
                        )
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(binding.menuView.getCircleView(), HighLight.Shape.RECTANGLE)
                                .setEverywhereCancelable(true)
                                .setLayoutRes(R.layout.view_guide_circle_people, R.id.tv_ok)
                        )
                        .show();
            }
            if(this.mCurrentItem <= 3)
                tabAdapter.setCurrentFragment(this.mCurrentItem);

        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("activityFragmentReplace", mCurrentItem);

    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case 20:
                getUserInfo(true);
                break;
            case 1118481://StartBrotherEvent
                StartBrotherEvent startBrotherEvent = (StartBrotherEvent) event.getData();
                start(startBrotherEvent.targetFragment);
                break;
            case 24://获取未读消息数量
                getMsgNumber();
                break;
        }
    }

    /**
     * Initialize application folder in the SD Card
     *
     * @return false as failure
     */
    private boolean initDirs() {
        mSDCardPath = Environment.getExternalStorageDirectory();
        if (mSDCardPath != null) {
            File folder = new File(mSDCardPath, APP_FOLDER_NAME);
            if (!folder.exists()) {
                try {
                    folder.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private void getUserInfo(boolean isUpdateImInfo) {
        RxHttpUtils
                .createApi(UserApi.class)
                .getUserInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (3 == getUserInfoCount) {
                            EventBusUtil.sendEvent(new Event<>(10066328, "info"));
                            return;
                        }
                        getUserInfo(isUpdateImInfo);
                        getUserInfoCount++;
                    }

                    @Override
                    protected void onSuccess(UserInfos userInfos) {
                        if (userInfos != null) {
                            JPushInterface.setAlias(_mActivity, 1, userInfos.getId());
                            LogUtils.e(">>>>>>>>设置极光Alias>>>>>>>>>" + userInfos.getId());
                            if (isUpdateImInfo) {
                                LogUtils.e(">>>>>>>>isUpdateImInfo>>>>>>>>>");

                            }
                        }
                    }
                });
    }

    private void checkAppUpdateInfo() {
        RxHttpUtils
                .createApi(MainApi.class)
                .checkUpdateInfo(MarketUtils.getTools().getShopType())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UpdateInfo>() {

                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(UpdateInfo updateInfo) {
                        if (hasDestroy()) return;
                        if (updateInfo == null) {
                            return;
                        }
                        showUpdateMessage(updateInfo);
                    }
                });
    }

    private void showUpdateMessage(UpdateInfo updateInfo) {
        if (updateInfo == null) {
            return;
        }
        //检查app更新
        if (ToolUtils.getAppVersionCode(_mActivity) > 0 &&
                ToolUtils.getAppVersionCode(_mActivity) < updateInfo.getVersionCode()) {

            String cancleStr = updateInfo.getState() == 0 ? "稍后再说" : "";

            MessageDialog.show((AppCompatActivity) _mActivity, "新版本更新", updateInfo.getContent(), "去更新", cancleStr)
                    .setCancelable(false)
                    .setOkButton((baseDialog, v) -> {
                        MarketUtils.getTools().startMarket(_mActivity, "com.solritro.excavatorservice");
                        return true;
                    })
                    .setCancelButton((baseDialog, v) -> false);
        }
    }

    /**
     * 有新信息的时候，这里显示红点
     */
    public void getMsgNumber() {
        RxHttpUtils
                .createApi(MainApi.class)
                .getDynamicNum()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showLong(errorMsg);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        if (data != null && Long.valueOf(data) > 0) {
                            binding.menuView.showMsgNum(data);
                        } else {
                            binding.menuView.showMsgNum("");
                        }
                        wjCircleFragment.setMsgNumber(data);
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        getMsgNumber();
        super.onSupportVisible();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
