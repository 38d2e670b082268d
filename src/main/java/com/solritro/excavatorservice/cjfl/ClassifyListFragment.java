/*
 * Shows a paged, pull-to-refresh list of manufacturer entries for one classify id, taking the id
 * and display name from the arguments set by newInstance. init reads the arguments, builds the
 * adapter and requests the first page. onRefresh, onLoadMore and an event with code 97 all lead
 * into getDataList, which shares pageIndex, totalPage, loadCount and the adapter's refresh flag
 * with them. Refresh mode replaces the rows and load-more mode appends them. Each row opens
 * ClassifyMalefactorDetailFragment, which posts code 97 after a like or a delete so this list
 * reloads from page 1.
 */
package com.solritro.excavatorservice.cjfl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.ClassifyListFragmentBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.shop.ShopInfoFragment;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListFragment extends BaseBindingFragment<ClassifyListFragmentBinding> implements XRecyclerView.LoadingListener {

    private String name;
    private String classifyId;

    /**
     * Holds only the most recently parsed page. The rows on screen live in the adapter, which gets
     * each page through replaceAll or addAll.
     */
    private List<ClassifyItemModel> commonItemModelList = new ArrayList<>();
    private CommonRecycleViewAdapter<ClassifyItemModel> adapter;
    /**
     * Next page to request, counting from 1. It advances only after a non-empty page arrives and
     * goes back to 1 on refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Page count and page number from the last successful response. totalPage starts at 0, so a
     * load-more before any response goes straight to the no-more state, because 1 <= 0 is false.
     */
    private int totalPage;
    private int currentPage;
    /**
     * Number of non-empty pages received since the last refresh. Zero means nothing from this
     * refresh is on screen, and that decides whether an empty response shows the empty view.
     */
    private int loadCount = 0;
    /**
     * init reads "id" and "name" back with getArguments, so the fragment has to be created here
     * for those arguments to exist.
     */
    public static ClassifyListFragment newInstance(String id,String name) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("id", id);
        ClassifyListFragment fragment = new ClassifyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.classify_list_fragment;
    }

    @Override
    public void init(Bundle bundle) {
        name = getArguments().getString("name");
        classifyId = getArguments().getString("id");
        ((ClassifyListFragmentBinding) binding).toolbar.getTitleTextView().setText(name + "厂家");
        // The add button and the onResume guide both depend on the logged-in user's role being 12.
        // Every other role gets the button set to GONE.
        if (ExcavatorApplication.getUserInfo().getRole().intValue() == 12) {
            ((ClassifyListFragmentBinding) binding).addText.setVisibility(View.VISIBLE);
        } else {
            ((ClassifyListFragmentBinding) binding).addText.setVisibility(View.GONE);
        }
        // The adapter must exist before getDataList runs, because the response callback reads its
        // refresh flag and fills it.
        initAdapter();
        ((ClassifyListFragmentBinding) binding).addText.setOnClickListener(v -> {
            // The add screen gets only the current classify id under "id". The detail screen's
            // edit button passes a whole model instead.
            Intent intent = new Intent(getActivity(), AddManufactureActivity.class);
            intent.putExtra("id", classifyId);
            startActivity(intent);
        });
        getDataList();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ClassifyListFragmentBinding) binding).irc.setLayoutManager(layoutManager);
        ((ClassifyListFragmentBinding) binding).irc.setRefreshProgressStyle(22);
        ((ClassifyListFragmentBinding) binding).irc.setLoadingMoreProgressStyle(7);
        ((ClassifyListFragmentBinding) binding).irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        ((ClassifyListFragmentBinding) binding).irc.getDefaultFootView().setNoMoreHint(" ");
        ((ClassifyListFragmentBinding) binding).irc.setNestedScrollingEnabled(false);
        // convert runs for every bound row, including recycled ones. That is why each view that
        // depends on the item is set on both branches rather than only when a value is present.
        adapter = new CommonRecycleViewAdapter<ClassifyItemModel>(getActivity(), R.layout.item_common) {
            @Override
            public void convert(ViewHolderHelper helper, ClassifyItemModel item) {

                ImageView ivImg = helper.getView(R.id.item_img_url);

                RoundTextView chatBtn = helper.getView(R.id.item_chat);

                RoundTextView phoneBtn = helper.getView(R.id.item_phone);
                LinearLayout likeLayout = helper.getView(R.id.layout_like);

                RoundTextView shopBtn = helper.getView(R.id.shop);
                likeLayout.setVisibility(View.VISIBLE);


                TextView nameView = helper.getView(R.id.item_name);
                TextView introduceView = helper.getView(R.id.item_introduce);
                TextView addressView = helper.getView(R.id.item_address);
                TextView likeView = helper.getView(R.id.tv_like);

                TextView tagView = helper.getView(R.id.tag);
                // Status may be null. Only the value 1 shows the tag, and null or any other value
                // hides it.
                if (item.getStatus() != null && item.getStatus() == 1) {
                    tagView.setVisibility(View.VISIBLE);
                    tagView.setText("已认证");
                } else {
                    tagView.setVisibility(View.GONE);
                }
                // The shop button appears only for entries with at least one good. A null count
                // hides it.
                if (item.getGoodsCount() != null && item.getGoodsCount() > 0) {
                    shopBtn.setVisibility(View.VISIBLE);
                } else {
                    shopBtn.setVisibility(View.GONE);
                }

                likeView.setText("" + item.getLikesCount());

                // The item's image path is relative, so it is prefixed with ApiConfig.BASE_URL
                // before loading into the rounded image.
                ImageLoaderUtils.displayRound(getActivity(), ivImg, 3, ApiConfig.BASE_URL + item.getImg());
                nameView.setText(item.getName());
                // Set on every bind, empty when there is none, so a recycled row drops the last intro.
                introduceView.setText(StringUtil.isNotEmpty(item.getContent()) ? "简介：" + item.getContent() : "");

                addressView.setText("地址：" + item.getAddress());
                // Chat and call read the user id, name and phone of the item bound this time. Each
                // bind replaces the listeners, so a recycled row never acts on its previous entry.
                chatBtn.setOnClickListener(v -> ToolUtils.jumpToImActivity(mContext, item.getUserId(), item.getName()));
                phoneBtn.setOnClickListener(v -> ToolUtils.callPhone(mContext, item.getPhone()));
                helper.setOnClickListener(R.id.item_layout, v -> {
                    // Navigation goes through the event bus. Code 1118481 carries a
                    // StartBrotherEvent wrapping the fragment to open, here the detail page for
                    // this entry's id.
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(ClassifyMalefactorDetailFragment.newInstance(item.getId()))));
                });

                shopBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shop page gets the entry's id, avatar, name and phone, plus a
                        // trailing 2 passed as is.
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ShopInfoFragment.newInstance(item.getId(), item.getAvatar(), item.getName(),item.getPhone(),2))));

                    }
                });
            }
        };
        ((ClassifyListFragmentBinding) binding).irc.setAdapter(adapter);
        ((ClassifyListFragmentBinding) binding).irc.setLoadingListener(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registering is required for receiveEvent to see the code 97 reload posted by the detail
        // fragment.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 97 resets the same way onRefresh does: refresh mode, no pages counted, and page 1.
        if (event.getCode() == 97) {
            adapter.getPageBean().setRefresh(true);
            loadCount = 0;
            pageIndex = 1;
            getDataList();
        }
    }

    /**
     * Requests page pageIndex with pageSize items in classifyId. A failed request leaves the list
     * and pageIndex unchanged.
     */
    private void getDataList() {
        // The three query values are sent as strings. On success, the page replaces or extends the
        // adapter's rows depending on the adapter's refresh flag at the time the response arrives.
        RxHttpUtils.createApi(LifeApi.class)
                .getClassifyManufacturerList(String.valueOf(pageIndex), String.valueOf(pageSize), classifyId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject jsonObject) {
                        // getInteger returns an Integer. A missing "pages" or "pageNum" throws on
                        // unboxing, and the catch then only ends the refresh or load-more.
                        try {
                            totalPage = jsonObject.getInteger("pages");
                            currentPage = jsonObject.getInteger("pageNum");

                            commonItemModelList = JSON.parseArray(jsonObject.getJSONArray(
                                    "list").toJSONString(), ClassifyItemModel.class);
                            // A null or empty list takes the else branch without touching
                            // pageIndex, so the next load-more asks for the same page again.
                            if (commonItemModelList != null && commonItemModelList.size() > 0) {
                                ((ClassifyListFragmentBinding) binding).irc.setVisibility(View.VISIBLE);
                                ((ClassifyListFragmentBinding) binding).linearEmpty.setVisibility(View.GONE);
                                loadCount++;
                                // Because pageIndex advances only here, it always names the next
                                // page not yet loaded. For example, after page 2 of 3 it is 3, and
                                // onLoadMore still sends a request because 3 <= 3.
                                ++pageIndex;
                                // In refresh mode all rows are replaced, so a pull-to-refresh or a
                                // code 97 reload never duplicates entries.
                                if (adapter.getPageBean().isRefresh()) {
                                    adapter.replaceAll(commonItemModelList);
                                    adapter.notifyDataSetChanged();
                                    if (((ClassifyListFragmentBinding) binding).irc != null) {
                                        ((ClassifyListFragmentBinding) binding).irc.refreshComplete();
                                    }
                                } else {
                                    // In load-more mode, a page before the last is appended and
                                    // the footer spinner ends. On the last page, for example
                                    // pageNum 3 of pages 3, the page is appended and marked
                                    // no-more, so the footer stops offering more.
                                    if (currentPage < totalPage) {
                                        adapter.addAll(commonItemModelList);
                                        if (((ClassifyListFragmentBinding) binding).irc != null) {
                                            ((ClassifyListFragmentBinding) binding).irc.loadMoreComplete();
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        adapter.addAll(commonItemModelList);
                                        if (((ClassifyListFragmentBinding) binding).irc != null) {
                                            ((ClassifyListFragmentBinding) binding).irc.setNoMore(true);
                                        }
                                        ((ClassifyListFragmentBinding) binding).irc.loadMoreComplete();
                                        ((ClassifyListFragmentBinding) binding).irc.refreshComplete();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // The empty view replaces the list only when no page has been
                                // counted since the last refresh. An empty page during load-more
                                // keeps the rows already shown.
                                if (loadCount == 0) {
                                    ((ClassifyListFragmentBinding) binding).irc.setVisibility(View.GONE);
                                    ((ClassifyListFragmentBinding) binding).linearEmpty.setVisibility(View.VISIBLE);
                                }
                                ((ClassifyListFragmentBinding) binding).irc.refreshComplete();
                                ((ClassifyListFragmentBinding) binding).irc.loadMoreComplete();
                            }
                        } catch (Exception e) {
                            ((ClassifyListFragmentBinding) binding).irc.refreshComplete();
                            ((ClassifyListFragmentBinding) binding).irc.loadMoreComplete();
                            return;
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // Once the fragment is destroyed, the binding is left alone. Otherwise
                        // both spinners stop so the list can be pulled again.
                        if (hasDestroy()) {
                            return;
                        }
                        ((ClassifyListFragmentBinding) binding).irc.refreshComplete();
                        ((ClassifyListFragmentBinding) binding).irc.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Switching to refresh mode first makes the next response replace the rows instead of
        // appending to them.
        adapter.getPageBean().setRefresh(true);
        loadCount = 0;
        pageIndex = 1;
        getDataList();
    }

    @Override
    public void onLoadMore() {
        // Load-more mode makes the response append. Once pageIndex passes totalPage, no request is
        // sent and the footer shows the no-more state.
        adapter.getPageBean().setRefresh(false);
        if (pageIndex <= totalPage) {
            getDataList();
        } else {
            ((ClassifyListFragmentBinding) binding).irc.setNoMore(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume for role 12. The guide highlights the add button with a rectangle,
        // can be cancelled by a tap anywhere, and uses view_guide_classify with tv_ok passed as
        // its view id.
        if (ExcavatorApplication.getUserInfo().getRole() == 12) {
            NewbieGuide.with(this)
                    .setLabel("classify")
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(((ClassifyListFragmentBinding) binding).addText, HighLight.Shape.RECTANGLE)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_guide_classify, R.id.tv_ok)
                    )
                    .show();
        }
    }
}
