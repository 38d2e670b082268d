// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry here serves.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Base fragment of the app: starts and pops fragments on its stack, and reports when it becomes
 * visible to the user (resumed, not hidden or covered, its parent visible) and when it stops being so.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    /**
     * The activity this fragment is attached to.
     */
    protected FragmentActivity _mActivity;
    FragmentAnimator mAnimator;
    private boolean mVisible;
    private boolean mLazyDone;
    private Bundle mSavedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            updateVisible();
        }
    }

    @SuppressWarnings("deprecation")
    private void updateVisible() {
        Fragment parent = getParentFragment();
        setVisible(isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mVisible));
    }

    private void setVisible(boolean visible) {
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            if (!mLazyDone) {
                mLazyDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (getHost() != null) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisible();
                }
            }
        }
    }

    @Override
    public boolean isSupportVisible() {
        return mVisible;
    }

    /**
     * Called once, the first time the fragment becomes visible (before onSupportVisible).
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The fragment has become visible to the user.
     */
    public void onSupportVisible() {
    }

    /**
     * The fragment is no longer visible: covered, hidden, or its activity paused.
     */
    public void onSupportInvisible() {
    }

    /**
     * Back press reached this fragment; false (the default) lets the activity pop the stack.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Puts the fragment on top of this fragment's stack.
     */
    public void start(ISupportFragment toFragment) {
        SupportHelper.start(this, toFragment);
    }

    /**
     * Removes the top fragment of this fragment's stack and shows the one below it.
     */
    public void pop() {
        SupportHelper.pop(getParentFragmentManager());
    }

    /**
     * Animations used when this fragment starts another one and when it is popped.
     */
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mAnimator = fragmentAnimator;
    }

    /**
     * Hides the soft keyboard.
     */
    protected void hideSoftInput() {
        View view = _mActivity.getCurrentFocus();
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
