/*
 * Inflates a bottom tab bar with four text tabs (home, circle, job, me) and a central add image,
 * and keeps the selected item's id in checkedId. User clicks and calls to checked(int) both go
 * through onClick. For a tab, onClick resets every tab to its unselected look with initMenu,
 * highlights the chosen tab with chooseMenu, records checkedId and passes an index to the
 * listener. The add image leaves the highlight as it is and instead posts events through
 * EventBusUtil that carry a new PublishNewsFragment. showMsgNum shows or hides a badge on the
 * circle tab.
 */
package com.solritro.excavatorservice.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.PublishNewsFragment;
import com.solritro.excavatorservice.widget.view.badgeview.BGABadgeTextView;

/**
 * 作用： 底部菜单管理
 */
public class MenuView extends LinearLayout implements View.OnClickListener {
    /*布局*/
    private LinearLayout mTabContainer;
    /*首页*/
    private BGABadgeTextView mTvHome;
    /*朋友圈*/
    private BGABadgeTextView mTvCircle;
    /*招聘*/
    private BGABadgeTextView mTvJob;
    /*我的*/
    private BGABadgeTextView mTvMe;
    /*发布*/
    private ImageView mIvAdd;

    /**
     * Gets every selection change. While it is null, clicks still restyle the tabs and post
     * events, but nobody is notified.
     */
    private OnMenuCheckedChangeListener mListener;

    /**
     * Id of the last clicked item, which onClick uses to ignore repeat clicks. It starts on home
     * so it matches the highlight that init applies.
     */
    private int checkedId = R.id.bt_main_home;


    public MenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Delegates to the two-argument constructor, so init runs once here as well.
     */
    public MenuView(Context context) {
        this(context, null);
    }

    private void init() {
        // attachToRoot is true, so the returned view is this MenuView and the lookups below search
        // its inflated children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_menu_view, this, true);

        mTabContainer = inflate.findViewById(R.id.ll_tab_container);
        mTvHome = inflate.findViewById(R.id.bt_main_home);
        mTvCircle = inflate.findViewById(R.id.bt_main_circle);
        mIvAdd = inflate.findViewById(R.id.iv_main_add);
        mTvJob = inflate.findViewById(R.id.bt_main_job);
        mTvMe = inflate.findViewById(R.id.bt_main_me);

        // Replaces the job tab's label from the layout with a fixed string.
        mTvJob.setText("求职招聘");

        mTvHome.setOnClickListener(this);
        mTvCircle.setOnClickListener(this);
        mIvAdd.setOnClickListener(this);
        mTvJob.setOnClickListener(this);
        mTvMe.setOnClickListener(this);

        // Home starts highlighted without a callback, because no listener can be set during
        // construction.
        initMenu();
        chooseMenu(mTvHome, R.mipmap.ic_main_home_selected);

    }

    public View getCircleView() {
        return mIvAdd;
    }

    public void changeModel(boolean isGoodModel) {
    }


    /**
     * A null or empty num hides the circle badge. Any other string, such as "3", is shown as the
     * badge text.
     */
    public void showMsgNum(String num) {
        if (!TextUtils.isEmpty(num)) {
            mTvCircle.showTextBadge(num);
        } else {
            mTvCircle.hiddenBadge();
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab branch follows the same order: return on a repeat, reset all tabs, highlight
        // this one, record checkedId, then notify. The reported indices are home 0, circle 1, job
        // 2, me 3 and add 4.
        int id = v.getId();
        if (id == R.id.bt_main_home) {
            // 避免重复点击同一个item
            if (checkedId == v.getId()) {
                return;
            }
            initMenu();
            chooseMenu(mTvHome, R.mipmap.ic_main_home_selected);
            checkedId = R.id.bt_main_home;
            if (mListener != null) {
                mListener.checkedChange(v, 0);
            }
        } else if (id == R.id.bt_main_circle) {
            // 避免重复点击同一个item
            if (checkedId == v.getId()) {
                // 再次点击时只发送事件
                EventBusUtil.sendEvent(new Event<>(41));
                // A repeat click on circle posts only the event above and skips both the restyling
                // and the listener.
                return;
            }
            initMenu();
            chooseMenu(mTvCircle, R.mipmap.ic_main_circle_selected);
            checkedId = R.id.bt_main_circle;
            if (mListener != null) {
                mListener.checkedChange(v, 1);
            }
        } else if (id == R.id.iv_main_add) {
            //发布
            checkedId = R.id.iv_main_add;
            // The add image records its own id but does not change the highlight. After it, a
            // click on the still-highlighted tab no longer counts as a repeat, so that tab
            // restyles and notifies again.
            if (mListener != null) {
                mListener.checkedChange(v, 4);
            }
            // Posts two events. The second wraps a fresh PublishNewsFragment in a
            // StartBrotherEvent.
            EventBusUtil.sendEvent(new Event<>(112));
            EventBusUtil.sendEvent(new Event<>(1118481
                    , new StartBrotherEvent(PublishNewsFragment.newInstance())));
        } else if (id == R.id.bt_main_job) {
            // 避免重复点击同一个item
            if (checkedId == v.getId()) {
                return;
            }
            initMenu();
            chooseMenu(mTvJob, R.mipmap.ic_main_job_selected);
            checkedId = R.id.bt_main_job;
            if (mListener != null) {
                mListener.checkedChange(v, 2);
            }
        } else if (id == R.id.bt_main_me) {
            // 避免重复点击同一个item
            if (checkedId == v.getId()) {
                return;
            }
            initMenu();
            chooseMenu(mTvMe, R.mipmap.ic_main_mine_selected);
            checkedId = R.id.bt_main_me;
            if (mListener != null) {
                mListener.checkedChange(v, 3);
            }
        }
    }

    /**
     * Resets only the four text tabs to the unselected color and icon. The add image has no
     * selected state here.
     */
    private void initMenu() {
            mTvHome.setTextColor(getResources().getColor(R.color.color_black_33));
            mTvHome.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_main_home_unselected,0, 0);
            mTvCircle.setTextColor(getResources().getColor(R.color.color_black_33));
            mTvCircle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_main_circle_unselect, 0,0);
            mTvJob.setTextColor(getResources().getColor(R.color.color_black_33));
            mTvJob.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_main_job_unselect, 0, 0);
            mTvMe.setTextColor(getResources().getColor(R.color.color_black_33));
            mTvMe.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_main_mine_unselect, 0,0);

    }

    /**
     * A null view is ignored. Otherwise the view takes the theme color and the given top icon.
     */
    private void chooseMenu(TextView v, int resId) {
        if (v != null) {
            v.setTextColor(getResources().getColor(R.color.theme));
            v.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0,0);
        }
    }

    /**
     * 设置切换监听
     *
     * @param listener
     */
    public void setOnMenuCheckedChangeListener(OnMenuCheckedChangeListener listener) {
        // A null argument is ignored, so the previous listener stays in place.
        if (listener != null) {
            mListener = listener;
        }
    }

    /**
     * check 某个按钮
     *
     * @param btIndex 0 首页 , 1 朋友圈 , 2 发布, 3 招聘, 其他 我的
     */
    public void checked(int btIndex) {
        // Maps 0 to home, 1 to circle, 2 to add and 3 to job. Every other value, negatives
        // included, maps to me. For example, checked(7) selects me and reports index 3.
        View view;
        if (btIndex == 0) {
            view = mTvHome;
        } else if (btIndex == 1) {
            view = mTvCircle;
        }else if (btIndex == 2) {
            view = mIvAdd;
        }else if (btIndex == 3) {
            view = mTvJob;
        } else {
            view = mTvMe;
        }
        // Runs the same path as a user click, so repeat rules and events apply, and the index the
        // listener receives can differ from btIndex: checked(3) selects job and reports 2.
        onClick(view);
    }

    /**
     * 底部切换
     */
    public interface OnMenuCheckedChangeListener {
        /**
         * @param view  当前view
         * @param index view index
         */
        void checkedChange(View view, int index);


    }

}
