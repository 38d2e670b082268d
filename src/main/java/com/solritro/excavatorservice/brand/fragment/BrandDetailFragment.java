/*
 * Shows one brand's detail page. The brand and type ids from the arguments drive a detail request
 * that fills the banner, name, introduction, logo, like and comment counts and the three spec
 * column headers, and then creates the spec list adapter. The parts request fills that list,
 * either right after the detail loads when Constants.HIDE_BRAND_DATA is set, or when a VIP user
 * searches. The fields id, partsId and brandDetail are set only by the detail response, and
 * feedback, comments and likes read them afterwards.
 */
package com.solritro.excavatorservice.brand.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.brand.adapter.BrandDetailAdapter;
import com.solritro.excavatorservice.brand.model.BrandDetail;
import com.solritro.excavatorservice.brand.model.PJDetailModel;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.BrandFragmentDetailBinding;
import com.solritro.excavatorservice.dialog.FeedBackDialog;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * 品牌详情
 */
public class BrandDetailFragment extends BaseBindingFragment<BrandFragmentDetailBinding> {

    /**
     * brandId and typeId come from the arguments, while id and partsId stay null until getDetail
     * succeeds, so feedback and comment taps before then pass null.
     */
    private String brandId, typeId, id, partsId;
    private BrandDetail brandDetail;
    /**
     * Set while a like request is in flight so repeated taps are dropped; both onError and
     * onSuccess clear it, so a failed request does not lock the button.
     */
    private boolean likeRequesting;
    private BrandDetailAdapter mAdapter;
    /**
     * Sent with every parts request; it is empty until the first search and is kept for later
     * requests.
     */
    private String searchContent = "";

    /**
     * The same list instance is handed to the adapter and read by the item child click listener,
     * so positions there match rows shown after a non-empty load.
     */
    private List<PJDetailModel.ItemsBean> itemsBeanList = new ArrayList<>();

    /**
     * The keys used here must match the ones init reads back through requireArguments.
     */
    public static BrandDetailFragment newInstance(String type, String brandId) {
        Bundle args = new Bundle();
        BrandDetailFragment fragment = new BrandDetailFragment();
        args.putString("brandId", brandId);
        args.putString("typeId", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.brand_fragment_detail;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The right toolbar text opens the feedback fragment for the detail id through an event
        // bus event carrying a StartBrotherEvent.
        binding.toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(BrandFeedbackFragment.newInstance(1, id))));
            }
        });

        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache must be enabled and built before getDrawingCache is read, or
                // no snapshot of the root view is available to save.
                binding.rootView.setDrawingCacheEnabled(true);
                binding.rootView.buildDrawingCache();
                ToolUtils.savePicture(binding.rootView.getDrawingCache(), "wjt_share.jpg", binding.rootView,getActivity());
            }
        });

        binding.btmLayout.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the detail has loaded and while the server gave no like
                // state.
                if (brandDetail == null || brandDetail.getLikeState() == null)
                    return;
                // The state is toggled: 0 becomes 1, and any other value becomes 0.
                like(brandDetail.getLikeState() == 0 ? 1 : 0);
            }
        });
    }

    @Override
    public void init(Bundle args) {
        brandId = requireArguments().getString("brandId");
        typeId = requireArguments().getString("typeId");
        // The search hint is picked by exact typeId match; any other type keeps the hint from the
        // layout.
        if (typeId.equals("1139151661172785153")) {
            binding.content.setHint("搜索请输入机型如:三一60");
        } else if (typeId.equals("1138561304479399937")) {
            binding.content.setHint("搜索请输入破碎锤型号如:140");
        } else if (typeId.equals("1139147479132930049")) {
            binding.content.setHint("搜索请输入钎杆应该如140");
        }
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users whose vip value is 0 get the VIP prompt and no request is sent.
                if (ExcavatorApplication.getUserInfo().getVip()==0){
                    ToolUtils.openVipTip(_mActivity);
                    return;
                }
                // The trimmed text is stored in searchContent because getPJDetail reads the field,
                // not a parameter.
                searchContent = Objects.requireNonNull(binding.content.getText()).toString().trim();
                getPJDetail(true);
            }
        });

        binding.btmLayout.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拿到所有的评论
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(3, partsId))));
            }
        });

        // With the flag set the parts table is shown and the brand header and like/comment bar are
        // hidden; without it, the reverse.
        if (Constants.HIDE_BRAND_DATA) {
            binding.goodsLayout.setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.GONE);
            binding.btmLayout.cLayout.setVisibility(View.GONE);

        } else {
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.goodsLayout.setVisibility(View.GONE);
            binding.btmLayout.cLayout.setVisibility(View.VISIBLE);

        }

        // Fetched last, after all listeners are attached, so the response can fill the views.
        getDetail();

    }

    private void like(final int state) {
        if (likeRequesting) return;
        likeRequesting = true;
        RxHttpUtils.createApi(MainApi.class).likePPNew(partsId, state)
                .compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<Object>() {
            @Override
            protected void onError(String errorMsg) {
                likeRequesting = false;
            }

            @Override
            protected void onSuccess(Object o) {
                likeRequesting = false;
                // Counts are updated locally from the cached detail instead of reloading. For
                // example, with likesCount 7 and state 1 the label becomes "(8)" and the cached
                // count becomes 8.
                if (state == 0) {
                    binding.btmLayout.likeNum.setText("(" + (brandDetail.getLikesCount() - 1) + ")");
                    binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                    brandDetail.setLikesCount(brandDetail.getLikesCount() - 1);
                } else {
                    binding.btmLayout.likeNum.setText("(" + (brandDetail.getLikesCount() + 1) + ")");
                    binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                    brandDetail.setLikesCount(brandDetail.getLikesCount() + 1);
                }
                brandDetail.setLikeState(state);
                // The new count is broadcast on the event bus under code 56.
                EventBusUtil.sendEvent(new Event<>(56, brandDetail.getLikesCount()));
            }
        });
    }

    /**
     * A new adapter is created on every call, and hasMemo is passed through to it. The empty view
     * is attached to the RecyclerView's parent so it can show when there is no data.
     */
    private void initSpecView(boolean hasMemo) {
        binding.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity,
                RecyclerView.VERTICAL, false));
        mAdapter = new BrandDetailAdapter(null, _mActivity,hasMemo);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup)
                binding.smfLayout.recyclerView.getParent());
        binding.smfLayout.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row child shows that row's memo from itemsBeanList in a message
                // dialog.
                MessageDialog.show((AppCompatActivity) _mActivity, "", itemsBeanList.get(position).getMemo(), "确定");
            }
        });
    }

    private void getDetail() {
        RxHttpUtils.createApi(QueryApi.class).getBrandDetail(brandId, typeId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BrandDetail>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors are ignored, so the page keeps its initial layout state.
                        if (hasDestroy())
                            return;
                    }

                    @Override
                    protected void onSuccess(BrandDetail data) {
                        // Once the fragment is destroyed the response is dropped before any
                        // binding view is touched.
                        if (hasDestroy())
                            return;
                        id = data.getId();
                        brandDetail = data;
                        partsId = brandDetail.getPartsId();

                        setBannerData(data.getImg());
                        binding.name.setText(data.getName());
                        binding.desc.setText(data.getIntroduction());
                        GlideLoader.loadUrlImage(_mActivity, ApiConfig.BASE_URL + data.getLogo(), binding.pplogo);

                        // A null like state is shown the same as 0, as not liked.
                        if (brandDetail.getLikeState() == null || brandDetail.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                        binding.btmLayout.likeNum.setText("(" + brandDetail.getLikesCount() + ")");
                        binding.btmLayout.commentNum.setText("(" + brandDetail.getCommentCount() + ")");

                        // A non-empty title list fills the three column headers from indices 0 to
                        // 2 and then creates the adapter. With no titles, mAdapter stays null and
                        // later parts responses return early.
                        if (data.getTitle() != null && data.getTitle().size() > 0) {
                            binding.tv1.setText(data.getTitle().get(0));
                            binding.tv2.setText(data.getTitle().get(1));
                            binding.tv3.setText(data.getTitle().get(2));

                            // 第三列为备注时列表显示备注
                            if (data.getTitle().get(2).equals("备注")){
                                initSpecView(true);
                            }
                            else {
                                initSpecView(false);
                            }
                            // Without the flag, the parts list is loaded only by a search.
                            if (Constants.HIDE_BRAND_DATA) {
                                getPJDetail(false);
                            }
                        } else {
                            //获取不了规格 隐藏掉列表
                            binding.goodsLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * isSearch separates a user search from the initial load; it changes how null or empty results
     * are shown.
     */
    private void getPJDetail(boolean isSearch) {
        RxHttpUtils.createApi(QueryApi.class)
                .getPJDetail(searchContent, brandId, typeId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PJDetailModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A failed request hides the whole parts table.
                        binding.goodsLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onSuccess(PJDetailModel data) {
                        if (hasDestroy()) {
                            return;
                        } else if (data == null && isSearch) {
                            FeedBackDialog.newInstance(getActivity(), 5)
                                    .setOutCancel(true).setGravity(Gravity.CENTER)
                                    .show(getChildFragmentManager());
                            return;
                        } else if (data == null || mAdapter == null) {
                            return;
                        } else {
                            binding.goodsLayout.setVisibility(View.VISIBLE);
                        }
                        // Remarks and parts name are written only when non-empty, so text from an
                        // earlier response stays when a later one has none.
                        if (data.getRemarks() != null && !TextUtils.isEmpty(data.getRemarks())) {
                            binding.remarks.setText("备注:  " + data.getRemarks());
                        }
                        if (data.getPartsName() != null && !TextUtils.isEmpty(data.getPartsName())) {
                            binding.mName.setText(data.getPartsName());
                            binding.mName.setVisibility(View.VISIBLE);
                        }
                        // For empty items the adapter is cleared. After a search the table stays
                        // visible so the empty view shows; on the initial load the whole table is
                        // hidden.
                        if (data == null || CheckUtils.isEmpty(data.getItems())) {
                            //未录入需要 隐藏列表
                            mAdapter.setNewData(null);
                            if (!isSearch)
                                binding.goodsLayout.setVisibility(View.GONE);
                        } else {
                            // Refilling the existing list, rather than replacing it, keeps the
                            // instance that the click listener indexes.
                            itemsBeanList.clear();
                            itemsBeanList.addAll(data.getItems());
                            mAdapter.setNewData(itemsBeanList);
                            binding.goodsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    private void setBannerData(List<String> lists) {
        // A null or empty image list hides the banner and skips the adapter setup.
        if (CheckUtils.isEmpty(lists)) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        // The banner is tied to this fragment's lifecycle. A tap opens the photo viewer with the
        // full image list at the tapped position.
        binding.banner.setAdapter(new ImageBannerAdapter(lists))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) ->
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) lists, position)))));
    }


}
