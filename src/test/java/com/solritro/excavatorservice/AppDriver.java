package com.solritro.excavatorservice;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.server.ExcavatorServer;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app as a user does, with Robolectric as the host: the backend stand-in on a loopback
 * port, the launcher activity started from its launcher intent, and every activity that the app
 * starts brought up in turn on a stack, the top one being the screen the user sees.
 */
public final class AppDriver {

    private static String baseUrl;
    /** The application (one a test) that the server's store was last seeded for. */
    private static Object seededFor;
    /** The apps started in this JVM that are still up: a new launch closes them first. */
    private static final List<AppDriver> LIVE = new ArrayList<>();
    /** True while the app's code runs on this thread, so that its System.exit ends only the app. */
    private static final ThreadLocal<Boolean> IN_APP = ThreadLocal.withInitial(() -> false);

    /** The app ending its process. */
    private static final class ProcessExit extends SecurityException {
        final int status;

        ProcessExit(int status) {
            this.status = status;
        }
    }

    /** The status the app ended its process with, or null while it runs. */
    public Integer exitStatus;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intent that started each activity of the stack, at the same index. */
    private final List<Intent> intents = new ArrayList<>();
    private String lastScreen = "";
    /** Prints each new screen as the app moves on, when set. */
    public boolean print;

    /**
     * Starts the backend stand-in once per JVM (the app's ApiConfig reads its address), and gives
     * each test a server fresh from its seed.
     */
    @SuppressWarnings("removal")
    public static synchronized String server() {
        if (baseUrl == null) {
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int status) {
                    if (IN_APP.get()) {
                        throw new ProcessExit(status);
                    }
                }

                @Override
                public void checkPermission(java.security.Permission perm) {
                }
            });
        }
        try {
            if (baseUrl == null) {
                baseUrl = ExcavatorServer.start();
            } else if (seededFor != RuntimeEnvironment.getApplication()) {
                ExcavatorServer.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seededFor = RuntimeEnvironment.getApplication();
        return baseUrl;
    }

    /**
     * Leaves the session that an earlier login by this phone and password stored, as the login
     * screen stores it, so that the next launch resumes it (A9); the user has been through the
     * agreement and home before.
     */
    public static void session(String phone, String password) {
        server();
        Context app = RuntimeEnvironment.getApplication();
        LifeApi api = RxHttpUtils.createApi(LifeApi.class);
        try {
            String key = api.getKey().blockingFirst().getData();
            UserInfos user = api.getLogin(phone, RSAUtil.encryptByPublicKey(CheckUtils.MD5(password), key))
                    .blockingFirst().getData();
            SPUtils.setSharePre(app, "isFirst", "yes");
            SPUtils.setSharePre(app, "login_token", "Basic" + user.getToken());
            SPUtils.setSharePre(app, "im_token", user.getImToken());
            SPUtils.setSharePre(app, "refresh_token", user.getTokenId());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Where the device is: a GPS fix at this point that the app may read, and the street that the
     * address lookup of a fix names (with {@link Street} among the test's shadows; none for null).
     */
    public static void position(double lat, double lng, String street) {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Street.name = street;
    }

    /** The device's address lookup (Robolectric's knows no address): a street in Guangzhou. */
    @Implements(Geocoder.class)
    public static class Street {
        static String name = "天河路";

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.CHINA);
            address.setThoroughfare(name);
            address.setLocality("广州市");
            address.setAdminArea("广东省");
            return name == null ? List.of() : List.of(address);
        }
    }

    /**
     * The text of the newest toast, also of one that shows a view of its own (AndroidUtilCode's
     * ToastUtils), whose text ShadowToast doesn't hold.
     */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (toast == null || toast.getView() == null || text != null && !text.isEmpty()) return text;
        TextView view = textView(toast.getView());
        return view == null ? null : view.getText().toString();
    }

    private static TextView textView(View view) {
        if (view instanceof TextView) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** WeChat is on the phone, so the app's payments reach the billing stand-in. */
    public static void weChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The newest record of this kind that the server stand-in stored. */
    public static Map<String, Object> last(String kind) {
        List<Map<String, Object>> records = ExcavatorServer.kind(kind);
        if (records.isEmpty()) throw new AssertionError("no " + kind);
        return records.get(records.size() - 1);
    }

    /**
     * Answers the image picker that the screen opened as a user choosing this many small images
     * does: they go to the screen's own result callback.
     */
    public static void pickImages(int count) throws IOException {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            Files.write(file.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** The shown text view below this view whose text is exactly this, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Swipes each list on screen that can go on down by half its height, as a finger does; false when none could. */
    public static boolean swipeUp(View view) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return false;
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect()) && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            return true;
        }
        boolean swiped = false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            swiped |= swipeUp(((ViewGroup) view).getChildAt(i));
        }
        return swiped;
    }

    /** Starts the app from the manifest's launcher activity, as the launcher does. */
    public AppDriver launch() {
        for (AppDriver app : new ArrayList<>(LIVE)) {
            app.close();
        }
        LIVE.add(this);
        // A new process: the statics the app keeps start empty (the position it took from the
        // device, the picker's double-tap guard, which counts on the last test's clock).
        Constants.CURRENT_POSITION_LAT = null;
        Constants.CURRENT_POSITION_LNG = null;
        Constants.CURRENT_POSITION_NAME = null;
        Constants.CURRENT_POSITION_CITY = null;
        Constants.CURRENT_POSITION_PROVINCE = null;
        Constants.CURRENT_POSITION_ADDRESS = null;
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        stack.add(Robolectric.buildActivity(SplashActivity.class, intent).setup());
        intents.add(intent);
        return this;
    }

    /** Closes every activity of this app, as the end of its process does. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stack.get(i).pause().stop().destroy();
            }
        }
        stack.clear();
        intents.clear();
        LIVE.remove(this);
    }

    /** Lets the app run for the given time of its clock, with its network answers arriving. */
    public AppDriver run(long millis) {
        for (long t = 0; t <= millis; t += 50) {
            step(50);
        }
        return this;
    }

    /**
     * Lets the app run until the condition holds, its clock and the network going on together;
     * fails after fifteen seconds of real time.
     */
    public AppDriver until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there; it shows:\n" + screen());
            }
            step(20);
        }
        return this;
    }

    /** Runs until the top activity is of the given class. */
    public <T extends Activity> T until(Class<T> activity) {
        until(() -> activity.isInstance(top()));
        return activity.cast(top());
    }

    private void step(long millis) {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        inApp(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)));
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(type, next).setup());
                intents.add(next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                stack.remove(i);
                Intent started = intents.remove(i);
                if (!c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                }
                if (i == stack.size() && i > 0) {
                    deliverResult(stack.get(i - 1).get(), started, c.get());
                    stack.get(i - 1).resume();
                }
            }
        }
        if (print) {
            String screen = screen();
            if (!screen.equals(lastScreen)) {
                System.out.println(screen);
                lastScreen = screen;
            }
        }
    }

    /** Hands a finished activity's result to the one below, when that one started it for a result. */
    private static void deliverResult(Activity caller, Intent started, Activity finished) {
        try {
            shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started with startActivity: no result to hand on
        }
    }

    /** The screen the user sees, or null once the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The newest dialog shown over the screen the user sees, if any. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && owner(dialog.getContext()) == top()) {
                return dialog;
            }
        }
        return null;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Presses the view with this id in the shown dialog, or else on the screen. */
    public AppDriver click(int id) {
        View view = find(id);
        inApp(() -> press(view));
        return run(0);
    }

    /**
     * Presses this view as a finger does: only a shown, enabled view with a width and a height;
     * otherwise fails and says why.
     */
    public static void press(View view) {
        String why = !view.isShown() ? "hidden" : !view.isEnabled() ? "disabled"
                : view.getWidth() == 0 || view.getHeight() == 0 ? "of no size" : null;
        if (why != null) {
            throw new AssertionError("can't press " + (view.getId() == View.NO_ID ? view.toString()
                    : view.getResources().getResourceEntryName(view.getId())) + ": it is " + why);
        }
        view.performClick();
    }

    /** Runs the app's code; when it ends the process, the app is closed and its status kept. */
    private void inApp(Runnable code) {
        IN_APP.set(true);
        try {
            code.run();
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause != null && !(cause instanceof ProcessExit)) {
                cause = cause.getCause();
            }
            if (cause == null) {
                throw e;
            }
            exitStatus = ((ProcessExit) cause).status;
            close();
        } finally {
            IN_APP.set(false);
        }
    }

    /** Types the text into the field with this id. */
    public AppDriver type(int id, String text) {
        ((TextView) find(id)).setText(text);
        return this;
    }

    /**
     * The view with this id in the shown dialog, or else on the screen; among views of one id (a
     * hidden fragment keeps its views) the one the user sees.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V find(int id) {
        Dialog dialog = dialog();
        View view = dialog != null && dialog.getWindow() != null ? shown(dialog.getWindow().getDecorView(), id) : null;
        if (view == null && top() != null) {
            view = shown(top().getWindow().getDecorView(), id);
            if (view == null) {
                view = top().getWindow().getDecorView().findViewById(id);
            }
        }
        if (view == null) {
            throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources()
                    .getResourceEntryName(id) + " on:\n" + screen());
        }
        return (V) view;
    }

    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The activity, its shown fragments and the texts it shows, and those of a dialog over it.
     */
    public String screen() {
        Activity activity = top();
        if (activity == null) {
            return "[app closed]";
        }
        StringBuilder out = new StringBuilder("[" + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), out);
        }
        out.append("]");
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            out.append("\n  dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void fragments(FragmentManager manager, StringBuilder out) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                out.append(" > ").append(fragment.getClass().getSimpleName());
                fragments(fragment.getChildFragmentManager(), out);
            }
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("\n  ").append(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
