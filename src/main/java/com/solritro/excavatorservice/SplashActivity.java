/*
 * Decides where the app goes after a 1.5-second splash. If this activity is not the task root and
 * was started from the launcher, it closes at once. Otherwise, a missing "isFirst" preference
 * shows an agreement dialog that either exits the process or opens IntroduceActivity. With
 * "isFirst" set and a stored login token, setKEY fetches a public key and saves it as LOGIN_KEY,
 * then refreshToken encrypts the refresh token with it and trades it for fresh user info. Any
 * failure in that chain, or no stored token, leads to AccountLoginActivity; success opens
 * MainActivity or IdentitySelectionActivity.
 */
package com.solritro.excavatorservice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.CustomDialog;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.ActivitySplashBinding;
import com.solritro.excavatorservice.jzq.identity.IdentitySelectionActivity;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.main.guide.IntroduceActivity;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected ActivitySplashBinding inflateBinding(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    /***
     * 初始化沉浸
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Set before any early return, so the version name is stored even when this activity
        // closes at once.
        Constants.APP_VERSION_NAME = AppUtils.getAppVersionName();
        // 不是任务根且从桌面图标启动时，直接finish掉该Activity，防止重复启动
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Both checks must hold to close early; a non-root instance started by any other
            // intent goes through the normal flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        ImageView ivSplash = findViewById(R.id.iv_splash);
        // Posting on the view runs the lambda on the main thread after 1500 ms, once the splash
        // image has had time to show.
        ivSplash.postDelayed(() -> {
            // A start page closed within the delay opens nothing.
            if (hasDestroy()) {
                return;
            }
            // Only emptiness is tested: any non-empty value marks a returning user.
            String isFirst = SPUtils.getStrSharePre(SplashActivity.this, "isFirst");
            if (!StringUtils.isEmpty(isFirst)) {
                initDouyin();
                /***
                 * 不是第一次
                 */
                Constants.IS_FIRST_START_APP = false;
                String token = SPUtils.getStrSharePre(getApplicationContext(), "login_token");
                if (!StringUtils.isEmpty(token)) {
                    // Stored tokens are loaded first so that the key and refresh requests can run
                    // with them. Only the success path of that chain reaches MainActivity.
                    ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(SplashActivity.this, "login_token"));
                    ExcavatorApplication.setImToken(SPUtils.getStrSharePre(SplashActivity.this, "im_token"));
                    ExcavatorApplication.setRefreshToken(SPUtils.getStrSharePre(SplashActivity.this, "refresh_token"));
                    setKEY();
                } else {
                    startActivity(new Intent(this, AccountLoginActivity.class));
                    finish();
                }
            } else {
                /**
                 * 第一次进入APP
                 */
                Constants.IS_FIRST_START_APP = true;
                showCustomDialog();
            }
        }, 1500L);
    }

    /***
     * 自定义对话框
     */
    private void showCustomDialog() {
        // setCancelable(false) keeps the dialog open until the user taps agree_no or agree_yes.
        CustomDialog.build(this, R.layout.layout_xieyi_dialog, (dialog, rootView) -> {
            /***
             * 构建富文本
             */

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("感谢您下载并使用本应用!我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，请您认真阅读《用户协议》和《隐私政策》的全部内容，APP使用过程中会收集部分手机设备信息，包括但不限于IMEI、MAC等，同意并接受全部条款后开始使用我们的产品和服务。");
            String protocolTitle = "感谢您下载并使用本应用!我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，请您认真阅读《用户协议》和《隐私政策》的全部内容，APP使用过程中会收集部分手机设备信息，包括但不限于IMEI、MAC等，同意并接受全部条款后开始使用我们的产品和服务。";
            // The indices come from protocolTitle but are applied to builder, so both must hold
            // the same text. In "a《X》b《Y》", start_protocol=1, end_protocol=4, start_privacy=5 and
            // end_privacy=8, and each span includes its brackets.
            int start_protocol = protocolTitle.indexOf("《");
            int end_protocol = protocolTitle.indexOf("》") + 1;
            int start_privacy = protocolTitle.lastIndexOf("《");
            int end_privacy = protocolTitle.lastIndexOf("》") + 1;

            //设置用户协议点击事件
            ClickableSpan userAgreementSpan = new ClickableSpan() {

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#2B7DE2"));    //设置文字颜色
                    ds.setUnderlineText(false);      //不显示下划线

                }

                @Override
                public void onClick(@NonNull View widget) {
                    // The page to open is passed through the shared Constants.JUMP_URL field, not
                    // an intent extra, so it must be set before the launch.
                    Constants.JUMP_URL = Constants.PROTOCOL_YH;
                    startActivity(new Intent(SplashActivity.this, HtmlActivity.class));
                }
            };
            //设置隐私政策点击事件
            ClickableSpan privacyPolicySpan = new ClickableSpan() {

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#2B7DE2"));    //设置文字颜色
                    ds.setUnderlineText(false);      //不显示下划线
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Constants.JUMP_URL  = Constants.PROTOCOL_YS;
                    startActivity(new Intent(SplashActivity.this, HtmlActivity.class));
                }
            };
            //给spanableStringBuilder  setSpan
            builder.setSpan(userAgreementSpan, start_protocol, end_protocol, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(privacyPolicySpan, start_privacy, end_privacy, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            TextView textView = (TextView) rootView.findViewById(R.id.tv_content);  //重新给dialog  定义的布局设置text
            textView.setText(builder);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans,
            // and neither agreement link would open.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            rootView.findViewById(R.id.agree_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.doDismiss();
                    // Declining ends the whole process, not just this activity.
                    System.exit(0);
                }
            });
            rootView.findViewById(R.id.agree_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initDouyin();
                    // The intent carries isFirst=true. This activity finishes, so Back does not
                    // return to the splash. The "isFirst" preference is not written here.
                    Intent intent = new Intent(SplashActivity.this, IntroduceActivity.class);
                    intent.putExtra("isFirst" , true);
                    startActivity(intent);
                    finish();
                }
            });
        }).setAlign(CustomDialog.ALIGN.DEFAULT).setCancelable(false).show();
    }

    /**
     * 获取密钥
     */
    private void setKEY() {
        // The key is saved under LOGIN_KEY before refreshToken runs, because refreshToken reads it
        // back from DataHelper rather than taking it as an argument.
        RxHttpUtils.createApi(LifeApi.class).getKey().compose(Transformer.<String>switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String errorMsg) {
                startActivity(new Intent(SplashActivity.this, AccountLoginActivity.class));
                finish();
            }

            @Override
            protected void onSuccess(String key) {
                DataHelper.setStringSF(SplashActivity.this, "LOGIN_KEY", key);
                refreshToken();
            }
        });
    }

    private void initDouyin() {
    }

    /**
     * 刷新token
     */
    private void refreshToken() {
        // The plaintext is the stored refresh token, a comma, then TimeUtils' current time string.
        // For example, refresh token "r1" becomes "r1," followed by the time.
        String tokenId = SPUtils.getStrSharePre(SplashActivity.this, "refresh_token") + "," + TimeUtils.getNowString();
        String KEY = "";
        try {
            // If encryption fails, such as with an unusable key, the flow goes to login and
            // returns before any network call.
            KEY = RSAUtil.encryptByPublicKey(tokenId, DataHelper.getStringSF(this, "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(SplashActivity.this, AccountLoginActivity.class));
            finish();
            return;
        }
        RxHttpUtils.createApi(UserApi.class).refreshToken(KEY).compose(Transformer.<UserInfos>switchSchedulers()).subscribe(new DataObserver<UserInfos>() {
            @Override
            protected void onError(String errorMsg) {
                startActivity(new Intent(SplashActivity.this, AccountLoginActivity.class));
                finish();
            }

            @Override
            protected void onSuccess(UserInfos userInfo) {
                // The activity can be destroyed while the request is in flight; then nothing is
                // stored and nothing is launched.
                if (hasDestroy()) {
                    return;
                }
                // "Basic" is joined to the token with no space, so token "t9" is stored as
                // "Basict9". The access token set below is read back from this stored value.
                SPUtils.setSharePre(SplashActivity.this, "login_token", "Basic" + userInfo.getToken());
                SPUtils.setSharePre(SplashActivity.this, "im_token", userInfo.getImToken());
                SPUtils.setSharePre(SplashActivity.this, "refresh_token", userInfo.getTokenId());
                ExcavatorApplication.setRefreshToken(userInfo.getTokenId());
                ExcavatorApplication.setUserInfo(userInfo);
                ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(SplashActivity.this, "login_token"));
                ExcavatorApplication.setImToken(SPUtils.getStrSharePre(SplashActivity.this, "im_token"));

                // A null user type sends the user to pick an identity first; any non-null type
                // goes straight to MainActivity.
                if(userInfo.getType() != null) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }else {
                    startActivity(new Intent(SplashActivity.this, IdentitySelectionActivity.class));
                }
                finish();
            }
        });
    }
}
