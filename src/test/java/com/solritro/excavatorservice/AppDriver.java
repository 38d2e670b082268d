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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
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
        return swipe(view, 1);
    }

    /**
     * Swipes the lists, scroll views and collapsing bars that hold this view, as a finger does
     * (touches that drag at most half the part shown; a pager by most of its width, a page at a
     * time), until its centre is on the screen. Returns the view.
     */
    public static <V extends View> V reach(V view) {
        for (int swipe = 0; swipe < 40; swipe++) {
            int[] centre = centre(view);
            int x = centre[0];
            int y = centre[1];
            if (shown(view).contains(x, y)) {
                break;
            }
            boolean swiped = false;
            for (ViewParent p = view.getParent(); p instanceof View && !swiped; p = p.getParent()) {
                View box = (View) p;
                boolean pager = box instanceof androidx.viewpager.widget.ViewPager
                        || box.getParent() instanceof androidx.viewpager2.widget.ViewPager2;
                Rect shown = shown(box);
                if (shown.isEmpty()) {
                    continue;
                }
                int dy = y < shown.top ? -1 : y >= shown.bottom ? 1 : 0;
                int dx = x < shown.left ? -1 : x >= shown.right ? 1 : 0;
                if (pager) {
                    if (dx != 0 && box.canScrollHorizontally(dx)) {
                        // a page's swipe: most of the pager's width
                        int by = shown.width() * 4 / 5;
                        drag(box, shown.centerX() + dx * by / 2, shown.centerY(), shown.centerX() - dx * by / 2, shown.centerY());
                        swiped = true;
                    }
                } else if (dy != 0 && (box.canScrollVertically(dy) || collapses(box, dy))) {
                    int by = Math.min(Math.max(slop(view) * 3, Math.abs(y - shown.centerY())), shown.height() / 2);
                    drag(box, shown.centerX(), shown.centerY(), shown.centerX(), shown.centerY() - dy * by);
                    swiped = true;
                } else if (dx != 0 && box.canScrollHorizontally(dx)) {
                    int by = Math.min(Math.max(slop(view) * 3, Math.abs(x - shown.centerX())), shown.width() / 2);
                    drag(box, shown.centerX(), shown.centerY(), shown.centerX() - dx * by, shown.centerY());
                    swiped = true;
                }
            }
            if (!swiped) {
                break;
            }
        }
        return view;
    }

    /** The view's centre on the screen, where a finger taps it. */
    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /**
     * The part of the screen where this view shows: its bounds on the screen, cut by those of
     * each view that holds it (scrolled lists, pagers) and by the display.
     */
    private static Rect shown(View view) {
        android.util.DisplayMetrics display = view.getResources().getDisplayMetrics();
        Rect shown = new Rect(0, 0, display.widthPixels, display.heightPixels);
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            int[] at = new int[2];
            ((View) v).getLocationOnScreen(at);
            if (!shown.intersect(at[0], at[1], at[0] + ((View) v).getWidth(), at[1] + ((View) v).getHeight())) {
                return new Rect();
            }
        }
        return shown;
    }

    private static int slop(View view) {
        return android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /** Whether this is an app bar that a drag can still move this way (up for 1, down for -1). */
    private static boolean collapses(View box, int direction) {
        if (!(box instanceof com.google.android.material.appbar.AppBarLayout)
                || !(box.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)) {
            return false;
        }
        com.google.android.material.appbar.AppBarLayout bar = (com.google.android.material.appbar.AppBarLayout) box;
        Object behavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) box.getLayoutParams()).getBehavior();
        if (!(behavior instanceof com.google.android.material.appbar.AppBarLayout.Behavior)) return false;
        int offset = ((com.google.android.material.appbar.AppBarLayout.Behavior) behavior).getTopAndBottomOffset();
        return direction > 0 ? offset > -bar.getTotalScrollRange() : offset < 0;
    }

    /**
     * A finger's drag on the screen from one point to another (screen coordinates) over this
     * view's window: down, moves, a rest at the end so that nothing flings, up.
     */
    private static void drag(View over, int fromX, int fromY, int toX, int toY) {
        View root = over.getRootView();
        int[] origin = new int[2];
        root.getLocationOnScreen(origin);
        long t = android.os.SystemClock.uptimeMillis();
        List<MotionEvent> events = new ArrayList<>();
        events.add(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX - origin[0], fromY - origin[1], 0));
        for (int i = 1; i <= 10; i++) {
            events.add(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10f - origin[0], fromY + (toY - fromY) * i / 10f - origin[1], 0));
        }
        events.add(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, toX - origin[0], toY - origin[1], 0));
        events.add(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, toX - origin[0], toY - origin[1], 0));
        for (MotionEvent event : events) {
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
    }

    /**
     * Closes the first-visit guides over the screen as a user does, by their 知道了 (or a tap on
     * the cover), page by page; waits up to this long of the app's clock for the first to come.
     */
    public AppDriver guides(long wait) {
        for (long t = 0; guide() == null && t < wait; t += 50) {
            step(50);
        }
        for (int page = 0; page < 5 && guide() != null; page++) {
            ViewGroup cover = guide();
            View ok = cover.findViewById(R.id.tv_ok);
            View known = withText(cover, "知道了");
            View tap = known != null ? known : ok != null && ok.isShown() ? ok : cover;
            inApp(() -> press(tap));
            run(500);
        }
        return this;
    }

    /** The first-visit guide over the screen the user sees, or null. */
    public ViewGroup guide() {
        return top() == null ? null : guide(top().getWindow().getDecorView());
    }

    private static ViewGroup guide(View view) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return null;
        if (view.getClass().getName().startsWith("com.app.hubert.guide.")) return (ViewGroup) view;
        for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
            ViewGroup found = guide(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Comes to the main screen as a user does at first: closes its first-visit guide (知道了) and
     * then the day's sign-in prompt that the home shows (its close button), when they come.
     */
    public AppDriver home() {
        until(MainActivity.class);
        guides(1000);
        for (long t = 0; t < 4500 && !signInPrompt(); t += 50) {
            step(50);
        }
        if (signInPrompt()) {
            click(R.id.close);
        }
        return this;
    }

    /** Whether the dialog shown is home's sign-in prompt. */
    private boolean signInPrompt() {
        return dialog() != null && withText(dialog().getWindow().getDecorView(), "今日还未签到，去签到") != null;
    }

    /**
     * Whether the user sees each of these texts on the screen (and a dialog over it), browsing the
     * lists on it from their top down as a finger swipes them.
     */
    public boolean sees(String... texts) {
        View decor = top().getWindow().getDecorView();
        while (swipe(decor, -1)) {
            run(0);
        }
        java.util.Set<String> missing = new java.util.LinkedHashSet<>(List.of(texts));
        for (int swipe = 0; swipe < 30; swipe++) {
            String screen = screen();
            missing.removeIf(screen::contains);
            if (missing.isEmpty() || !swipe(decor, 1)) break;
            run(0);
        }
        return missing.isEmpty();
    }

    private static boolean swipe(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return false;
        if (view instanceof RecyclerView && !shown(view).isEmpty() && view.canScrollVertically(direction)) {
            view.scrollBy(0, direction * view.getHeight() / 2);
            return true;
        }
        boolean swiped = false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            swiped |= swipe(((ViewGroup) view).getChildAt(i), direction);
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

    /** Recreates the screen the user sees, as turning the device does. */
    public AppDriver rotate() {
        inApp(() -> stack.get(stack.size() - 1).recreate());
        return run(0);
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
     * Presses this view as a finger does, at its centre: only a shown, enabled view with a width
     * and a height whose centre lies on the screen, in the topmost window that takes touches, and
     * reaches the view (or a view inside it) and nothing that lies over it; otherwise fails and
     * says why. Then clicks the view.
     */
    public static void press(View view) {
        String why = !view.isShown() ? "it is hidden" : !view.isEnabled() ? "it is disabled"
                : view.getWidth() == 0 || view.getHeight() == 0 ? "it is of no size" : inTheWay(view);
        if (why != null) {
            throw new AssertionError("can't press " + name(view) + ": " + why);
        }
        view.performClick();
    }

    /** What keeps a finger's tap at the view's centre from reaching it, or null when nothing does. */
    private static String inTheWay(View view) {
        int[] centre = centre(view);
        int x = centre[0];
        int y = centre[1];
        if (!shown(view).contains(x, y)) {
            return "it is off screen";
        }
        View root = view.getRootView();
        View window = touchedWindow(x, y);
        if (window != null && window != root) {
            return "a dialog or another window is on top ("
                    + describeWindow(window) + ")";
        }
        int[] origin = new int[2];
        root.getLocationOnScreen(origin);
        View taker = receiver(root, x - origin[0], y - origin[1]);
        if (taker == null || taker == view || isWithin(taker, view) || isWithin(view, taker)) {
            return null;
        }
        return "it is under " + name(taker) + " (" + taker.getClass().getSimpleName() + ")";
    }

    private static boolean isWithin(View inner, View outer) {
        for (ViewParent p = inner.getParent(); p instanceof View; p = p.getParent()) {
            if (p == outer) return true;
        }
        return false;
    }

    /**
     * The root of the window that a touch at this point of the screen goes to: the newest shown
     * window that takes touches and either holds the point or, being modal, takes every touch.
     */
    @SuppressWarnings("unchecked")
    private static View touchedWindow(int x, int y) {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(AppDriver.class.getClassLoader(), "android.view.WindowManagerGlobal"),
                "getInstance");
        List<View> views = new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        List<WindowManager.LayoutParams> params = new ArrayList<>(
                ReflectionHelpers.<List<WindowManager.LayoutParams>>getField(global, "mParams"));
        for (int i = views.size() - 1; i >= 0; i--) {
            View root = views.get(i);
            WindowManager.LayoutParams p = params.get(i);
            if (!root.isShown() || root.getWidth() == 0 || root.getHeight() == 0
                    || (p.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            boolean holds = x >= at[0] && y >= at[1] && x < at[0] + root.getWidth() && y < at[1] + root.getHeight();
            boolean modal = (p.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if (holds || modal) {
                return root;
            }
        }
        return null;
    }

    private static String describeWindow(View root) {
        Object params = root.getLayoutParams();
        int type = params instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) params).type : 0;
        StringBuilder out = new StringBuilder(type == WindowManager.LayoutParams.TYPE_APPLICATION ? "dialog"
                : type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                || type == WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL ? "popup"
                : type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "screen"
                : params instanceof WindowManager.LayoutParams ? String.valueOf(((WindowManager.LayoutParams) params).getTitle())
                : root.getClass().getSimpleName());
        StringBuilder words = new StringBuilder();
        texts(root, words);
        String shown = words.toString().trim().replaceAll("\\s*\n\\s*", " / ");
        if (!shown.isEmpty()) {
            out.append(": ").append(shown.length() > 60 ? shown.substring(0, 60) + "…" : shown);
        }
        return out.toString();
    }

    /**
     * The view that takes a touch at this point of the view (its own coordinates), found as a
     * ViewGroup hands a touch on: a group that intercepts it, else its shown children from the top
     * of the z-order down whose bounds hold the point, else the view itself when it takes touches.
     */
    private static View receiver(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            long t = android.os.SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
            MotionEvent cancel = MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, x, y, 0);
            boolean intercepts;
            try {
                intercepts = group.onInterceptTouchEvent(down);
                group.onInterceptTouchEvent(cancel); // the group forgets the touch again
            } finally {
                down.recycle();
                cancel.recycle();
            }
            if (intercepts) {
                return group;
            }
            // drawn last (and highest in z) first, as dispatch goes
            List<View> order = new ArrayList<>();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                order.add(group.getChildAt(i));
            }
            order.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : order) {
                if (child.getVisibility() != View.VISIBLE && child.getAnimation() == null) continue;
                float[] point = {x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop()};
                if (!child.getMatrix().isIdentity()) {
                    android.graphics.Matrix inverse = new android.graphics.Matrix();
                    child.getMatrix().invert(inverse);
                    inverse.mapPoints(point);
                }
                if (point[0] >= 0 && point[1] >= 0 && point[0] < child.getWidth() && point[1] < child.getHeight()) {
                    View taker = receiver(child, point[0], point[1]);
                    if (taker != null) return taker;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || view.isContextClickable() ? view : null;
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generated) {
            return view.toString();
        }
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

    /** Swipes what holds the view with this id until it is on the screen, as a user does before tapping it. */
    public AppDriver swipeTo(int id) {
        reach(find(id));
        return run(0);
    }

    /**
     * Taps the screen just outside the topmost popup or dialog, as a user does to close it (the
     * touch goes to that window, which closes if it closes on an outside touch).
     */
    public AppDriver tapOutside() {
        View top = touchedWindow(0, 0);
        if (top == null || top == top().getWindow().getDecorView()) {
            throw new AssertionError("nothing over the screen to close:\n" + screen());
        }
        View window = top;
        long t = android.os.SystemClock.uptimeMillis();
        inApp(() -> {
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, -1, -1, 0);
            MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, -1, -1, 0);
            window.dispatchTouchEvent(down);
            window.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
        });
        return run(0);
    }

    /**
     * Presses the back key: it goes to the dialog shown over the screen when there is one (which
     * closes if it may be cancelled), else to the screen.
     */
    public AppDriver back() {
        Dialog dialog = dialog();
        inApp(() -> {
            for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                android.view.KeyEvent key = new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK);
                if (dialog != null) {
                    dialog.dispatchKeyEvent(key);
                } else {
                    top().dispatchKeyEvent(key);
                }
            }
        });
        return run(0);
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
