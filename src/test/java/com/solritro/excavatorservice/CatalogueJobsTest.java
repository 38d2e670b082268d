/*
 * Robolectric UI tests that drive the app through AppDriver into the brand, parameter, chamber and
 * manufacturer screens, checking what the screens show and, where it matters, the records held by
 * ExcavatorServer. Each test starts from a navigation helper (brand, chamber, manufacturers) that
 * calls home, which sets the session, simulates a location fix and launches the app into the field
 * app. From there, open and shown find fragments by walking the visible fragment tree, and tap,
 * tapText and row press views and then let the app run for a short time. The until calls poll a
 * condition on the running app, so every step waits for asynchronous loads rather than assuming
 * them.
 */
package com.solritro.excavatorservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.excavatorservice.brand.fragment.BrandDetailFragment;
import com.solritro.excavatorservice.brand.fragment.BrandFeedbackFragment;
import com.solritro.excavatorservice.brand.fragment.BrandListFragment;
import com.solritro.excavatorservice.brand.fragment.BrandpageFragment;
import com.solritro.excavatorservice.cj.Index_ManufactorFragment;
import com.solritro.excavatorservice.cjfl.AddManufactureActivity;
import com.solritro.excavatorservice.cjfl.ClassifyFragment;
import com.solritro.excavatorservice.cjfl.ClassifyListFragment;
import com.solritro.excavatorservice.cjfl.ClassifyMalefactorDetailFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.main.MachineDetailFragment;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.server.ExcavatorServer;
import com.solritro.excavatorservice.shcx.CompanyInfoFragment;
import com.solritro.excavatorservice.shcx.IdentityInfoFragment;
import com.solritro.excavatorservice.shcx.SHDetailFragment;
import com.solritro.excavatorservice.shcx.SHFragment;
import com.solritro.excavatorservice.shcx.SHJoinFragment;
import com.solritro.excavatorservice.main.HomeFragment;
import com.solritro.excavatorservice.parameter.fragment.ParameterDetailFragment;
import com.solritro.excavatorservice.parameter.fragment.ParameterPageFragment;
import com.solritro.excavatorservice.parameter.fragment.ParameterQueryFragment;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** F1–F9: brands, parameters, chambers of commerce and manufacturers, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {

    /**
     * The driver of the current launch. It is null until home runs and replaced on each home call,
     * so every helper that reads it needs a home call before it.
     */
    private AppDriver app;

    @Test
    public void f1BrandListSearchAndVipSpecSearch() {
        // The session phone decides what the spec search yields.
        // brandRulesVipSpecSearchAndEmptyReport runs the same search as 13800000000 and gets a
        // refusal dialog and no results.
        BrandDetailFragment detail = brand("13800000152");
        type(detail, R.id.content, "发动机");
        tap(detail, R.id.search);
        // Waits for the result before asserting, so the check does not race the response; the
        // assertion message is the screen dump.
        app.until(() -> text(detail).contains("SAA6D107E"));
        assertTrue(app.screen(), text(detail).contains("110kW"));
    }

    @Test
    public void f2LikeAndCommentOnABrand() {
        BrandDetailFragment detail = brand("13800000000");
        // Waits for the loaded count "(0)" first, so the later "(1)" can only come from the tap
        // and not from the load.
        app.until(() -> text(detail).contains("(0)"));
        tap(detail, R.id.layout_like);
        // Reads like_num alone, because the whole fragment's text could hold "(1)" somewhere else.
        app.until(() -> ((TextView) view(detail, R.id.like_num)).getText().toString().equals("(1)"));
        tap(detail, R.id.layout_comment);
        CommentAllFragment comments = open(CommentAllFragment.class);
        type(comments, R.id.et_comment, "配件齐全");
        tap(comments, R.id.send_comment);
        app.until(() -> text(comments).contains("配件齐全"));
    }

    @Test
    public void f3ReportWrongBrandData() {
        BrandDetailFragment detail = brand("13800000000");
        app.until(() -> text(detail).contains("小松"));
        tapText(detail, "纠错");
        BrandFeedbackFragment report = open(BrandFeedbackFragment.class);
        type(report, R.id.content, "发动机型号有误");
        type(report, R.id.phone, "13800000000");
        tapText(report, "提交");
        // Submitting pops the report. The test ends only once the report is gone and the detail is
        // the visible one again.
        app.until(() -> shown(BrandFeedbackFragment.class) == null && shown(BrandDetailFragment.class) != null);
    }

    @Test
    public void f4ParametersFromTheHomeTile() {
        home("13800000000");
        tap(shown(HomeFragment.class), R.id.cscx);
        ParameterPageFragment page = open(ParameterPageFragment.class);
        row(page, R.id.hot_recyclerView, "小松");
        ParameterQueryFragment query = open(ParameterQueryFragment.class);
        app.until(() -> text(query).contains("小松PC200-8"));
        // Taps by position rather than by text: row 0 of the query results.
        row(query, R.id.recyclerView, 0);
        ParameterDetailFragment detail = open(ParameterDetailFragment.class);
        app.until(() -> text(detail).contains("19.9吨"));
    }

    @Test
    public void f5ChamberLikeMembersCompanyAndComment() {
        SHDetailFragment detail = chamber("13800000000");
        tap(detail, R.id.layout_like);
        app.until(() -> ((TextView) view(detail, R.id.like_num)).getText().toString().equals("(1)"));
        // Each dialogOf call re-reads the detail's child fragments and returns the last dialog
        // that has a view. The two calls below therefore each get whichever dialog is latest after
        // the previous tap.
        row(detail, R.id.member_recyclerView, "会员单位");
        row(dialogOf(detail), R.id.membertype_recyclerView, "鑫源工程机械配件店");
        row(dialogOf(detail), R.id.membertype_recyclerView, "理事");
        CompanyInfoFragment company = open(CompanyInfoFragment.class);
        app.until(() -> text(company).contains("鑫源工程机械配件店"));
        type(company, R.id.et_comment, "赞");
        tap(company, R.id.send_comment);
        app.until(() -> text(company).contains("赞"));
    }

    @Test
    public void f6ApplyForMembershipAndJoin() {
        SHDetailFragment detail = chamber("13800000000");
        tapText(detail, "申请会员");
        BaseNiceDialog apply = dialogOf(detail);
        type(apply, R.id.name, "王建国");
        type(apply, R.id.phone, "13800000000");
        type(apply, R.id.company, "建国土石方");
        tap(apply, R.id.submit);
        app.until(() -> app.screen().contains("已提交申请"));
        // Waiting for the tip to go keeps the next press from landing on it.
        app.until(() -> app.dialog() == null); // the tip closes by itself
        tap(detail, R.id.join_sh);
        SHJoinFragment join = open(SHJoinFragment.class);
        row(join, R.id.recyclerView, "会员单位");
        IdentityInfoFragment form = open(IdentityInfoFragment.class);
        type(form, R.id.name, "王建国");
        type(form, R.id.company, "建国土石方");
        type(form, R.id.content, "土石方工程");
        tapText(form, "提交");
        // The first submit has no company image, so the form answers with this tip; the image is
        // picked only afterwards.
        app.until(() -> app.screen().contains("请选择公司图片！"));
        app.until(() -> app.dialog() == null); // the tip closes by itself
        pickImage(form);
        tapText(form, "提交");
        app.until(() -> app.screen().contains("添加成功,是否继续添加公司"));
        // Checks that the backend stored the member, not only that the screen reported success.
        assertTrue(ExcavatorServer.kind("firm/member").stream().anyMatch(m -> "建国土石方".equals(m.get("companyName"))));
    }

    @Test
    public void f7ManufacturersByCategoryLikeAndComment() {
        ClassifyMalefactorDetailFragment detail = manufacturer("华工液压件厂");
        app.until(() -> text(detail).contains("液压泵"));
        tap(detail, R.id.layout_like);
        app.until(() -> ((TextView) view(detail, R.id.like_num)).getText().toString().equals("(1)"));
        tap(detail, R.id.layout_comment);
        CommentAllFragment comments = open(CommentAllFragment.class);
        type(comments, R.id.et_comment, "质量可靠");
        tap(comments, R.id.send_comment);
        app.until(() -> text(comments).contains("质量可靠"));
    }

    @Test
    public void f8AddEditAndDeleteMyManufacturer() {
        ClassifyListFragment list = manufacturers();
        tap(list, R.id.addText);
        // The form is an activity, not a fragment, so its fields are set on the activity's views
        // and its buttons pressed directly instead of through type and tap.
        AddManufactureActivity add = app.until(AddManufactureActivity.class);
        ((TextView) add.findViewById(R.id.edit_name)).setText("鲁工液压阀厂");
        ((TextView) add.findViewById(R.id.edit_phone)).setText("13800000151");
        AppDriver.press(AppDriver.reach(add.findViewById(R.id.relative_address)));
        // The address picker needs a moment after opening before its confirm button is pressed.
        app.until(LocationCityAddressActivity.class);
        app.run(1000);
        AppDriver.press(AppDriver.reach(app.top().findViewById(R.id.tv_ok)));
        // Done when the form is back on top with the picked address filled in.
        app.until(() -> app.top() == add && ((TextView) add.findViewById(R.id.edit_residentAddress)).length() > 0);
        AppDriver.press(AppDriver.reach(add.findViewById(R.id.tv_submit)));
        app.until(() -> "提交成功".equals(AppDriver.toast()) && app.top() instanceof MainActivity);
        // list is the fragment found before the form opened. The tap goes to the row's item_layout
        // child, not to the row.
        row(list, R.id.irc, "鲁工液压阀厂", R.id.item_layout);
        ClassifyMalefactorDetailFragment mine = open(ClassifyMalefactorDetailFragment.class);
        // The edit button shows only once the detail has loaded this entry, so the test waits for
        // it before tapping.
        app.until(() -> view(mine, R.id.edit).getVisibility() == View.VISIBLE);
        tap(mine, R.id.edit);
        AddManufactureActivity edit = app.until(AddManufactureActivity.class);
        ((TextView) edit.findViewById(R.id.edit_name)).setText("鲁工多路阀厂");
        AppDriver.press(AppDriver.reach(edit.findViewById(R.id.tv_submit)));
        // Saving the edit returns to MainActivity with the detail closed, so the list has to be
        // reopened to see the new name.
        app.until(() -> app.top() instanceof MainActivity && shown(ClassifyMalefactorDetailFragment.class) == null);
        row(list, R.id.irc, "鲁工多路阀厂", R.id.item_layout);
        ClassifyMalefactorDetailFragment edited = open(ClassifyMalefactorDetailFragment.class);
        app.until(() -> view(edited, R.id.del).getVisibility() == View.VISIBLE);
        tap(edited, R.id.del);
        app.until(() -> app.dialog() != null);
        // button1 is the positive button of a platform AlertDialog.
        AppDriver.press(AppDriver.reach(app.dialog().findViewById(android.R.id.button1)));
        app.until(() -> shown(ClassifyMalefactorDetailFragment.class) == null);
        app.until(() -> !text(list).contains("鲁工多路阀厂") && text(list).contains("华工液压件厂"));
        // One prefix check covers both names the test gave the entry, so neither version may
        // remain.
        assertTrue(ExcavatorServer.kind("mill").stream().noneMatch(m -> String.valueOf(m.get("name")).startsWith("鲁工")));
    }

    /**
     * Only this test installs the AppDriver.Street shadow.
     */
    @Test
    @Config(shadows = AppDriver.Street.class)
    public void f9ManufacturersFromTheMerchantHomeTab() {
        // Uses the same phone as manufacturers(), whose home has the category icon and the 生产厂家
        // tab.
        home("13800000151");
        HomeFragment home = shown(HomeFragment.class);
        tapText(home, "生产厂家");
        Index_ManufactorFragment tab = open(Index_ManufactorFragment.class);
        row(tab, R.id.recyclerView, "华工液压件厂");
        MachineDetailFragment detail = open(MachineDetailFragment.class);
        app.until(() -> text(detail).contains("液压泵、马达生产厂家"));
    }

    @Test
    public void brandRulesVipSpecSearchAndEmptyReport() {
        BrandDetailFragment detail = brand("13800000000");
        app.until(() -> text(detail).contains("小松"));
        type(detail, R.id.content, "发动机");
        tap(detail, R.id.search);
        // With this session the spec search brings a dialog instead of results; the spec text must
        // stay hidden.
        app.until(() -> app.screen().contains("无法查看更多信息"));
        assertTrue(app.screen(), !text(detail).contains("SAA6D107E"));
        // button2 is the dialog's negative button; pressing it closes the dialog so the 纠错 tap
        // reaches the detail.
        AppDriver.press(AppDriver.reach(app.dialog().findViewById(android.R.id.button2)));
        app.run(300);
        tapText(detail, "纠错");
        BrandFeedbackFragment report = open(BrandFeedbackFragment.class);
        // Typing 201 characters leaves 200 in the field, and the counter shows "200", so the limit
        // is 200.
        type(report, R.id.content, "发".repeat(201)); // one past the limit is cut off
        assertEquals(200, ((TextView) view(report, R.id.content)).length());
        assertEquals("200", ((TextView) view(report, R.id.tv_num)).getText().toString());
        // Clearing the description makes the submit fail with the tip below, and the report stays
        // open.
        type(report, R.id.content, "");
        type(report, R.id.phone, "13800000000");
        tapText(report, "提交");
        app.until(() -> app.screen().contains("请填写问题描述！"));
        assertTrue(shown(BrandFeedbackFragment.class) != null);
    }

    @Test
    public void manufacturerRulesNameAndAddressAreNeeded() {
        tap(manufacturers(), R.id.addText);
        AddManufactureActivity add = app.until(AddManufactureActivity.class);
        // The count taken before any submit proves at the end that neither refused submit added a
        // record.
        int mills = ExcavatorServer.kind("mill").size();
        AppDriver.press(AppDriver.reach(add.findViewById(R.id.tv_submit)));
        // The toast is read with no run between, so it comes straight from the click handler.
        assertEquals("请填写厂家名称!", AppDriver.toast());
        ((TextView) add.findViewById(R.id.edit_name)).setText("鲁工液压阀厂");
        ((TextView) add.findViewById(R.id.edit_phone)).setText("13800000151");
        // With a name and phone but no address, the second refusal names the address.
        app.run(1000);
        AppDriver.press(AppDriver.reach(add.findViewById(R.id.tv_submit)));
        app.run(1000);
        assertEquals("请选择厂家地址!", AppDriver.toast());
        assertEquals(mills, ExcavatorServer.kind("mill").size());
    }

    @Test
    public void chamberRuleEmptyApplyIsRefused() {
        SHDetailFragment detail = chamber("13800000000");
        // The count of applications before submitting, compared after the refusal.
        int applications = ExcavatorServer.kind("firm/member/apply").size();
        tapText(detail, "申请会员");
        BaseNiceDialog apply = dialogOf(detail);
        type(apply, R.id.name, "王建国");
        tap(apply, R.id.submit);
        app.until(() -> app.screen().contains("请输入完整的信息"));
        assertEquals(applications, ExcavatorServer.kind("firm/member/apply").size());
    }

    // ---- the way there ----

    /** Home, chamber tile, the chamber's detail. */
    private SHDetailFragment chamber(String phone) {
        home(phone);
        tap(shown(HomeFragment.class), R.id.shcx);
        SHFragment list = open(SHFragment.class);
        row(list, R.id.recyclerView, "广东省挖掘机商会");
        SHDetailFragment detail = open(SHDetailFragment.class);
        // The chamber's email shows only after its detail has loaded.
        app.until(() -> text(detail).contains("gd@example.com"));
        return detail;
    }

    private BaseNiceDialog dialogOf(Fragment f) {
        // Waits until some nice dialog is added and has a view, then gives it 300 ms to lay out.
        app.until(() -> f.getChildFragmentManager().getFragments().stream().anyMatch(d -> d instanceof BaseNiceDialog && d.isAdded() && d.getView() != null));
        app.run(300);
        BaseNiceDialog last = null;
        // The loop does not check isAdded. When several dialogs have views, the last in manager
        // order wins.
        for (Fragment d : f.getChildFragmentManager().getFragments()) {
            if (d instanceof BaseNiceDialog && d.getView() != null) {
                last = (BaseNiceDialog) d;
            }
        }
        return last;
    }

    /** The merchant's home, category icon, 液压件. */
    private ClassifyListFragment manufacturers() {
        // The merchant session's home has the category icon.
        home("13800000151");
        tap(shown(HomeFragment.class), R.id.tv_classify);
        ClassifyFragment types = open(ClassifyFragment.class);
        row(types, R.id.irc, "液压件");
        ClassifyListFragment list = open(ClassifyListFragment.class);
        // Closes the list's first-visit guide, which would otherwise cover the rows.
        app.guides(1000); // the list's first-visit guide, closed by 知道了
        app.until(() -> text(list).contains("液压件厂家"));
        return list;
    }

    private ClassifyMalefactorDetailFragment manufacturer(String name) {
        ClassifyListFragment list = manufacturers();
        row(list, R.id.irc, name, R.id.item_layout);
        return open(ClassifyMalefactorDetailFragment.class);
    }

    /** Home, brand tile, first category, search "小松", its detail. */
    private BrandDetailFragment brand(String phone) {
        // Filters the first category for 小松. The wait for 三一 to disappear shows the filter is
        // applied before row 0 is tapped.
        home(phone);
        tap(shown(HomeFragment.class), R.id.pppj);
        BrandpageFragment page = open(BrandpageFragment.class);
        row(page, R.id.recyclerView, 0);
        BrandListFragment list = open(BrandListFragment.class);
        app.until(() -> text(list).contains("三一"));
        type(list, R.id.search_content, "小松");
        tap(list, R.id.search_btn);
        app.until(() -> !text(list).contains("三一"));
        row(list, R.id.recyclerView, 0);
        return open(BrandDetailFragment.class);
    }

    /** The user's home screen, on a phone that has a location fix in Beijing. */
    private void home(String phone) {
        // Every test logs in with the password 123456; only the phone changes.
        AppDriver.session(phone, "123456");
        Application context = RuntimeEnvironment.getApplication();
        // Location permissions are granted and the fix is simulated before launch, so the app
        // finds a fix from its first request.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.99);
        fix.setLongitude(116.47);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Replaces app, so any driver from an earlier call in the same test is dropped.
        app = new AppDriver().launch();
        app.home();
        // Runs 6000 ms, then waits for MainActivity with HomeFragment, then 2500 ms more for the
        // home content.
        app.run(6000);
        app.until(() -> app.top() instanceof MainActivity && shown(HomeFragment.class) != null);
        app.run(2500);
    }

    private <T extends Fragment> T open(Class<T> type) {
        // Once the fragment shows, 300 ms more lets its views settle. It is then looked up again,
        // so the returned instance is the topmost at that moment.
        app.until(() -> shown(type) != null);
        app.run(300);
        return shown(type);
    }

    /** The topmost shown fragment of this class, or null. */
    private <T extends Fragment> T shown(Class<T> type) {
        // Returns null while another kind of activity is on top, so until calls keep polling.
        if (!(app.top() instanceof FragmentActivity)) {
            return null;
        }
        return find(((FragmentActivity) app.top()).getSupportFragmentManager(), type);
    }

    /**
     * Depth-first over visible fragments only. A later match overwrites an earlier one and a
     * nested match overwrites its parent. For example, if HomeFragment and a child of it both
     * match, the child is returned.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment f : manager.getFragments()) {
            if (f.isVisible()) {
                if (type.isInstance(f)) {
                    found = type.cast(f);
                }
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    private <V extends View> V view(Fragment f, int id) {
        V v = f.requireView().findViewById(id);
        if (v == null) {
            // The failure names the id and dumps the screen, to show what was shown instead.
            throw new AssertionError("no view " + f.getResources().getResourceEntryName(id) + " on:\n" + app.screen());
        }
        return v;
    }

    private void tap(Fragment f, int id) {
        AppDriver.press(AppDriver.reach(view(f, id)));
        app.run(300);
    }

    private void tapText(Fragment f, String text) {
        View v = AppDriver.withText(f.requireView(), text);
        if (v == null) {
            throw new AssertionError("no " + text + " on:\n" + app.screen());
        }
        // Climbs from the text to the first ancestor with a click listener; with none, it stops at
        // the root of the hierarchy.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent(); // a tab's title: its tab takes the press
        }
        AppDriver.press(AppDriver.reach(v));
        app.run(300);
    }

    private void type(Fragment f, int id, String text) {
        ((TextView) view(f, id)).setText(text);
    }

    /** Taps the list row at this position once the list shows it. */
    private void row(Fragment f, int listId, int position) {
        RecyclerView list = view(f, listId);
        app.until(() -> {
            // Swipes only while the row is not bound and the list has rows; an empty list just
            // waits for data.
            if (list.findViewHolderForAdapterPosition(position) == null && list.getChildCount() > 0) {
                swipeOn(list); // the user swipes the list on until the row comes
            }
            return list.findViewHolderForAdapterPosition(position) != null
                    && list.getAdapter().getItemViewType(position) < 0x10000000;
        });
        AppDriver.press(AppDriver.reach(list.findViewHolderForAdapterPosition(position).itemView));
        app.run(300);
    }

    /** Taps the first list row that shows this text, once the list shows it. */
    private void row(Fragment f, int listId, String text) {
        row(f, listId, text, View.NO_ID);
    }

    /** Taps this child view (or the row itself) of the first list row that shows this text. */
    private void row(Fragment f, int listId, String text, int child) {
        RecyclerView list = view(f, listId);
        View[] hit = new View[1];
        app.until(() -> {
            // Swipes only when no shown row has the text yet. Once a row is found, further polls
            // stop swiping.
            if (hit[0] == null && list.getChildCount() > 0 && !text(list).contains(text)) {
                swipeOn(list); // the user swipes the list on until the row comes
            }
            for (int i = 0; i < list.getChildCount() && hit[0] == null; i++) {
                StringBuilder out = new StringBuilder();
                texts(list.getChildAt(i), out);
                // The loop sets hit[0] to each row in turn, null when it lacks the text, and stops
                // at the first row that has it.
                hit[0] = out.toString().contains(text) ? list.getChildAt(i) : null;
            }
            return hit[0] != null;
        });
        // With View.NO_ID the row itself is pressed; otherwise the given child inside it.
        AppDriver.press(AppDriver.reach((child == View.NO_ID ? hit[0] : hit[0].findViewById(child))));
        app.run(300);
    }

    /** Opens the form's gallery and picks one small image there, through the picker's result. */
    private void pickImage(Fragment form) {
        Application context = RuntimeEnvironment.getApplication();
        // Grants the storage permissions first, so pressing img_add opens the gallery instead of
        // asking for permission.
        shadowOf(context).grantPermissions(Constants.PERMISSIONS_STORAGE);
        AppDriver.press(AppDriver.reach(view(form, R.id.img_add)));
        Intent gallery = shadowOf(context).getNextStartedActivity();
        // The next started activity must be the picture selector; the message shows the intent
        // when it is not.
        assertTrue(String.valueOf(gallery), gallery.getComponent().getClassName().startsWith("com.luck.picture"));
        try {
            // Hands one image back as the picker's result, as a user's pick would.
            AppDriver.pickImages(1);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        app.run(300);
    }

    /** Swipes the list on by half its height, as a finger does, when it can go on; else back to its top. */
    private static void swipeOn(RecyclerView list) {
        // Scrolls half the height: a list 800 px high moves 400 px. At the end it scrolls back by
        // the current offset, to its top, so repeated polls cycle through the list.
        list.scrollBy(0, list.canScrollVertically(1) ? list.getHeight() / 2 : -list.computeVerticalScrollOffset());
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    /** The texts a fragment shows, in view order. */
    private static String text(Fragment f) {
        StringBuilder out = new StringBuilder();
        texts(f.requireView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        // An invisible view is skipped together with all its children, so hidden text never
        // matches.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Buttons and edit fields are TextViews too, so labels and typed text count, each
            // followed by a newline.
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
