// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * The fragment stack. Fragments that loadRootFragment and start add carry their class name as tag;
 * the stack of a container is those fragments in the order they were added, the last one on top and
 * the others hidden.
 */
public class SupportHelper {

    private SupportHelper() {
    }

    /**
     * The stacked fragment of this class in fm, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        Fragment f = fm.findFragmentByTag(fragmentClass.getName());
        return fragmentClass.isInstance(f) ? (T) f : null;
    }

    /**
     * The last added fragment of fm that is visible to the user, or null.
     */
    public static ISupportFragment getTopFragment(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof ISupportFragment && ((ISupportFragment) f).isSupportVisible()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /**
     * The stacked fragments of fm in this container, bottom first.
     */
    static List<Fragment> stack(FragmentManager fm, int containerId) {
        List<Fragment> list = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ISupportFragment && f.getId() == containerId && f.getClass().getName().equals(f.getTag())) {
                list.add(f);
            }
        }
        return list;
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        Fragment f = (Fragment) root;
        commit(fm.beginTransaction().add(containerId, f, f.getClass().getName()));
    }

    /**
     * Puts to on top of from's stack and hides the former top. A fragment already in the stack comes
     * back to the top: those above it are removed.
     */
    static void start(SupportFragment from, ISupportFragment to) {
        FragmentManager fm = from.getParentFragmentManager();
        Fragment target = (Fragment) to;
        List<Fragment> stack = stack(fm, from.getId());
        int index = stack.indexOf(target);
        if (index >= 0 && index == stack.size() - 1) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        animate(ft, from.mAnimator, false);
        if (index >= 0) {
            for (Fragment f : stack.subList(index + 1, stack.size())) {
                ft.remove(f);
            }
            ft.show(target);
        } else {
            ft.add(from.getId(), target, target.getClass().getName());
            if (!stack.isEmpty()) {
                ft.hide(stack.get(stack.size() - 1));
            }
        }
        commit(ft);
    }

    /**
     * Removes the top of the newest stack in fm and shows the one below; false when that stack has
     * fewer than two fragments.
     */
    static boolean pop(FragmentManager fm) {
        List<Fragment> all = fm.getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            Fragment f = all.get(i);
            if (f instanceof ISupportFragment && f.getClass().getName().equals(f.getTag())) {
                List<Fragment> stack = stack(fm, f.getId());
                if (stack.size() < 2) {
                    return false;
                }
                Fragment top = stack.get(stack.size() - 1);
                FragmentTransaction ft = fm.beginTransaction();
                if (top instanceof SupportFragment) {
                    animate(ft, ((SupportFragment) top).mAnimator, true);
                }
                commit(ft.remove(top).show(stack.get(stack.size() - 2)));
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the back press to the visible top fragment of fm, its own children first.
     */
    static boolean dispatchBack(FragmentManager fm) {
        ISupportFragment top = getTopFragment(fm);
        return top != null && (dispatchBack(((Fragment) top).getChildFragmentManager()) || top.onBackPressedSupport());
    }

    private static void animate(FragmentTransaction ft, FragmentAnimator a, boolean pop) {
        if (a != null) {
            ft.setCustomAnimations(pop ? a.getPopEnter() : a.getEnter(), pop ? a.getPopExit() : a.getExit());
        }
    }

    /**
     * Runs the transaction now; inside another transaction (a lifecycle callback) it is queued.
     */
    private static void commit(FragmentTransaction ft) {
        try {
            ft.commitNowAllowingStateLoss();
        } catch (IllegalStateException e) {
            ft.commitAllowingStateLoss();
        }
    }
}
