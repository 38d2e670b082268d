/*
 * Shows a searchable, region-filtered paged list for the type passed in the "type" argument,
 * reusing ZLAdapter. init reads the argument and shows the release button and a guide only to
 * users whose type is 1. It also wires the search, back, row, call and region-picker clicks.
 * getData pages through results filtered by the search box text, adType and provinceId. Search and
 * region choices call autoRefresh, which goes through onRefresh to reload page 1 with the new
 * filters. receiveEvent reloads on bus code 49 and updates one row's like count on code 66.
 */
package com.solritro.excavatorservice.jzq.hire.zl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentZlDataListBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.hire.HireCompanyDetailFragment;
import com.solritro.excavatorservice.jzq.hire.IssueHireActivity;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ZLDataListFragment extends BaseBindingFragment<FragmentZlDataListBinding> implements OnLoadMoreListener, OnRefreshListener {

    private int page = 1;
    private ZLAdapter mAdapter;
    private List<ZLDataBean> listBeans = new ArrayList<>();
    /**
     * Listing type from the arguments; it is sent with every request and passed on to
     * IssueHireActivity.
     */
    private int adType;
    /**
     * Province filter for requests; an empty value means no province is chosen.
     * selectedCurrentAddr sets it.
     */
    private String provinceId = "";

    public static ZLDataListFragment newInstance(int type){
        Bundle bundle = new Bundle();
        ZLDataListFragment fragment = new ZLDataListFragment();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_zl_data_list;
    }

    @Override
    public void init(Bundle bundle) {
        // The release area is made visible only for a logged-in user whose type is 1; otherwise it
        // keeps its layout default.
        if (ExcavatorApplication.getUserInfo() != null && ExcavatorApplication.getUserInfo().getType() != null
                && ExcavatorApplication.getUserInfo().getType() == 1) {
            binding.releaseLayout.setVisibility(View.VISIBLE);
        }
        // Defaults to 1 when the argument is absent; 1 selects the first title, and any other
        // value selects the second.
        adType = requireArguments().getInt("type",1);
        binding.toolbar.getTitleTextView().setText(1 == adType ? "租赁公司" : "施工企业");
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        mAdapter = new ZLAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search does not call getData directly: autoRefresh shows the refresh header and
                // triggers onRefresh, which reads the current search text.
                binding.ls.refreshLayout.autoRefresh();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        getData(0);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a different Constants slot from ZLCompanyFragment, which uses
                // LIKE_ZL_HOMEPAGE_COMMENT_POSITION and event code 68.
                Constants.LIKE_ZL_COMMENT_POSITION = position;
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(HireCompanyDetailFragment.newInstance(listBeans.get(position).getId(),false))));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_chat:
                        ToolUtils.callPhone(_mActivity,listBeans.get(position).getMobile());
                        break;
                    case R.id.item_phone:
                        ToolUtils.callPhone(_mActivity,listBeans.get(position).getMobile());
                        break;
                }
            }
        });
        binding.release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), IssueHireActivity.class);
                // The same type value goes to IssueHireActivity under the extra "type".
                intent.putExtra("type",adType);
                startActivity(intent);
            }
        });

        if (ExcavatorApplication.getUserInfo() != null && ExcavatorApplication.getUserInfo().getType() != null
                && ExcavatorApplication.getUserInfo().getType() == 1) {
            // The guide highlights the release button and can be dismissed by tapping anywhere or
            // tv_ok. Type 1 uses the label "zlgs" with view_guide_zl, and other types use "sgqy"
            // with view_guide_sg.
            if (1 == adType) {
                NewbieGuide.with(this).setLabel("zlgs").addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.release, HighLight.Shape.RECTANGLE)
                        .setEverywhereCancelable(true).setLayoutRes(R.layout.view_guide_zl, R.id.tv_ok)).show();
            }else {
                NewbieGuide.with(this).setLabel("sgqy").addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.release, HighLight.Shape.RECTANGLE)
                        .setEverywhereCancelable(true).setLayoutRes(R.layout.view_guide_sg, R.id.tv_ok)).show();
            }
        }

        // Opens the region menu; picking an entry changes provinceId and reloads the list.
        binding.lsa.selectAddressLayout.setOnClickListener(v -> selectedCurrentAddr());
    }

    /**
     * Follows the same page rules as ZLCompanyFragment: type 0 resets page to 1, anything else
     * advances it, and a failed load-more rolls it back. For example, page 3 failing returns the
     * counter to 2.
     */
    private void getData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Filters are read when each request is built, so a load-more uses the current search text
        // and province even if they changed after the last refresh.
        RxHttpUtils.createApi(LifeApi.class).getHireDataList(page,10,binding.editSearch.getText().toString(),adType,provinceId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ZlBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A response can arrive after the fragment is destroyed; returning early
                        // keeps the callback from touching binding.
                        if (hasDestroy()) return;
                        if (type==0){
                            binding.ls.refreshLayout.finishRefresh(false);
                        }else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(ZlBean beans) {
                        if (hasDestroy()) return;
                        // Both indicators are finished so that whichever is active stops; only a
                        // non-empty page changes listBeans.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        if (beans != null && !CheckUtils.isEmpty(beans.getList())) {
                            if (type == 0) {
                                listBeans.clear();
                            }
                            listBeans.addAll(beans.getList());
                            mAdapter.setNewData(listBeans);
                        } else {
                            // An empty first page shows the empty view, and an empty later page
                            // puts the footer into its no-more-data state.
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case 49:
                if (binding.ls.refreshLayout!=null)
                    binding.ls.refreshLayout.autoRefresh();
                break;
            // Code 66 carries the new like count as text. No header is added on this screen, so
            // the header count adds nothing: data position 4 becomes notifyItemChanged(4).
            case 66:
                listBeans.get(Constants.LIKE_ZL_COMMENT_POSITION).setLikesCount(Integer.valueOf(event.getData().toString()));
                mAdapter.notifyItemChanged(Constants.LIKE_ZL_COMMENT_POSITION+mAdapter.getHeaderLayoutCount());
                break;
        }
    }

    /**
     * The menu lists Constants.pcaNamelList. Index 0 clears the province filter, and index n maps
     * to pcaModelList.get(n - 1), so the name list has one more leading entry than the model list.
     * For example, index 3 reads pcaModelList.get(2). The label gets " ▼" appended, and
     * autoRefresh then reloads from page 1.
     */
    private void selectedCurrentAddr(){
        BottomMenu.show((AppCompatActivity) getActivity(),Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index==0){
                    provinceId="";
                    binding.lsa.selectAddress.setText("全国 ▼");
                }else {
                    provinceId=Constants.pcaModelList.get(index-1).getId();
                    binding.lsa.selectAddress.setText(Constants.pcaModelList.get(index-1).getName()+" ▼");
                }
                binding.ls.refreshLayout.autoRefresh();
            }
        }).setTitle("选择地区");
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
