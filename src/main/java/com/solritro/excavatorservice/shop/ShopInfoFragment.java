/*
 * Builds a merchant's shop screen from the newInstance arguments and two server calls. init reads
 * the arguments, wires the toolbar, the evaluate button and a two-column goods list, then loads
 * page one. onSupportVisible reloads the score each time the screen shows. getData keeps the page
 * counter and listBeans in step with refresh and load-more, and both reply handlers stop once
 * hasDestroy is true.
 */
package com.solritro.excavatorservice.shop;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentShopInfoBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A merchant's shop page: head, name and the shop's overall score, its goods ten per page, a call
 * button and the way to evaluate the shop. The given userId is the merchantId of every request.
 */
public class ShopInfoFragment extends BaseBindingFragment<FragmentShopInfoBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Set in init from the arguments; it is the key of both the goods and the score requests, and
     * it is passed on to the evaluation screen.
     */
    private String userId;
    private ShopInfoAdapter mAdapter;
    /**
     * The goods loaded so far across all pages. The item click reads the image from here by
     * adapter position, so this list must stay in the same order as the adapter's data.
     */
    private final List<ShopModel.ShopDataBean> listBeans = new ArrayList<>();
    /**
     * Last requested page, starting at 1; getData moves it before each request and rolls it back
     * after a failed load-more.
     */
    private int page = 1;

    /**
     * @param shopTag 2 is a factory (进厂), anything else a shop (进店)
     */
    public static ShopInfoFragment newInstance(String userId, String avatar, String name, String phone, Integer shopTag) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("avatar", avatar);
        args.putString("name", name);
        args.putString("phone", phone);
        // A null shopTag is stored as 0, which init treats as a shop, not a factory.
        args.putInt("shopTag", shopTag == null ? 0 : shopTag);
        ShopInfoFragment fragment = new ShopInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shop_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        userId = args.getString("userId");
        String phone = args.getString("phone");

        // Only a tag of exactly 2 gives the factory title; 0, 1 and any other value give the shop
        // title.
        binding.toolbar.getTitleTextView().setText(args.getInt("shopTag") == 2 ? "工厂店铺" : "店铺");
        binding.toolbar.setOnLeftIconClickListener(v -> pop());
        binding.toolbar.getRightTextView().setText("电话");
        // The phone is captured when init runs, so the button calls the number that was passed to
        // newInstance.
        binding.toolbar.setOnRightTextClickListener(v -> ToolUtils.callPhone(_mActivity, phone));

        // The avatar is appended to ApiConfig.BASE_URL with no separator added, so it must be a
        // path relative to that URL.
        GlideLoader.loadUrlImage(_mActivity, ApiConfig.BASE_URL + args.getString("avatar"), binding.img);
        binding.name.setText(args.getString("name"));
        binding.evaluate.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(1118481,
                new StartBrotherEvent(ShopEvaluateFragment.newInstance(userId)))));

        binding.rootLayout.refreshLayout.setOnRefreshListener(this);
        binding.rootLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.rootLayout.smfLayout.recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mAdapter = new ShopInfoAdapter(null);
        // The empty view is attached to the list's parent, so it shows whenever the adapter has no
        // data, such as after an empty first page.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.rootLayout.smfLayout.recyclerView.getParent());
        binding.rootLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        // Only the picture is clickable; it opens full screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> EventBusUtil.sendEvent(new Event<>(1118481,
                new StartBrotherEvent(PhotoViewFragment.newInstance(new ArrayList<>(Arrays.asList(listBeans.get(position).getImg())), 0)))));

        // Only the goods load here; the score is loaded by onSupportVisible.
        getData(0);
    }

    /**
     * The score is read each time the page shows, so it is current after returning from the
     * evaluation screen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getEvaluate();
    }

    /** value1 is the overall score, the first of the five that ShopEvaluateFragment sends. */
    private void getEvaluate() {
        RxHttpUtils
                .createApi(MainApi.class)
                .getEvaluate(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        // The reply can arrive after the view is gone, so hasDestroy is checked
                        // first; a null reply leaves the previous score on screen.
                        if (hasDestroy() || data == null) {
                            return;
                        }
                        // fastjson's getFloatValue gives 0 for a missing key, so a shop with no
                        // score shows 0 stars. A value1 of 4.5 shows 4.5 stars and the text 4.5分.
                        float score = data.getFloatValue("value1");
                        binding.ratingBr.setRating(score);
                        binding.starName.setText(score + "分");
                    }
                });
    }

    /** refreshType 0 reloads page 1, any other value appends the next page. */
    private void getData(int refreshType) {
        // Example: after pages 1 to 3, a load-more asks for page 4, while a refresh resets the
        // counter to page 1.
        page = refreshType == 0 ? 1 : page + 1;
        RxHttpUtils
                .createApi(MainApi.class)
                .getShopData(page, 10, userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ShopModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Rolled back before the destroy check, so the counter stays correct even
                        // if the view is gone; a failed refresh leaves page at 1.
                        if (refreshType != 0) {
                            page--;
                        }
                        if (hasDestroy()) {
                            return;
                        }
                        // Both are finished because this handler does not know which gesture
                        // started the request.
                        binding.rootLayout.refreshLayout.finishRefresh(false);
                        binding.rootLayout.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    protected void onSuccess(ShopModel response) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.rootLayout.refreshLayout.finishRefresh();
                        binding.rootLayout.refreshLayout.finishLoadMore();
                        // An empty first page clears the list so the empty view shows; an empty
                        // later page puts the layout into its no-more-data state, which stops
                        // further load-more.
                        if (response == null || CheckUtils.isEmpty(response.getList())) {
                            if (refreshType == 0) {
                                listBeans.clear();
                                mAdapter.setNewData(null);
                            } else {
                                binding.rootLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        if (refreshType == 0) {
                            listBeans.clear();
                        }
                        listBeans.addAll(response.getList());
                        mAdapter.setNewData(listBeans);
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }
}
