/*
 * Shows a paged list of people or businesses for one role type, picked by an integer in the
 * fragment arguments, with an optional category filter, a search shortcut and a total-count
 * header. init reads the arguments, sets the titles and filter labels for the type, wires the
 * adapter and starts the first load. getData fetches pages of ten from UserApi through the shared
 * fields page, type and ROLE_TYPE: refreshType 0 restarts at page 1 and replaces the rows, and any
 * other value appends the next page. The filter popup and refreshData restart at page 1, while
 * onLoadMore appends. Taps on rows and the header post events that wrap a new fragment to open.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentDataListBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.inquiryservice.fragment.SearchFragment;
import com.solritro.excavatorservice.main.adapter.RoleAdapter;
import com.solritro.excavatorservice.main.model.RoleBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.dialog.FilterPopupWindow;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RoleFragment extends BaseBindingFragment<FragmentDataListBinding> implements OnLoadMoreListener {

    /**
     * Page number of the last request. It is set to 1 on a reload, raised by one per load-more,
     * and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Raised by every request that passes the location check. Each response compares its own
     * captured value with this one to tell whether a newer request has started since.
     */
    private int loadSeq;
    private RoleAdapter mAdapter;
    private boolean showTitle;
    private boolean showQuantity;
    /**
     * Role type from the "type" argument (21 to 31 in init's switch). It picks the titles and
     * filter labels and is sent with every request, separately from type, which is the filter
     * code.
     */
    private int ROLE_TYPE;
    private boolean hideFifter;
    /**
     * Filter labels for the current role type. The same list object is handed to the popup, which
     * reads labels back from it by position.
     */
    List<String> roleCategory = new ArrayList<>();

    /**
     * Created only in the switch cases that fill roleCategory; for the other role types it stays
     * null.
     */
    private FilterPopupWindow filterPopupWindow;


    /**
     * 显示标题 false 不显示，type:是那个角色界面
     */
    public static RoleFragment newInstance(int type, boolean showTitle, boolean showQuantity) {
        // This form leaves "hideFifter" out of the bundle, so init reads it back with its default
        // of false.
        Bundle bundle = new Bundle();
        RoleFragment fragment = new RoleFragment();
        bundle.putInt("type", type);
        bundle.putBoolean("show_title", showTitle);
        bundle.putBoolean("showQuantity", showQuantity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param hideFifter 隐藏筛选
     */
    public static RoleFragment newInstance(int type, boolean showTitle, boolean showQuantity, boolean hideFifter) {
        // Uses the same keys as the three-argument form plus "hideFifter"; the keys must match the
        // strings init reads.
        Bundle bundle = new Bundle();
        RoleFragment fragment = new RoleFragment();
        bundle.putInt("type", type);
        bundle.putBoolean("show_title", showTitle);
        bundle.putBoolean("showQuantity", showQuantity);
        bundle.putBoolean("hideFifter", hideFifter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_list;
    }

    /**
     * Sent as the first argument of getRoleData. It is set by the popup from the chosen label and
     * kept across load-more, so later pages use the same filter.
     */
    private int type = 0;//筛选类型，0 为全部

    @Override
    public void init(Bundle savedInstanceState) {
        // The header is made visible here, but showQuantity below has the final say because the
        // argument checks run after the switch.
        binding.layoutQueryTitle.setVisibility(View.VISIBLE);
        ROLE_TYPE = requireArguments().getInt("type");
        // Each role type sets its toolbar title. Types 21, 22, 23, 29, 30 and 31 also show the
        // filter button and build its labels, always with "全部" first so position 0 maps to code 0.
        switch (ROLE_TYPE) {
            case 21:
                binding.toolbar.getTitleTextView().setText("修理工");
                binding.roleFifter.setVisibility(View.VISIBLE);
                roleCategory.clear();
                roleCategory.add("全部");
                roleCategory.add("个体");
                roleCategory.add("修理厂");
                roleCategory.add("代理商");
                initFilterPopupWindow(roleCategory);
                binding.toolbar.getRightTextView().setText("搜索");
                binding.toolbar.getRightTextView().setVisibility(View.VISIBLE);
                binding.toolbar.getRightTextView()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens a search screen for type 21 by posting an event with code
                                // 1118481 that wraps the new fragment. Every screen this class
                                // opens is opened the same way.
                                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(SearchFragment.newInstance(21))));
                            }
                        });
                break;
            case 22:
                binding.toolbar.getTitleTextView().setText("驾驶员");
                binding.roleFifter.setVisibility(View.VISIBLE);
                roleCategory.clear();
                roleCategory.add("全部");
                roleCategory.add("代班");
                roleCategory.add("待业");
                roleCategory.add("在职");
                initFilterPopupWindow(roleCategory);
                binding.toolbar.getRightTextView().setText("搜索");
                binding.toolbar.getRightTextView().setVisibility(View.VISIBLE);
                binding.toolbar.getRightTextView()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(SearchFragment.newInstance(22))));
                            }
                        });
                break;
            case 23:
                binding.toolbar.getTitleTextView().setText("拖车");
                binding.roleFifter.setVisibility(View.VISIBLE);
                roleCategory.clear();
                roleCategory.add("全部");
                roleCategory.add("个体");
                roleCategory.add("公司");
                initFilterPopupWindow(roleCategory);
                break;
            case 24:
                binding.toolbar.getTitleTextView().setText("车床加工");
                break;
            case 25:
                binding.toolbar.getTitleTextView().setText("电焊");
                break;
            case 26:
                binding.toolbar.getTitleTextView().setText("压油管");
                break;
            case 27:
                binding.toolbar.getTitleTextView().setText("五金店");
                break;
            case 28:
                binding.toolbar.getTitleTextView().setText("销售员");
                binding.toolbar.getRightTextView().setText("搜索");
                // For type 28 the search button gets its text and click handler but stays GONE.
                binding.toolbar.getRightTextView().setVisibility(View.GONE);
                binding.toolbar.getRightTextView()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(SearchFragment.newInstance(28))));
                            }
                        });
                break;
            case 29:
                binding.toolbar.getTitleTextView().setText("物流");
                binding.roleFifter.setVisibility(View.VISIBLE);
                roleCategory.clear();
                roleCategory.add("全部");
                roleCategory.add("短途跑腿");
                roleCategory.add("物流公司");
                initFilterPopupWindow(roleCategory);
                break;

            case 30:
                binding.roleFifter.setVisibility(View.VISIBLE);
                binding.toolbar.getTitleTextView().setText("叉车");
                roleCategory.clear();
                roleCategory.add("全部");
                roleCategory.add("出租");
                roleCategory.add("销售");
                roleCategory.add("维修");
    /*
    * 类型 1 出租
    2 销售
    3 维修*/
                initFilterPopupWindow(roleCategory);
                break;

            case 31:
                binding.roleFifter.setVisibility(View.VISIBLE);
                binding.toolbar.getTitleTextView().setText("空压机");
                roleCategory.clear();
                roleCategory.add("全部");
                roleCategory.add("出租");
                roleCategory.add("销售");
                roleCategory.add("维修");
                initFilterPopupWindow(roleCategory);
                break;

        }
        // These checks run after the switch, so they override the visibility it set. hideFifter
        // can hide a filter button that a role type turned on, but false never turns it on.
        showTitle = requireArguments().getBoolean("show_title");
        showQuantity = requireArguments().getBoolean("showQuantity");
        hideFifter = requireArguments().getBoolean("hideFifter", false);
        if (showTitle) {
            binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.setVisibility(View.GONE);
        }

        if (showQuantity) {
            binding.layoutQueryTitle.setVisibility(View.VISIBLE);
        } else {
            binding.layoutQueryTitle.setVisibility(View.GONE);
        }

        if (hideFifter) {
            binding.roleFifter.setVisibility(View.GONE);
        }

        // Pull-to-refresh is off, so page-1 reloads come only from init, a filter choice or
        // refreshData; the layout drives only load-more.
        binding.smlayout.refreshLayout.setEnableRefresh(false);
        binding.smlayout.refreshLayout.setOnLoadMoreListener(this);
        // 1 = 垂直方向
        binding.smlayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        mAdapter = new RoleAdapter(null);
        // The empty view hangs on the RecyclerView's parent and covers the case where a reload
        // leaves the adapter without data.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.smlayout.smfLayout.recyclerView.getParent());
        binding.smlayout.smfLayout.recyclerView.setAdapter(mAdapter);
        getData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The row is read from listBeans, not the adapter. During getData's 300 ms delay
                // listBeans can hold more rows than the adapter shows, but the rows already shown
                // sit at the same positions in both.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(RoleDetailfragment.newInstance(listBeans.get(position).getUserId(), ROLE_TYPE))));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The message and call buttons both dial the row's mobile number through
                // ToolUtils.callPhone.
                switch (view.getId()) {
                    case R.id.message:
                        ToolUtils.callPhone(_mActivity, listBeans.get(position).getMobile());
                        break;
                    case R.id.call://打电话
                        ToolUtils.callPhone(_mActivity, listBeans.get(position).getMobile());
                        break;
                }
            }
        });
        // Shows the popup under the filter button, which needs filterPopupWindow to have been
        // created for this role type.
        binding.roleFifter.setOnClickListener(v -> filterPopupWindow.showAsDropDown(binding.roleFifter));
        // Opens another RoleFragment of the same role type, with the toolbar shown and the count
        // header hidden.
        binding.layoutQueryTitle.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(RoleFragment.newInstance(ROLE_TYPE, true, false))));
        });
    }


    /**
     * All rows loaded so far for the current filter. It is replaced by a fresh copy before each
     * append, so a list the adapter was given earlier is left as it was.
     */
    private List<RoleBean.ListBean> listBeans = new ArrayList<>();

    /**
     * refreshType 0 reloads page 1 and replaces the rows; any other value fetches the next page
     * and appends. For example, with pages 1 and 2 shown, page is 2, and a load-more sets it to 3
     * and requests page 3 with a size of 10.
     */
    private void getData(int refreshType) {
        // Only when latitude, longitude and the selected province are all missing is nothing
        // requested. The open indicator is then closed as failed, and page and loadSeq stay
        // unchanged.
        if (Constants.CURRENT_POSITION_LAT == null && Constants.CURRENT_POSITION_LNG == null && TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID)) {
            if (refreshType == 0) {
                binding.smlayout.refreshLayout.finishRefresh(false);
            } else {
                binding.smlayout.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        // Captured per request so the callbacks can tell whether another request started after
        // this one.
        final int seq = ++loadSeq;
        // The page is advanced before the request is sent. A failed load-more steps it back.
        RxHttpUtils.createApi(UserApi.class)
                .getRoleData(type, "", page, 10, ROLE_TYPE, Constants.CSCX_SELECTED_PID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<RoleBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Responses that arrive after the fragment is destroyed are dropped, so
                        // the binding is never touched then.
                        if (hasDestroy()) {
                            return;
                        }
                        // A stale load-more, one overtaken by a newer request, only closes its
                        // indicator, and skipping page-- keeps the newer request's page. Example:
                        // a load-more for page 3 is in flight and a filter choice resets page to
                        // 1; stepping back on the late page-3 error would leave page at 0.
                        if (refreshType != 0 && seq != loadSeq) {
                            binding.smlayout.refreshLayout.finishLoadMore(false);
                            return;
                        }
                        // Code 16 is posted on each error that is neither stale nor after destroy;
                        // onSuccess posts the same code.
                        EventBusUtil.sendEvent(new Event<>(16));
                        if (refreshType == 0) {
                            binding.smlayout.refreshLayout.finishRefresh(false);
                        } else {
                            // So the next onLoadMore asks for the same page again: page 3 fails,
                            // page returns to 2, and the retry raises it to 3.
                            page--;
                            binding.smlayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(RoleBean bean) {
                        if (hasDestroy()) {
                            return;
                        }
                        // The same staleness check as in onError. Rows from an overtaken load-more
                        // are discarded, so they are not appended after a list that a newer reload
                        // replaced. A page-1 reload is never treated as stale.
                        if (refreshType != 0 && seq != loadSeq) {
                            binding.smlayout.refreshLayout.finishLoadMore();
                            return;
                        }

                        // Both indicators are closed whichever kind of load this was.
                        binding.smlayout.refreshLayout.finishRefresh();
                        binding.smlayout.refreshLayout.finishLoadMore();

                        EventBusUtil.sendEvent(new Event<>(16));
                        if (bean != null && !CheckUtils.isEmpty(bean.getList())) {
                            if (refreshType == 0) {
                                // A reload clears the rows and the adapter, sets the header label
                                // for the role type and shows the server's total, for example
                                // "(42)".
                                listBeans.clear();
                                mAdapter.setNewData(null);
                                saveQuantityTitle();
                                binding.queryTitleQuantity.setText("(" + bean.getTotal() + ")");
                            }
                            // Copy, then append, so the list object the adapter already holds is
                            // not changed. The adapter gets the new list 300 ms later.
                            listBeans = new ArrayList<>(listBeans);
                            listBeans.addAll(bean.getList());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.setNewData(listBeans);
                                }
                            }, 300);
                        } else {
                            // An empty page-1 result shows "(0)" and empties the adapter. An empty
                            // load-more leaves page raised and listBeans unchanged, and tells the
                            // layout there is no more data.
                            if (refreshType == 0) {
                                saveQuantityTitle();
                                binding.queryTitleQuantity.setText("(0)");
                                mAdapter.setNewData(null);
                            } else {
                                binding.smlayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    /**
     * Gives the count header the same label that init gives the toolbar for each role type; an
     * unlisted type leaves the label as it was.
     */
    private void saveQuantityTitle() {
        switch (ROLE_TYPE) {
            case 21:
                binding.queryTitle.setText("修理工");
                break;
            case 22:
                binding.queryTitle.setText("驾驶员");
                break;
            case 23:
                binding.queryTitle.setText("拖车");
                break;
            case 24:
                binding.queryTitle.setText("车床加工");
                break;
            case 25:
                binding.queryTitle.setText("电焊");
                break;
            case 26:
                binding.queryTitle.setText("压油管");

                break;
            case 27:
                binding.queryTitle.setText("五金店");
                break;
            case 28:
                binding.queryTitle.setText("销售员");
                break;
            case 29:
                binding.queryTitle.setText("物流");

                break;
            case 30:
                binding.queryTitle.setText("叉车");

                break;
            case 31:
                binding.queryTitle.setText("空压机");

                break;
        }
    }

    /**
     * Builds the popup for the given labels. Picking one shows the label on the filter button,
     * turns it into the type code and reloads from page 1.
     */
    private void initFilterPopupWindow(List<String> categories) {
        this.filterPopupWindow = new FilterPopupWindow(getActivity(), categories);
        this.filterPopupWindow.setOnFilterItemClick(new FilterPopupWindow.OnFilterItemClick() {
            @Override
            public void onClick(int position) {
                binding.roleFifter.setText(categories.get(position));
                // Codes depend only on the label text, not on ROLE_TYPE. For example, "个体" gives 1
                // for both types 21 and 23, and "维修" gives 3 for both 30 and 31.
                switch (categories.get(position)) {
                    case "个体":
                        type = 1;
                        break;
                    case "修理厂":
                        type = 2;
                        break;
                    case "代理商":
                        type = 3;
                        break;
                    case "全部":
                        type = 0;
                        break;
                    case "在职":
                        type = 6;
                        break;
                    case "待业":
                        type = 5;
                        break;
                    case "代班":
                        type = 4;
                        break;
                    case "短途跑腿":
                        type = 1;
                        break;
                    case "物流公司":
                        type = 2;
                        break;
                    case "公司":
                        type = 7;
                        break;
                    case "出租":
                        type = 1;
                        break;
                    case "销售":
                        type = 2;
                        break;
                    case "维修":
                        type = 3;
                        break;

                }
                // The new filter applies from page 1, and later load-more calls keep using the
                // same code.
                getData(0);
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Called by the refresh layout when more rows are wanted; appends the next page.
        getData(1);
    }

    public void refreshData() {
        // Reloads page 1 with the current filter code and role type.
        getData(0);
    }

    public void hideFilter() {
        // Only hides the button; the current filter code stays in effect for later loads.
        binding.roleFifter.setVisibility(View.GONE);
    }
}
