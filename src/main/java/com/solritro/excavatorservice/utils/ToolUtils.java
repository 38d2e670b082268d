/*
 * Static helpers for an Android app. They cover watermarking and sharing a picture, choosing an
 * image folder, opening the dialer behind a share gate or membership check, membership prompts
 * that post navigation events, date and number formatting, phone-number checks and masking,
 * keyboard control, and hiding DatePicker columns. The one shared state is Constants.SHARE_STATUS.
 * callPhone(Context, String) reads it, and the share dialog sets it when a share button is tapped
 * or showing fails. So the first such call shows the dialog and later calls dial. IMG_PATH is
 * built once, when the class loads.
 */
package com.solritro.excavatorservice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.OpenVipFragment;
import com.solritro.excavatorservice.main.model.RoleBean;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ToolUtils {

    /**
     * Built from the external storage root at class load and never rebuilt; getImgPath returns it
     * only when the directory exists or mkdirs succeeds.
     */
    public static String IMG_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/onlineStoreImg";
    /**
     * An optional leading minus followed by one or more digits, with no decimal point: "-250" and
     * "1999" match, "2.5" and "" do not.
     */
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * Returns a new ARGB_8888 bitmap the size of the source, with the mark drawn unscaled at its
     * top-left corner. Any part of the mark beyond the source bounds is clipped. A null source
     * gives null before anything is drawn.
     */
    private static Bitmap createWaterMaskImage(Context context, Bitmap bitmap, Bitmap mark) {
        Log.d("createBitmap", "create a new bitmap");
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int ww = mark.getWidth();
        int wh = mark.getHeight();

        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(bitmap, 0, 0, null);// 在 0，0坐标开始画入src
        cv.drawBitmap(mark, 0, 0, null);// 画在左上角
        cv.save();
        cv.restore();
        return newb;
    }

    /**
     * Loads the R.mipmap.ic_mark drawable as the mark, stamps it onto the bitmap, and hands the
     * result and the layout to ShareTools.shareImg. The cast assumes that resource is a
     * BitmapDrawable.
     */
    public static void savePicture(Bitmap bitmap, String imgName, LinearLayout lin, FragmentActivity mActivity) {
        BitmapDrawable mark1 = (BitmapDrawable) ContextCompat.getDrawable(mActivity, R.mipmap.ic_mark);
        ShareTools.shareImg(mActivity, createWaterMaskImage(mActivity, bitmap, mark1.getBitmap()), lin);
    }

    /**
     * Resolves the folder for saved images, creating IMG_PATH on first use. When creating it
     * fails, the method falls back to a "wjtimg" folder under the public Pictures directory.
     */
    public static String getImgPath() {
        File imgFile = new File(IMG_PATH);
        if (!imgFile.exists()) {
            boolean mkdirs = imgFile.mkdirs();
            if (!mkdirs) {
                Log.e("TAG", "文件夹创建失败");
                // This fallback is an absolute path under the public Pictures folder.
                File fallback = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wjtimg");
                // The result of this mkdirs is not checked, so the fallback path is returned even
                // if the folder could not be made.
                fallback.mkdirs();
                return fallback.getAbsolutePath();
            } else {
                Log.e("TAG", "文件夹创建成功");
            }
        }
        return IMG_PATH;
    }

    /**
     * 分享弹框
     */
    private static void showShareDialog(Context context) {
        // Builds a bottom sheet from layout_dialog_share with two share targets and a cancel
        // button; each share button sets SHARE_STATUS before dismissing. The height is the screen
        // height converted to dp, minus 250 px converted to dp.
        try {
            NiceDialog.init()
                    .setLayoutId(R.layout.layout_dialog_share)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            TextView cancel = holder.getView(R.id.cancel);
                            TextView title = holder.getView(R.id.title);
                            LinearLayout shareHy = holder.getView(R.id.share_hy);
                            LinearLayout sharePyq = holder.getView(R.id.share_pyq);
                            title.setVisibility(View.VISIBLE);
                            cancel.setOnClickListener(v -> dialog.dismiss());
                            shareHy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShareTools.share2Friend(context, platformActionListener);
                                    // Once set, callPhone(Context, String) skips this dialog and
                                    // dials directly from then on.
                                    Constants.SHARE_STATUS = true;
                                    dialog.dismiss();
                                }
                            });
                            sharePyq.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ShareTools.share2Circle(context, platformActionListener);
                                    Constants.SHARE_STATUS = true;
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setHeight(ScreenUtils.px2dp(context, DisplayUtil.getScreenHeight(context)) - ScreenUtils.px2dp(context, 250))
                    .setOutCancel(true)
                    .setGravity(Gravity.BOTTOM)
                    .show(((FragmentActivity) context).getSupportFragmentManager());
        } catch (Exception e) {
            // Any failure here, including a context that is not a FragmentActivity and fails the
            // cast below, still sets the flag, so the next call goes straight to the dialer
            // instead of failing again.
            Constants.SHARE_STATUS = true;
        }
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phone) {
        // Until SHARE_STATUS is true, the call only shows the share dialog and returns; the number
        // is not dialed on that call.
        if (!Constants.SHARE_STATUS) {
            showShareDialog(context);
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in; the user must still place the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phone, boolean status) {
        // Dials when status is true or the user's vip value is nonzero; only status false together
        // with vip 0 shows the membership prompt. getUserInfo() must be non-null here.
        if (!status && ExcavatorApplication.getUserInfo().getVip() == 0) {
            openVipTip(context);
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        }
    }

    /**
     * @Description:格式化数字，除以1000后保留两位小数
     */
    public static String initNumber(Double price) {

        // A null price gives "0.00" rather than throwing.
        if (price == null) {
            return "0.00";
        }
        // Divides by 1000 and then rounds to two decimals, so 1500.0 becomes 1.5 and is formatted
        // as "1.50".
        price = price / 1000;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price) + "";

    }

    //隐藏软键盘
    public static void HideSoftKeyBoardDialog(Activity activity) {
        // Uses the decor view's window token, so it works whichever view holds focus. Any
        // exception, such as a null activity, is swallowed and the call does nothing.
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * 判断手机号码是否正确
     *
     * @param mobiles
     * @return
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Requires exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more
        // digits. Spaces, a plus sign or a country prefix make it fail.
        return mobiles.matches("[1][3456789]\\d{9}");
    }

    public static File getFileByImagePath(String imagePath) {
        // Null, empty or whitespace-only paths give null; otherwise the path is turned into a File
        // object without checking that it exists.
        if (!StringUtils.isTrimEmpty(imagePath)) {
            return FileUtils.getFileByPath(imagePath);
        }
        return null;

    }

    public static String getLocalMediaUrl(LocalMedia media) {
        LogUtils.e("realPath:" + media.getRealPath());
        LogUtils.e("Path:" + media.getPath());
        return "";

    }


    /**
     * 判断是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        // Walks every installed package and returns true on the first exact match of the fixed
        // package name; it costs a full package list on each call.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            if (pn.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏日期选择器的日
     *
     * @param mDatePicker
     */
    public static void hidePicker(DatePicker mDatePicker) {

        // First tries the framework's own "day" view id. If that view is found, it is hidden and
        // the reflection path below is never reached.
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (dayId != 0) {
            View dayPickerView = mDatePicker.findViewById(dayId);
            if (dayPickerView != null) {
                dayPickerView.setVisibility(View.GONE);
                return;
            }
        }

        // The fallback reads DatePicker's private spinner fields by name; a missing field lands in
        // the NoSuchFieldException branch and leaves the picker unchanged.
        try {
            Field mDayPickerField = DatePicker.class.getDeclaredField("mDaySpinner");
            Field mMonthPickerField = DatePicker.class.getDeclaredField("mMonthSpinner");
            Field mYearPickerField = DatePicker.class.getDeclaredField("mYearSpinner");
            mDayPickerField.setAccessible(true);
            mMonthPickerField.setAccessible(true);
            mYearPickerField.setAccessible(true);
            View dayPickerView = (View) mDayPickerField.get(mDatePicker);
            View monthPickerView = (View) mMonthPickerField.get(mDatePicker);
            View yearPickerView = (View) mYearPickerField.get(mDatePicker);
            dayPickerView.setVisibility(View.GONE);
            monthPickerView.setVisibility(View.VISIBLE);
            yearPickerView.setVisibility(View.VISIBLE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * 隐藏日期选择器的部分列
     *
     * @param mDatePicker
     */
    public static void hidePicker2(DatePicker mDatePicker) {

        // Same strategy as hidePicker, but it also hides the month, so only the year stays
        // visible.
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        // The day column is hidden first, and the month lookup below runs as well.
        if (dayId != 0) {
            View dayPickerView = mDatePicker.findViewById(dayId);
            if (dayPickerView != null) {
                dayPickerView.setVisibility(View.GONE);
            }
        }
        int month = Resources.getSystem().getIdentifier("month", "id", "android");
        if (month != 0) {
            View monthPickerView = mDatePicker.findViewById(month);
            if (monthPickerView != null) {
                monthPickerView.setVisibility(View.GONE);
                // Returns only when the month view was found by id; if only the day was found, the
                // reflection block still runs and hides both day and month again.
                return;
            }
        }

        // Reflection fallback: day and month are set to GONE and year to VISIBLE.
        try {
            Field mDayPickerField = DatePicker.class.getDeclaredField("mDaySpinner");
            Field mMonthPickerField = DatePicker.class.getDeclaredField("mMonthSpinner");
            Field mYearPickerField = DatePicker.class.getDeclaredField("mYearSpinner");
            mDayPickerField.setAccessible(true);
            mMonthPickerField.setAccessible(true);
            mYearPickerField.setAccessible(true);
            View dayPickerView = (View) mDayPickerField.get(mDatePicker);
            View monthPickerView = (View) mMonthPickerField.get(mDatePicker);
            View yearPickerView = (View) mYearPickerField.get(mDatePicker);
            dayPickerView.setVisibility(View.GONE);
            monthPickerView.setVisibility(View.GONE);
            yearPickerView.setVisibility(View.VISIBLE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    // 分享回调
    private static PlatformActionListener platformActionListener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {

        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

        }

        @Override
        public void onCancel(Platform platform, int action) {

        }
    };

    /**
     * 获取当前日期
     */
    public static Long getDate() {
        // Rebuilds today's date as "year-month-day" text and parses it back, which gives the epoch
        // millis of local midnight today. Calendar.MONTH is zero-based, hence the +1.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        String format = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        long times = 0;
        try {
            // Single-digit months and days still parse against "MM" and "dd". If parsing failed, 0
            // would be returned.
            times = dateFormat.parse(year + "-" + month + "-" + day).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * 时间戳转yyyy-MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String stampToDate(long time) {

        // Formats epoch milliseconds in the device's default time zone; a new formatter is made
        // per call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String sd = simpleDateFormat.format(new Date(time));

        return sd;

    }

    /**
     * 时间戳转yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String stampToDateDay(long time) {

        // Same as stampToDate but drops the time of day; the input must be milliseconds, not
        // seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String sd = simpleDateFormat.format(new Date(time));

        return sd;

    }

    /**
     * 回到桌面
     *
     * @param context
     */
    public static void goHomeDesk(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        // NEW_TASK lets this be started from a non-Activity context. The HOME category sends the
        // user to the launcher without finishing the app.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(home);
    }

    /**
     * 开通VIP提示
     *
     * @param context
     */
    public static void openVipTip(Context context) {
        // The context must be an AppCompatActivity or the cast throws. The OK button posts event
        // code 1118481 carrying an OpenVipFragment built with 1, so whatever listens for that code
        // opens the membership screen.
        MessageDialog.show((AppCompatActivity) context, "提示", "您还不是蛙机通会员，无法查看更多信息！", "开通会员", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(OpenVipFragment.newInstance(1))));
                        return false;
                    }
                });
    }

    /**
     * 开通年费VIP提示
     *
     * @param context
     */
    public static void openVipYearTip(Context context) {
        // A single-button notice with no action attached; it can be dismissed by tapping outside,
        // and it navigates nowhere.
        MessageDialog.show((AppCompatActivity) context, "提示", "您还不是蛙机通年费会员，无法查看更多信息！", "知道了")
                .setCancelable(true);
    }

    public static void openOtherVipTip(Context context, int type, String money) {
        // Like openVipTip, but type and money are passed through unchanged to
        // OpenVipFragment.newInstance(type, money).
        MessageDialog.show((AppCompatActivity) context, "提示", "该功能为付费项目，需要购买后才能使用！", "去购买", "取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Uses the same event code 1118481 as openVipTip, so the same receiver
                        // handles both.
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(OpenVipFragment.newInstance(type, money))));
                        return false;
                    }
                });
    }

    /**
     * 获取本地软件版本号
     */
    public static long getAppVersionCode(Context ctx) {
        // Stays -1 when the package lookup throws NameNotFoundException, so callers can tell a
        // failed lookup from a real version.
        long versionCode = -1;
        try {
            PackageInfo pi = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // API 28 added getLongVersionCode; older releases only have the int versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = pi.getLongVersionCode();
            } else {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * 显示键盘
     *
     * @param act
     * @param editText
     */
    public static void showSoftInputFromWindow(Activity act, EditText editText) {
        // The 300 ms delay lets the view be attached and laid out before focus is requested.
        editText.postDelayed(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // Puts the cursor after the last character.
            editText.setSelection(editText.getText().toString().length());
        }, 300);
        // This runs on the UI thread after the focus request above, and keeps a visible keyboard shown.
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }, 300);
    }

    public static String changeF2Y(Context ctx, String price) {
        // Rejects anything the regex refuses, such as decimals, spaces or an empty string, by
        // returning "". A null price throws. A digit string too long for a long makes parseLong
        // throw.
        if (!price.matches(CURRENCY_FEN_REGEX)) {
            return "";
        }
        // Treats the input as fen and divides by 100, which always gives an exact decimal: "1234"
        // gives "12.34" and "-5" gives "-0.05".
        return BigDecimal.valueOf(Long.parseLong(price)).divide(new BigDecimal(100)).toString();
    }

    public static int sp2px(Context context, float spVal) {
        // Uses the display's font scaling and truncates toward zero: 14 sp at a scale of 3.0 gives
        // 42.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                context.getResources().getDisplayMetrics());
    }

    public static void jumpToImActivity(Context mActivity, String targetId, String mTitle) {

    }

    public static void jumpToImActivity(Context mActivity, String targetId, String mTitle, Boolean isBackStart, RoleBean.ListBean nimAsk) {

    }

    /**
     * @return
     * @Description:将秒数格式化为天、小时、分、秒
     */
    public static String convert_between(long time) {//time是秒数
        // Negative input returns a fixed notice string instead of a duration.
        if (time < 0) {
            return "时间超了";
        }
        StringBuffer sb = new StringBuffer();
        int day = 0;
        int hour = 0;
        int min = 0;
        int second = 0;
        // At one day or more, every unit is printed even when it is zero; 90061 s gives 1天1小时1分1秒.
        if (time >= 24 * 60 * 60) {//若大于1天
            day = (int) (time / (24 * 60 * 60));
            time = time % (24 * 60 * 60);
            hour = (int) (time / (60 * 60));
            time = time % (60 * 60);
            min = (int) (time / (60));
            second = (int) (time % (60));
            sb.append(day).append("天").append(hour).append("小时").append(min).append("分").append(second).append("秒");
        } else if (time > 60 * 60) {//若大于一小时
            hour = (int) (time / (60 * 60));
            time = time % (60 * 60);
            min = (int) (time / (60));
            second = (int) (time % (60));
            sb.append(hour).append("小时").append(min).append("分").append(second).append("秒");
        } else if (time > 60) {//若大于一分，不足一小时
            min = (int) (time / (60));
            second = (int) (time % (60));
            sb.append(min).append("分").append(second).append("秒");
        } else {//若小于一分
            // Exactly 60 s also lands here and prints as 60秒.
            sb.append(time).append("秒");
        }
        return sb.toString();
    }

    public static String hideMiddleDigits(String phoneNumber) {
        // Null or strings shorter than 7 characters are returned unchanged.
        if (phoneNumber != null && phoneNumber.length() >= 7) {
            // Masks each digit that has three digits before it and four digits after it: an
            // 11-digit number keeps its first three and last four digits, with four asterisks
            // between.
            return phoneNumber.replaceAll("(?<=\\d{3})\\d(?=\\d{4})", "*");
        }
        return phoneNumber;
    }
}
