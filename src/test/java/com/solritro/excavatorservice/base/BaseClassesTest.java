/*
 * Tests the shared activity and fragment base classes through a minimal binding. Each test
 * subclass records in init whether the binding and the dialog field were already set, and it
 * records the code of each event it receives. The activity test runs the full lifecycle through an
 * ActivityController; the fragment test puts the fragment in a plain activity and commits its add
 * and remove at once. Both tests send events through EventBusUtil before and after teardown, which
 * shows that delivery stops.
 */
package com.solritro.excavatorservice.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /** A binding of any view, made the way generated bindings are. */
    public static final class TestBinding implements ViewBinding {
        /**
         * Root view returned by getRoot; fixed at construction.
         */
        final View root;

        private TestBinding(View root) {
            this.root = root;
        }

        public static TestBinding inflate(LayoutInflater inflater) {
            // Makes a new empty FrameLayout as the root, like inflating a layout with no children.
            return new TestBinding(new FrameLayout(inflater.getContext()));
        }

        public static TestBinding bind(View view) {
            // Wraps the given view as the root, unchanged; the fragment test expects its own view
            // to be that root.
            return new TestBinding(view);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static class TestActivity extends BaseActivity<TestBinding> {
        /**
         * Codes of the events received, in order of delivery.
         */
        final List<Integer> codes = new ArrayList<>();
        /**
         * True when binding and mDialog were both non-null by the time init ran.
         */
        boolean bindingInInit;

        @Override
        protected TestBinding inflateBinding(LayoutInflater inflater) {
            return TestBinding.inflate(inflater);
        }

        @Override
        public void init(Bundle savedInstanceState) {
            bindingInInit = binding != null && mDialog != null;
        }

        @Override
        protected boolean isRegisterEventBus() {
            // Opts in to events; the test shows delivery starts with setup and ends at destroy.
            return true;
        }

        @Override
        protected void receiveEvent(Event event) {
            // super runs first, so the code is recorded after the base class has handled the
            // event.
            super.receiveEvent(event);
            codes.add(event.getCode());
        }
    }

    public static class TestFragment extends BaseBindingFragment<TestBinding> {
        final List<Integer> codes = new ArrayList<>();
        boolean bindingInInit;

        @Override
        public int getLayoutResId() {
            // A platform layout; the fragment's view comes from it and the binding wraps that
            // view.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void init(Bundle savedInstanceState) {
            bindingInInit = binding != null && mDialog != null;
        }

        @Override
        protected boolean isRegisterEventBus() {
            return true;
        }

        @Override
        protected void receiveEvent(Event event) {
            super.receiveEvent(event);
            codes.add(event.getCode());
        }
    }

    @Test
    public void activityShowsItsBindingAndGetsEventsUntilDestroyed() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        assertTrue(activity.bindingInInit);
        // The binding's root is the one view set as content, the first child of
        // android.R.id.content.
        assertSame(activity.binding.getRoot(),
                ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(activity.hasDestroy());

        EventBusUtil.sendEvent(new Event<>(7, "x"));
        // The event with code 7 reaches the registered activity; its data, x, is not checked.
        assertEquals(List.of(7), activity.codes);

        controller.destroy();
        assertTrue(activity.hasDestroy());
        EventBusUtil.sendEvent(new Event<>(8));
        // Event 8, sent after destroy, does not arrive: the list still holds only 7.
        assertEquals(List.of(7), activity.codes);
    }

    @Test
    public void fragmentBindsItsLayoutAndStopsEventsWithItsView() {
        // A plain activity hosts the fragment, so only the fragment's base class is under test.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TestFragment fragment = new TestFragment();
        // commitNow takes the fragment through creation at once, so the checks below see init
        // done.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.bindingInInit);
        assertSame(fragment.getView(), fragment.binding.getRoot());
        assertFalse(fragment.hasDestroy());

        EventBusUtil.sendEvent(new Event<>(38));
        assertEquals(List.of(38), fragment.codes);

        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Removing with commitNow destroys the view and the fragment, and event delivery ends with
        // them.
        assertTrue(fragment.isDestroyView);
        assertTrue(fragment.hasDestroy());
        EventBusUtil.sendEvent(new Event<>(39));
        assertEquals(List.of(38), fragment.codes);
    }
}
