/*
 * Shows a paged, filterable list of parts shops loaded from MainApi.getAccessoriesData, ten rows
 * per request. init reads three flags from the arguments that switch the toolbar, the search and
 * role filter, and the count header. It then wires the adapter and listeners and loads page 1.
 * Every load goes through getData: search, the filter popup, load-more, refreshData and event code
 * 114 all call it, and they share page, type and searchTxt. Rows reach the adapter through
 * listBeans after a 300 ms delay, and click handlers index listBeans by adapter position.
 * Navigation is sent as EventBus events with code 1118481, each carrying a StartBrotherEvent.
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
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentDataListBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.adapter.AccessoriesAdapter;
import com.solritro.excavatorservice.main.model.AccessoriesBean;
import com.solritro.excavatorservice.main.model.AccessoriesDeatilBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.shop.ShopInfoFragment;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.dialog.FilterPopupWindow;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AccessoriesFragment extends BaseBindingFragment<FragmentDataListBinding> implements OnLoadMoreListener {
    private AccessoriesAdapter mAdapter;
    /**
     * These three flags are copied from the arguments in init and only decide view visibility.
     */
    private boolean showTitle;
    private boolean showFifter;
    private boolean showQuantity;
    /**
     * Keyword sent with every request; "" means no keyword.
     */
    private String searchTxt = "";
    /**
     * One-based page number. It is reset to 1 by getData(0), increased by load-more, and decreased
     * again when a load-more fails.
     */
    private int page = 1;
    private FilterPopupWindow filterPopupWindow;
    /**
     * Labels for the filter popup; initFilterPopupWindow maps each index to a value of type.
     */
    List<String> roleCategory = new ArrayList<>();
    /**
     * Role code sent with each request: 0 for all, 11 or 13 for the popup's second and third
     * choices.
     */
    private int type = 0;
    /**
     * Backing list handed to the adapter by the delayed post; the click handlers read rows from it
     * by position.
     */
    private List<AccessoriesDeatilBean> listBeans = new ArrayList<>();

    /**
     * The bundle keys must match the ones init reads back.
     */
    public static AccessoriesFragment newInstance(boolean showTitle, boolean showFifter, boolean showQuantity) {
        Bundle bundle = new Bundle();
        AccessoriesFragment fragment = new AccessoriesFragment();
        bundle.putBoolean("show_title", showTitle);
        bundle.putBoolean("show_fifter", showFifter);
        bundle.putBoolean("showQuantity", showQuantity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The header is made visible here, but the showQuantity check below decides its final
        // visibility.
        binding.toolbar.getTitleTextView().setText("配件店");
        binding.queryTitle.setText("配件店");
        binding.layoutQueryTitle.setVisibility(View.VISIBLE);
        showTitle = requireArguments().getBoolean("show_title");
        showFifter = requireArguments().getBoolean("show_fifter");
        showQuantity = requireArguments().getBoolean("showQuantity");
        roleCategory.add("全部");
        roleCategory.add("配件店");
        roleCategory.add("代理商配件部");

        if (showQuantity) {
            binding.layoutQueryTitle.setVisibility(View.VISIBLE);
        } else {
            binding.layoutQueryTitle.setVisibility(View.GONE);
        }
        if (showTitle) {
            binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.setVisibility(View.GONE);
        }
        if (showFifter) {
            binding.roleFifter.setVisibility(View.VISIBLE);
            // The search box appears only when the filter and the title are both shown.
            if (!showTitle) {
                binding.searchLayout.setVisibility(View.GONE);
            } else {
                binding.searchLayout.setVisibility(View.VISIBLE);
            }

            binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
                @Override
                public void onSearchClick(View view) {
                    // A blank search is ignored, so only the clear button can go back to no
                    // keyword; the stored text is not trimmed.
                    if (TextUtils.isEmpty(binding.searchContent.getText().toString().trim())) {
                        return;
                    }
                    searchTxt = binding.searchContent.getText().toString();
                    getData(0);
                }

                @Override
                public void onClearClick() {
                    // Clearing resets the keyword and reloads from page 1.
                    searchTxt = "";
                    hideSoftInput();
                    getData(0);
                }
            });

            binding.search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (TextUtils.isEmpty(binding.searchContent.getText().toString().trim())) {
                        return;
                    }
                    searchTxt = binding.searchContent.getText().toString();
                    getData(0);
                }
            });
        }


        // Pull-to-refresh is off, so page 1 is reloaded only from code through getData(0); the
        // user can only load more.
        binding.smlayout.refreshLayout.setEnableRefresh(false);
        binding.smlayout.refreshLayout.setOnLoadMoreListener(this);
        // 1 = vertical orientation
        binding.smlayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        // The adapter starts with no rows, and the empty view is attached to the RecyclerView's
        // parent.
        mAdapter = new AccessoriesAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.smlayout.smfLayout.recyclerView.getParent());
        binding.smlayout.smfLayout.recyclerView.setAdapter(mAdapter);
        getData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes listBeans, which is the same list the adapter shows after
                // setNewData(listBeans), so the positions line up.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MachineDetailFragment.newInstance(listBeans.get(position).getId()))));

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The message and call buttons both dial the row's mobile number.
                if (id == R.id.message) {
                    ToolUtils.callPhone(_mActivity, listBeans.get(position).getMobile());
                } else if (id == R.id.call) {
                    ToolUtils.callPhone(_mActivity, listBeans.get(position).getMobile());
                } else if (id == R.id.shop) {
                    // Opens the shop page with the row's id, avatar, name and mobile, plus the
                    // constant 1.
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ShopInfoFragment.newInstance(listBeans.get(position).getId(),
                            listBeans.get(position).getAvatar() ,listBeans.get(position).getName() ,listBeans.get(position).getMobile() ,1))));
                }
            }
        });

        // The popup must exist before the click listener below can show it.
        initFilterPopupWindow(roleCategory);
        binding.roleFifter.setOnClickListener(view -> filterPopupWindow.showAsDropDown(binding.roleFifter));


        binding.layoutQueryTitle.setOnClickListener(view -> {
            // Tapping the header opens a new instance with the title and filter shown and the
            // count header hidden.
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(AccessoriesFragment.newInstance(true, true, false))));

        });
    }


    private void initFilterPopupWindow(List<String> categories) {
        filterPopupWindow = new FilterPopupWindow(getActivity(), categories);
        filterPopupWindow.setOnFilterItemClick(new FilterPopupWindow.OnFilterItemClick() {
            @Override
            public void onClick(int position) {
                // The label shown follows the chosen row. A position past 2 keeps the previous
                // type, and every choice reloads from page 1.
                binding.roleFifter.setText(categories.get(position));
                switch (position) {
                    case 0:
                        type = 0;
                        break;
                    case 1:
                        type = 11;
                        break;
                    case 2:
                        type = 13;
                        break;
                }
                getData(0);

            }
        });
    }

    /**
     * @param refreshType 类型【0表示初次加载或刷新，1表示上拉加载更多】
     */
    private void getData(int refreshType) {
        // The request is skipped only when latitude, longitude and province id are all missing.
        // The active refresh or load-more is then ended as failed, and page is left unchanged.
        if (Constants.CURRENT_POSITION_LAT == null && Constants.CURRENT_POSITION_LNG == null && TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID)) {
            if (refreshType == 0) {
                binding.smlayout.refreshLayout.finishRefresh(false);
            } else {
                binding.smlayout.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Page is settled before the request so that onError can undo a load-more increment.
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils
                .createApi(MainApi.class)
                .getAccessoriesData( page, 10,type,Constants.CSCX_SELECTED_PID,searchTxt)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<AccessoriesBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Event 16 is sent on both error and success; here it is sent before the
                        // destroyed check.
                        EventBusUtil.sendEvent(new Event<>(16));
                        // After the view is destroyed, binding must not be touched, so the
                        // callback stops here.
                        if (hasDestroy()) {
                            return;
                        }
                        if (refreshType == 0) {
                            binding.smlayout.refreshLayout.finishRefresh(false);
                        } else {
                            // Moving page back lets the next load-more request the same page
                            // again.
                            page--;
                            binding.smlayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(AccessoriesBean beans) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both finish calls are made because the callback does not track whether a
                        // refresh or a load-more started it.
                        binding.smlayout.refreshLayout.finishRefresh();
                        binding.smlayout.refreshLayout.finishLoadMore();
                        EventBusUtil.sendEvent(new Event<>(16));

                        if (beans != null && !CheckUtils.isEmpty(beans.getList())) {
                            if (refreshType == 0) {
                                // On page 1 the adapter is emptied at once and the server's total
                                // is shown in the header.
                                mAdapter.setNewData(null);
                                binding.queryTitleQuantity.setText("(" + beans.getTotal() + ")");
                            }

                            // listBeans is filled only when the rows are shown, 300 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A refresh replaces the rows and a load-more appends to them;
                                    // in both cases the whole list is handed to the adapter again.
                                    if (refreshType == 0) listBeans.clear();
                                    listBeans.addAll(beans.getList());
                                    mAdapter.setNewData(listBeans);
                                }
                            }, 300);

                        } else {
                            // When page 1 comes back empty, the count shows (0) and the adapter is
                            // emptied.
                            if (refreshType == 0) {
                                binding.queryTitleQuantity.setText("(0)");
                                mAdapter.setNewData(null);
                            } else {
                                // When a later page comes back empty, load-more is marked as
                                // finished; page keeps its increased value.
                                binding.smlayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }

    /**
     * Public entry for reloading from page 1.
     */
    public void refreshData() {
        getData(0);
    }


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 114 reloads from page 1; other codes reach only the base class handling.
        switch (event.getCode()) {
            case 114:
                refreshData();
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
