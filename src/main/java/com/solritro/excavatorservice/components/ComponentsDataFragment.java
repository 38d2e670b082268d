/*
 * Shows a paged, pull-to-refresh list of used-part listings, either the buy-request kind (type 1)
 * or the for-sale kind (any other type), optionally filtered by province. init sets the title and
 * first-run guide, wires the refresh layout and adapter, and makes the first getData(0) call.
 * onRefresh and onLoadMore then route back into getData with 0 or 1. getData picks the endpoint by
 * cType, keeps the page counter, and merges each response into listBeans, which the adapter
 * displays and item clicks read from. Choosing a region fetches the province list, shows it as a
 * bottom menu, stores the picked id in provinceId and triggers a refresh, which reruns getData
 * with the new filter.
 */
package com.solritro.excavatorservice.components;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentComponentsDataListBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.model.PCAModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both SmartRefresh listeners itself, so the pull-down and pull-up gestures land in
 * onRefresh and onLoadMore below.
 */
public class ComponentsDataFragment extends BaseBindingFragment<FragmentComponentsDataListBinding>
        implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Listing kind read from the "type" argument; 1 selects the buy-request title, guide and
     * endpoints, and every other value selects the for-sale ones. It is also passed on to the
     * detail and release screens.
     */
    private int cType;
    /**
     * Province filter sent with each list request; empty means the nationwide entry, which is
     * index 0 of the menu.
     */
    private String provinceId = "";
    /**
     * Menu labels: index 0 is the nationwide entry and index i maps to pcaModelList.get(i - 1), so
     * the two lists stay offset by one. Both are rebuilt together on each province response.
     */
    private List<String> strlist = new ArrayList<>();
    private List<PCAModel> pcaModelList = new ArrayList<>();

    /**
     * Stores the listing kind in the arguments so that init can read it back through
     * requireArguments().
     */
    public static ComponentsDataFragment newInstance(int type) {
        Bundle args = new Bundle();
        ComponentsDataFragment fragment = new ComponentsDataFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_components_data_list;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Falls back to 1 when the argument is absent.
        cType = requireArguments().getInt("type", 1);
        if (1 == cType) {
            binding.toolbar.getTitleTextView().setText("求购旧件(拆车件)");
            // Two-page first-run guide that highlights the region selector and then the release
            // button; each type uses its own label and its own second-page layout.
            NewbieGuide
                    .with(this)
                    .setLabel("components_qg")
                    .addGuidePage(GuidePage
                            .newInstance()
                            .addHighLight(binding.lsa.selectAddressLayout, HighLight.Shape.RECTANGLE)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_guide_search, R.id.tv_ok))
                    .addGuidePage(GuidePage
                            .newInstance()
                            .addHighLight(binding.release, HighLight.Shape.RECTANGLE)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_guide_qgjj, R.id.tv_ok))
                    .show();
        } else {
            binding.toolbar.getTitleTextView().setText("出售旧件(拆车件)");
            NewbieGuide
                    .with(this)
                    .setLabel("components_cs")
                    .addGuidePage(GuidePage
                            .newInstance()
                            .addHighLight(binding.lsa.selectAddressLayout, HighLight.Shape.RECTANGLE)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_guide_search, R.id.tv_ok))
                    .addGuidePage(GuidePage
                            .newInstance()
                            .addHighLight(binding.release, HighLight.Shape.RECTANGLE)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_guide_csjj, R.id.tv_ok))
                    .show();
        }
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.ls.smfLayout.recyclerView
                .addItemDecoration(
                        new HorizontalDividerItemDecoration
                                .Builder(getActivity())
                                .color(getResources().getColor(R.color.color_gray_eb))
                                .sizeResId(R.dimen.dp_0_5)
                                .build());
        // The adapter starts with no data. The empty view is attached to the RecyclerView's
        // parent, and setHeaderAndEmpty(true) lets headers and the empty view show together.
        mAdapter = new ComponentsAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        // The first load runs as a refresh, so page starts at 1 and listBeans is replaced.
        getData(0);
        // Positions index listBeans directly because the adapter was handed that same list in
        // setNewData. The detail screen receives cType plus the item's id and address.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 详情
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(ComponentsDetailFragment.newInstance(cType, listBeans.get(position).getId(),
                                listBeans.get(position).getAddress()))));
            }
        });
        // Opens the release form for the current type, using the same event code as the item
        // click.
        binding.release.setOnClickListener(view -> {
            // 发布
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(ReleaseComponentsFragment.newInstance(cType))));
        });
        binding.lsa.selectAddressLayout.setOnClickListener(view -> {
            // 选择地址
            getProvinceData();
        });
    }

    /**
     * Fetches the province list behind a wait dialog. On either outcome the dialog is dismissed
     * unless hasDestroy() reports true, in which case the callback does nothing. The menu opens
     * only after a successful response.
     */
    private void getProvinceData() {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据");
        RxHttpUtils
                .createApi(QueryApi.class)
                .getProvinceData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // Both lists are rebuilt from scratch, so repeated taps don't duplicate
                        // entries and the index offset stays exact. Example: a response of three
                        // provinces yields four labels, with the nationwide entry first.
                        strlist.clear();
                        pcaModelList.clear();
                        pcaModelList.addAll(data);
                        strlist.add("全国");
                        for (PCAModel _pcaModel : data) {
                            strlist.add(_pcaModel.getName());
                        }
                        if (strlist != null && strlist.size() > 0) {
                            selectedCurrentAddr();
                        }
                    }
                });
    }

    /**
     * Tapping index 0 clears the filter, and any other index i reads province i - 1; for example,
     * index 2 picks pcaModelList.get(1). autoRefresh then fires onRefresh, so the list reloads
     * from page 1 with the new filter.
     */
    private void selectedCurrentAddr() {
        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    provinceId = "";
                    binding.lsa.selectAddress.setText("全国 ▼");
                } else {
                    provinceId = pcaModelList.get(index - 1).getId();
                    binding.lsa.selectAddress.setText(pcaModelList.get(index - 1).getName() + " ▼");
                }
                binding.ls.refreshLayout.autoRefresh();
            }
        }).setTitle("选择地区");
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Event code 69 reloads the list through autoRefresh; the null check skips the reload when the
     * refresh layout is absent.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        if (event.getCode() == 69) {
            if (binding.ls.refreshLayout == null) {
                return;
            }
            binding.ls.refreshLayout.autoRefresh();
        }
    }

    /**
     * Page number of the most recent request: 1 after a refresh, incremented for each load-more
     * and rolled back when that load fails.
     */
    private int page = 1;
    private ComponentsAdapter mAdapter;
    /**
     * Rows accumulated across pages; this is the list given to the adapter and read by the item
     * click handler.
     */
    private List<ComponentBean.ComponentList> listBeans = new ArrayList<>();

    /**
     * refreshType 0 means refresh, which resets to page 1 and replaces the rows. Any other value
     * loads the next page and appends it.
     */
    private void getData(final int refreshType) {
        // No request is made when there is no current latitude, no longitude, no stored province
        // id and no local filter. The active indicator is still finished as failed so it stops,
        // and page is left untouched.
        if (Constants.CURRENT_POSITION_LAT == null
                && Constants.CURRENT_POSITION_LNG == null
                && TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID)
                && TextUtils.isEmpty(provinceId)) {
            if (refreshType == 0) {
                binding.ls.refreshLayout.finishRefresh(false);
            } else {
                binding.ls.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Example: after pages 1 to 3 have loaded, load-more asks for page 4; if that fails,
        // onError sets page back to 3 so the next attempt asks for 4 again.
        if (refreshType == 0) {
            page = 1;
        } else {
            ++page;
        }
        // The two branches differ only in the endpoint: type 1 calls getCCJQGList and other types
        // call getCCJCSList, each with a page size of 10 and the province filter.
        if (cType == 1) {
            RxHttpUtils
                    .createApi(MainApi.class)
                    .getCCJQGList(page, 10, provinceId)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<ComponentBean>() {
                        @Override
                        protected void onError(String errorMsg) {
                            if (hasDestroy()) {
                                return;
                            }
                            if (refreshType == 0) {
                                binding.ls.refreshLayout.finishRefresh(false);
                            } else {
                                --page;
                                binding.ls.refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        protected void onSuccess(ComponentBean data) {
                            if (hasDestroy()) {
                                return;
                            }
                            // Both indicators are finished here because only one of them is active
                            // for a given call.
                            binding.ls.refreshLayout.finishRefresh();
                            binding.ls.refreshLayout.finishLoadMore();
                            // A non-empty page is appended, after clearing on refresh. An empty or
                            // null page on refresh clears everything so the empty view shows; on
                            // load-more it marks the end of the data so further pulls stop.
                            if (data != null && !CheckUtils.isEmpty(data.getList())) {
                                if (refreshType == 0) {
                                    listBeans.clear();
                                }
                                listBeans.addAll(data.getList());
                                mAdapter.setNewData(listBeans);
                            } else {
                                if (refreshType == 0) {
                                    listBeans.clear();
                                    mAdapter.setNewData(null);
                                } else {
                                    binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    });
        } else {
            RxHttpUtils
                    .createApi(MainApi.class)
                    .getCCJCSList(page, 10, provinceId)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<ComponentBean>() {
                        @Override
                        protected void onError(String errorMsg) {
                            if (hasDestroy()) {
                                return;
                            }
                            if (refreshType == 0) {
                                binding.ls.refreshLayout.finishRefresh(false);
                            } else {
                                --page;
                                binding.ls.refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        protected void onSuccess(ComponentBean data) {
                            if (hasDestroy()) {
                                return;
                            }
                            binding.ls.refreshLayout.finishRefresh();
                            binding.ls.refreshLayout.finishLoadMore();
                            if (data != null && !CheckUtils.isEmpty(data.getList())) {
                                if (refreshType == 0) {
                                    listBeans.clear();
                                }
                                listBeans.addAll(data.getList());
                                mAdapter.setNewData(listBeans);
                            } else {
                                if (refreshType == 0) {
                                    listBeans.clear();
                                    mAdapter.setNewData(null);
                                } else {
                                    binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Pull-up appends the next page, while pull-down below restarts from page 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }
}
