/*
 * Runs a keyword search over role listings and manages its own search history and hot-search
 * suggestions. init reads the role type from the arguments, picks which history table backs the
 * history labels, and wires the search box, labels and hot grid so that every entry point sets
 * searchContent and then calls querySearchData. querySearchData fetches results through getData,
 * which fills listBeans and the RoleAdapter and swaps the recommendation panel for the results
 * panel; load-more reuses getData with the next page. initTitleBar also builds a three-page tab
 * pager whose starting tab follows the role type.
 */
package com.solritro.excavatorservice.inquiryservice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.kongzue.dialog.v3.TipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentSearchBinding;
import com.solritro.excavatorservice.decoration.GridDecoration;
import com.solritro.excavatorservice.dialog.FeedBackDialog;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.inquiryservice.SQLDao.RecordsDao;
import com.solritro.excavatorservice.inquiryservice.adapter.HistoryLabelAdapter;
import com.solritro.excavatorservice.inquiryservice.model.SearchBean;
import com.solritro.excavatorservice.main.AccessoriesFragment;
import com.solritro.excavatorservice.main.RoleDetailfragment;
import com.solritro.excavatorservice.main.RoleFragment;
import com.solritro.excavatorservice.main.adapter.RoleAdapter;
import com.solritro.excavatorservice.main.adapter.SearchFragmentPagerAdapter;
import com.solritro.excavatorservice.main.model.RoleBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.LabelsView;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SearchFragment extends BaseBindingFragment<FragmentSearchBinding> implements OnLoadMoreListener {
    /**
     * Current 1-based result page: reset to 1 by a new search, raised by load-more, and lowered
     * again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Trimmed query read by getData and by the history DAOs; each search path writes it before
     * calling querySearchData.
     */
    private String searchContent = "";
    /**
     * Role type from the "type" argument; it selects the history table, the hint text, the
     * starting tab and the feedback dialog variant.
     */
    private int ROLE_TYPE;
    private SearchEditText searchEditText;
    private HistoryLabelAdapter hotLabelAdapter;
    /**
     * init creates at most one of these depending on ROLE_TYPE, and both stay null for type 22.
     */
    private RecordsDao xlgRecordDao, xsyRecordsDao;
    /**
     * Result rows gathered across pages; the adapter is given this list, and the click handlers
     * index into it by adapter position.
     */
    private List<RoleBean.ListBean> listBeans = new ArrayList<>();

    private RoleAdapter mAdapter;

    /**
     * Backing list for hotLabelAdapter, refilled in place by getHotSearchLabel; hot-item clicks
     * read names from it.
     */
    private List<SearchBean> searchBeanList = new ArrayList<>();


    public SearchFragment() {

    }

    /**
     * Stores the role type in the arguments Bundle so init can read it back; a fragment made with
     * the bare constructor and no arguments makes requireArguments throw in init.
     */
    public static SearchFragment newInstance(int type) {
        final Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ROLE_TYPE = requireArguments().getInt("type");
        searchEditText = binding.toolbar.getView(R.id.search_content);
        //设置热门记录、历史记录的查询
        if (ROLE_TYPE == 28) {
            // Type 28 gets both the hot-search grid and the tab_xsy history, and the history
            // labels are drawn at once from whatever the table already holds.
            xsyRecordsDao = new RecordsDao(getActivity(), "tab_xsy");
            searchEditText.setHint("搜索您需要的品牌");
            initHotAndHistoryDataView();
            showHistoryLabels(xsyRecordsDao.getRecordsList());
        } else if (ROLE_TYPE == 22) {//司机
            // Type 22 keeps no history: no DAO is created and the history block is hidden.
            searchEditText.setHint("请输入专长或者地区");
            binding.layoutRecommends.historyLayout.setVisibility(View.GONE);
        } else {
            // Every other type uses the tab_xlg history and hides the hot-search title and grid,
            // so hotLabelAdapter stays null for them.
            xlgRecordDao = new RecordsDao(getActivity(), "tab_xlg");
            searchEditText.setHint("请输入地区或内容");
            showHistoryLabels(xlgRecordDao.getRecordsList());
            binding.layoutRecommends.hotsearchTitle.setVisibility(View.GONE);
            binding.layoutRecommends.hotRecyclerView.setVisibility(View.GONE);
        }

        binding.toolbar.getView(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button and the field's search action read the same trimmed text;
                // requireNonNull fails fast if the field has no text object.
                searchContent = Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }
        });
        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                searchContent = Objects.requireNonNull(searchEditText.getText()).toString().trim();
                querySearchData();
            }

            @Override
            public void onClearClick() {
                // Clearing the field goes back to the recommendation panel, hides the results,
                // empties the query and closes the keyboard.
                binding.layoutRecommend.setVisibility(View.VISIBLE);
                binding.searchContentLayout.setVisibility(View.GONE);
                searchContent = "";
                hideSoftInput();
            }
        });
        // Pull-to-refresh is off; a new search always goes through querySearchData, and this
        // layout only pages forward through onLoadMore.
        binding.sm1layout.smlayout.refreshLayout.setEnableRefresh(false);

        binding.sm1layout.smlayout.refreshLayout.setOnLoadMoreListener(this);

        binding.sm1layout.smlayout.smfLayout.recyclerView.setLayoutManager(
                new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));

        mAdapter = new RoleAdapter(null);
        // The empty view is attached to the RecyclerView's parent, so it shows until a search puts
        // rows in the adapter.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.sm1layout.smlayout.smfLayout.recyclerView.getParent());
        binding.sm1layout.smlayout.smfLayout.recyclerView.setAdapter(mAdapter);

        //RecyClerview的点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the tapped position to read the user id from listBeans and asks for the
                // detail screen by sending an event on the event bus rather than opening it here.
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(
                                RoleDetailfragment.newInstance(listBeans.get(position).getUserId(), ROLE_TYPE))));
            }
        });

        //子View事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.call://打电话
                        // Only the child with id call is handled; it dials the mobile number of
                        // the row at that position.
                        ToolUtils.callPhone(_mActivity, listBeans.get(position).getMobile());
                        break;
                }

            }
        });

        binding.layoutRecommends.historyLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The label's data object is the full stored string, so a label shortened for
                // display still searches with the whole text.
                searchContent = Objects.requireNonNull(data.toString().trim());
                searchEditText.setText(searchContent);
                searchEditText.setSelection(searchEditText.getText().length());
                querySearchData();
            }
        });
        //删除历史记录
        binding.layoutRecommends.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the history also fetches the hot-search list again.
                getHotSearchLabel(2);
                if (ROLE_TYPE == 28) {
                    // Type 28 empties tab_xsy, any other type tab_xlg, and the labels are then
                    // redrawn from the emptied table.
                    xsyRecordsDao.deleteAllRecords();
                    showHistoryLabels(xsyRecordsDao.getRecordsList());
                } else {
                    xlgRecordDao.deleteAllRecords();
                    showHistoryLabels(xlgRecordDao.getRecordsList());
                }

            }
        });
    }

    private void querySearchData() {
        // Empty input, including whitespace-only text since it was trimmed, shows an error tip for
        // 1000 ms and stops, so nothing is queried or stored.
        if (StringUtils.isEmpty(searchContent)) {
            TipDialog.show((AppCompatActivity) _mActivity, "搜索内容不能为空！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        // Starts the page-1 request and records the query without waiting for the response, so
        // searches that fail or find nothing are saved too.
        getData(0);

        // Only types 28 and 21 store the query; addRecords skips duplicates, and the labels are
        // then redrawn from the table.
        if (ROLE_TYPE == 28) {
            xsyRecordsDao.addRecords(searchContent);
            showHistoryLabels(xsyRecordsDao.getRecordsList());//显示查询记录
        } else if (ROLE_TYPE == 21) {
            xlgRecordDao.addRecords(searchContent);
            showHistoryLabels(xlgRecordDao.getRecordsList());
        }
    }

    private void initHotAndHistoryDataView() {
        //创建 4 列
        binding.layoutRecommends.hotRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

        // Gives four side flags per item: none for the first item or while the adapter shows its
        // empty view; otherwise odd positions set index 0 and even ones index 2. For example
        // position 3 gives 3 % 2 = 1 and sets index 0, while position 4 sets index 2.
        GridDecoration decoration = new GridDecoration(_mActivity, 5, getResources().getColor(R.color.transparent)) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                //是否有偏移量
                boolean[] sides = {false, false, false, false};
                if (position == 0) {
                    return sides;
                }
                if (hotLabelAdapter != null && hotLabelAdapter.getEmptyViewCount() == 1) {
                    return sides;
                }
                switch (position % 2) {
                    case 1:   //左
                        sides[0] = true;
                        break;
                    case 0:   //右
                        sides[2] = true;
                        break;
                }
                return sides;
            }
        };
        binding.layoutRecommends.hotRecyclerView.addItemDecoration(decoration);
        // Created with no data before getHotSearchLabel(2), so the later asynchronous result has
        // an adapter to fill; the decoration above reads this field only when it lays out items,
        // after this assignment.
        hotLabelAdapter = new HistoryLabelAdapter(null);
        binding.layoutRecommends.hotRecyclerView.setAdapter(hotLabelAdapter);
        getHotSearchLabel(2);
        hotLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A hot-item click copies the item's name into the field, moves the cursor to the
                // end and searches as if it had been typed.
                searchContent = searchBeanList.get(position).getName();
                searchEditText.setText(searchContent);
                searchEditText.setSelection(searchEditText.getText().length());
                querySearchData();
            }
        });

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The back arrow pops this fragment off the stack.
        binding.toolbar.getTitleBar().findViewById(R.id.iv_back).setOnClickListener(view -> {
            pop();
        });
        //初始化Tablayout
        initTablayout();
    }

    private void initTablayout() {
        // Three pages: an AccessoriesFragment and RoleFragments for types 21 and 22, titled from
        // array_category.
        List<Fragment> list = new ArrayList<>(3);
        AccessoriesFragment fragment0 = AccessoriesFragment.newInstance(false, false, false);
        RoleFragment repairmanFragment = RoleFragment.newInstance(21, false, false);
        RoleFragment driverFragment = RoleFragment.newInstance(22, false, false);
        list.add(fragment0);
        list.add(repairmanFragment);
        list.add(driverFragment);
        binding.viewPager.setAdapter(new SearchFragmentPagerAdapter(getChildFragmentManager(), list, getResources().getStringArray(R.array.array_category)));

        // An offscreen limit of 2 keeps all three pages alive, so switching tabs does not rebuild
        // them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCanScroll(true);
        // Type 21 opens on tab 1 and type 22 on tab 2; any other type stays on tab 0.
        if (ROLE_TYPE == 21) {
            binding.tabLayout.setCurrentTab(1);
        } else if (ROLE_TYPE == 22) {
            binding.tabLayout.setCurrentTab(2);
        }
        //切换监听，隐藏筛选
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting either role page hides that page's filter; tab 0 has no filter to
                // hide.
                if (position == 1) {
                    repairmanFragment.hideFilter();
                } else if (position == 2) {
                    driverFragment.hideFilter();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    private void getData(int type) {
        // Type 0 starts a new search at page 1; any other value asks for the next page. Each
        // request asks for 10 rows.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(UserApi.class)
                .getRoleData(0, searchContent, page, 10, ROLE_TYPE, Constants.CSCX_SELECTED_PID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<RoleBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Every callback returns early once the fragment is destroyed, because the
                        // response can arrive after the view binding is gone.
                        if (hasDestroy()) return;

                        if (type == 0) {
                            binding.sm1layout.smlayout.refreshLayout.finishRefresh(false);
                        } else {
                            // A failed load-more undoes the increment: page 3 goes to 4 for the
                            // request and back to 3 on error, so the next load-more asks for page
                            // 4 again.
                            page--;
                            binding.sm1layout.smlayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(RoleBean bean) {
                        if (hasDestroy()) return;

                        // Both finish calls run whichever action started the request, so the
                        // active indicator always stops.
                        binding.sm1layout.smlayout.refreshLayout.finishRefresh();
                        binding.sm1layout.smlayout.refreshLayout.finishLoadMore();
                        // No rows: a new search shows the feedback dialog, variant 0 for type 28
                        // and 1 otherwise, and clears the adapter; an empty later page marks the
                        // end of the data instead.
                        if (bean == null || CheckUtils.isEmpty(bean.getList())) {
                            if (type == 0) {
                                if (ROLE_TYPE == 28) {
                                    FeedBackDialog.newInstance(getActivity(), 0).setOutCancel(true).setGravity(Gravity.CENTER).show(getChildFragmentManager());
                                } else {
                                    FeedBackDialog.newInstance(getActivity(), 1).setOutCancel(true).setGravity(Gravity.CENTER).show(getChildFragmentManager());
                                }
                                mAdapter.setNewData(null);
                            } else {
                                binding.sm1layout.smlayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }

                        if (type == 0) {
                            // A new search drops the earlier pages and swaps the recommendation
                            // panel for the results panel; later pages are appended.
                            listBeans.clear();
                            if (!CheckUtils.isEmpty(bean.getList())) {
                                binding.searchContentLayout.setVisibility(View.VISIBLE);
                                binding.layoutRecommend.setVisibility(View.GONE);
                            }
                        }
                        listBeans.addAll(bean.getList());
                        // The whole gathered list is handed to the adapter each time, not just the
                        // new page.
                        mAdapter.setNewData(listBeans);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Called by the refresh layout's load-more gesture and asks for the next page of the
        // current query.
        getData(1);
    }

    private void showHistoryLabels(List<String> data) {
        // Reverses the caller's list in place, so the labels appear in the reverse of the table's
        // query order.
        Collections.reverse(data);
        binding.layoutRecommends.historyLabels.setLabels(data, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Labels longer than 10 characters show the first 10 plus "..."; a 12-character
                // entry shows 10 characters and the ellipsis, while a click still receives the
                // full string.
                if (!TextUtils.isEmpty(data) && data.length() > 10) {
                    return data.substring(0, 10) + "...";
                }
                return data;
            }
        });
    }

    /*
     * 获取热门搜索
     */
    private void getHotSearchLabel(Integer type) {
        // Errors are ignored, which leaves the current hot list as it is.
        RxHttpUtils.createApi(QueryApi.class)
                .getHotSearchData(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<SearchBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(List<SearchBean> data) {
                        if (hasDestroy()) return;
                        // Only type 2 results are applied, and only when the hot grid exists,
                        // which is for type 28; the list is refilled in place so hot-item clicks
                        // read the new names.
                        if (2 == type && hotLabelAdapter != null) {
                            searchBeanList.clear();
                            searchBeanList.addAll(data);
                            hotLabelAdapter.setNewData(searchBeanList);
                        }
                    }
                });
    }


}
