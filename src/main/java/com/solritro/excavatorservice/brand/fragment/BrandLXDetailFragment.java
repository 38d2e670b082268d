/*
 * Shows a brand's detail page for one type. It loads the brand detail by brand and type id, then
 * fills the banner, name, introduction, logo, the like and comment counters, and the spec list.
 * When Constants.HIDE_BRAND_DATA is set, it then loads a grouped parts list: the groups fill a
 * two-column sort grid, and tapping a group swaps the items shown in the spec list. A search
 * button reloads that parts list filtered by the typed text; users whose vip value is 0 get a tip
 * instead. getDetail has to succeed first, because it sets partsId, brandDetail and the spec
 * adapter that the like, comment and parts-list paths depend on.
 */
package com.solritro.excavatorservice.brand.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.brand.adapter.BrandDetailLXAdapter;
import com.solritro.excavatorservice.brand.adapter.SortAdapter;
import com.solritro.excavatorservice.brand.model.BrandDetail;
import com.solritro.excavatorservice.brand.model.PJHomeModel;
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
import com.solritro.excavatorservice.widget.view.GridSpacingItemDecoration;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import per.goweii.actionbarex.common.OnActionBarChildClickListener;

// 零星配件
public class BrandLXDetailFragment extends BaseBindingFragment<BrandFragmentDetailBinding> {

    /**
     * Set from the detail response and handed to the feedback screen. It stays null until
     * getDetail succeeds.
     */
    private String id;
    /**
     * Set from the detail response. The like request and the comment list are both keyed by it.
     */
    private String partsId;
    /**
     * Built by initSpecView only after the detail arrives with titles. Until then it is null, and
     * getPJDetail drops its results.
     */
    private BrandDetailLXAdapter mAdapter;
    /**
     * Kept so the like button can read and update the like state and count locally, without
     * reloading.
     */
    private BrandDetail brandDetail;
    /**
     * Stops overlapping like requests. It is cleared in both the success and the error callback,
     * so a failed request does not lock the button.
     */
    private boolean likeRequesting;
    private String typeId;
    private String brandId;
    /**
     * Position of the highlighted sort group. Every new parts result resets it to the first group.
     */
    private int mLastCheckedPosition = 0;
    /**
     * Passed to SortAdapter by reference, so changes made here show up in the grid after a notify.
     * It maps each position to its selected state.
     */
    private SparseBooleanArray sparseBooleanArray;
    /**
     * Sent as the filter text with every parts-list request. It is empty until a search runs and
     * keeps the last searched text afterwards.
     */
    private String searchContent = "";

    /**
     * The arguments are read back in init. The bandId parameter is stored under the key "brandId".
     */
    public static BrandLXDetailFragment newInstance(String typeId, String bandId) {
        Bundle args = new Bundle();
        BrandLXDetailFragment fragment = new BrandLXDetailFragment();
        args.putString("brandId", bandId);
        args.putString("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.brand_fragment_detail;
    }


    private SortAdapter sortAdapter;
    /**
     * Backs the sort grid. It is replaced as a whole each time a parts result with groups arrives.
     */
    private List<PJHomeModel.Sorts> sortsList = new ArrayList<>();
    /**
     * Holds the items of the selected group and backs mAdapter. The memo dialog therefore reads
     * the item at the same position from this list.
     */
    private List<PJHomeModel.Sorts.ItemsBean> itemsBeanList = new ArrayList<>();

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Opens the feedback screen for the detail's id, which is still null if the detail has not
        // loaded yet.
        binding.toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(BrandFeedbackFragment.newInstance(1, id))));
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns on the drawing cache so the root view can be captured as a bitmap and
                // saved as a picture for sharing.
                binding.rootView.setDrawingCacheEnabled(true);
                binding.rootView.buildDrawingCache();
                ToolUtils.savePicture(binding.rootView.getDrawingCache(), "wjt_share.jpg", binding.rootView, getActivity());
            }
        });
        binding.btmLayout.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until the detail has loaded with a like state.
                if (brandDetail == null || brandDetail.getLikeState() == null) {
                    return;
                }
                // Requests the opposite state: a current state of 0 sends 1, and any other value
                // sends 0.
                like(brandDetail.getLikeState() == 0 ? 1 : 0);
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        brandId = requireArguments().getString("brandId");
        typeId = requireArguments().getString("typeId");
        // Picks the search hint by type id. Any other id keeps the hint set in the layout.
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
                // A vip value of 0 opens the vip tip and skips the search.
                if (ExcavatorApplication.getUserInfo().getVip() == 0) {
                    //对话框
                    ToolUtils.openVipTip(_mActivity);
                    return;
                }
                // The trimmed text is stored in the field, so later parts-list loads are filtered
                // by it too. Passing true lets an empty result open the feedback dialog.
                searchContent = Objects.requireNonNull(binding.content.getText()).toString().trim();
                getPJDetail(true);
            }
        });

        binding.btmLayout.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(3, partsId))));
            }
        });
        // The flag picks which part of the page is shown: the goods list alone, or the header and
        // bottom bar.
        if (Constants.HIDE_BRAND_DATA) {
            binding.goodsLayout.setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.GONE);
            binding.btmLayout.cLayout.setVisibility(View.GONE);
        } else {
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.goodsLayout.setVisibility(View.GONE);
            binding.btmLayout.cLayout.setVisibility(View.VISIBLE);
        }
        // initSort runs before getDetail, so sortAdapter and sparseBooleanArray exist before any
        // parts-list success callback uses them.
        initSort();
        getDetail();
    }

    /**
     * Sends the requested like state for partsId. On success it changes the shown count by one
     * locally and broadcasts the new count.
     */
    private void like(int state) {
        if (likeRequesting) return;
        likeRequesting = true;
        RxHttpUtils.createApi(MainApi.class).likePPNew(partsId, state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        likeRequesting = false;
                    }

                    @Override
                    protected void onSuccess(Object model) {
                        likeRequesting = false;
                        // State 0 means the like was removed, so the count drops by one. For
                        // example, a count of 5 liked again shows (6) and stores 6.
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
                        // Broadcasts the updated count on the event bus under code 56.
                        EventBusUtil.sendEvent(new Event<>(56, brandDetail.getLikesCount()));
                    }
                });

    }

    /**
     * Builds a fresh spec adapter on each call. isShowCount comes from the header titles.
     */
    private void initSpecView(boolean isShowCount) {
        binding.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new BrandDetailLXAdapter(null, _mActivity, isShowCount);
        // The empty view is attached to the list's parent, so it shows whenever the adapter has no
        // data.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.smfLayout.recyclerView.getParent());
        binding.smfLayout.recyclerView.setAdapter(mAdapter);
        // A tapped child view shows the memo of the item at that position in a dialog.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //Dialog备注信息
                MessageDialog.show(((AppCompatActivity) _mActivity), "", itemsBeanList.get(position).getMemo(), "确定");
            }
        });
    }

    /**
     * Loads the brand detail and fills the page. On success it builds the spec list and, if the
     * flag is set, starts the parts-list load.
     */
    private void getDetail() {
        RxHttpUtils.createApi(QueryApi.class).getBrandDetail(brandId, typeId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BrandDetail>() {
                    @Override
                    protected void onError(String errorMsg) {
                        hasDestroy();
                    }

                    @Override
                    protected void onSuccess(BrandDetail brandDetail) {
                        // Skips all binding work if the view is already gone when the response
                        // arrives.
                        if (hasDestroy()) return;
                        id = brandDetail.getId();
                        BrandLXDetailFragment.this.brandDetail = brandDetail;
                        partsId = BrandLXDetailFragment.this.brandDetail.getPartsId();
                        setBannerData(brandDetail.getImg());
                        binding.name.setText(brandDetail.getName());
                        binding.desc.setText(brandDetail.getIntroduction());
                        GlideLoader.loadUrlImage(_mActivity, ApiConfig.BASE_URL + brandDetail.getLogo(), binding.pplogo);
                        // A null like state is shown as not liked.
                        if (BrandLXDetailFragment.this.brandDetail.getLikeState() == null || BrandLXDetailFragment.this.brandDetail.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                        binding.btmLayout.likeNum.setText("(" + BrandLXDetailFragment.this.brandDetail.getLikesCount() + ")");
                        binding.btmLayout.commentNum.setText("(" + BrandLXDetailFragment.this.brandDetail.getCommentCount() + ")");
                        // The titles fill three header columns, and the third one chooses the
                        // adapter mode. With no titles, the goods section is hidden and no spec
                        // adapter is built.
                        if (brandDetail.getTitle() != null && brandDetail.getTitle().size() > 0) {
                            binding.tv1.setText(brandDetail.getTitle().get(0));
                            binding.tv2.setText(brandDetail.getTitle().get(1));
                            binding.tv3.setText(brandDetail.getTitle().get(2));
                            // The adapter gets isShowCount true only when the third title equals
                            // "备注".
                            if (brandDetail.getTitle().get(2).equals("备注")) {
                                initSpecView(true);
                            } else {
                                initSpecView(false);
                            }
                            // The parts list is fetched only under the flag, and only after
                            // initSpecView has created mAdapter.
                            if (Constants.HIDE_BRAND_DATA) {
                                getPJDetail(false);
                            }
                        } else {
                            binding.goodsLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fetches the grouped parts list for the current search text, brand and type. isSearchEvent
     * marks a load started by the search button.
     */
    private void getPJDetail(boolean isSearchEvent) {
        RxHttpUtils.createApi(QueryApi.class).getPJDetailV2(searchContent, brandId, typeId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PJHomeModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed load hides the goods section.
                        if (hasDestroy()) return;
                        binding.goodsLayout.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onSuccess(PJHomeModel brandDetail) {
                        if (hasDestroy()) return;
                        //搜索事件
                        if ((brandDetail == null) && isSearchEvent) {

                            FeedBackDialog.newInstance(getActivity(), 5)
                                    .setOutCancel(true)
                                    .setGravity(Gravity.CENTER)
                                    .show(getChildFragmentManager());

                            return;
                        }
                        // A null result, or a result that arrives before the spec adapter exists,
                        // changes nothing.
                        if (brandDetail == null || mAdapter == null) return;

                        binding.goodsLayout.setVisibility(View.VISIBLE);
                        if (brandDetail.getRemarks() != null && !TextUtils.isEmpty(brandDetail.getRemarks())) {
                            binding.remarks.setText("备注:  " + brandDetail.getRemarks());
                        }
                        if (brandDetail.getPartsName() != null && !TextUtils.isEmpty(brandDetail.getPartsName())) {
                            binding.mName.setText(brandDetail.getPartsName());
                            binding.mName.setVisibility(View.VISIBLE);
                        } else {
                            binding.mName.setVisibility(View.GONE);
                        }
                        // A new set of groups resets the selection. The sparse array is cleared
                        // first, so positions highlighted for the previous result do not stay
                        // highlighted.
                        if (brandDetail != null && !CheckUtils.isEmpty(brandDetail.getSorts())) {
                            sortsList.clear();
                            sortsList.addAll(brandDetail.getSorts());
                            sparseBooleanArray.clear();
                            mLastCheckedPosition = 0;
                            sparseBooleanArray.put(mLastCheckedPosition, true);
                            sortAdapter.setNewData(sortsList);
                            // Shows the first group's items in the spec list, matching the
                            // highlighted first group.
                            if (brandDetail != null && !CheckUtils.isEmpty(brandDetail.getSorts()) && brandDetail.getSorts().size() > 0) { // 把第一个搞上来
                                itemsBeanList.clear();
                                itemsBeanList.addAll(brandDetail.getSorts().get(0).getItems());
                                mAdapter.setNewData(itemsBeanList);
                            }
                        } else {
                            // With no groups, the spec list is emptied. On the initial load the
                            // whole section is hidden; after a search it stays visible, so the
                            // empty view shows.
                            mAdapter.setNewData(null);
                            if (!isSearchEvent) {   //初始化时没有数据则隐藏
                                binding.goodsLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Sets up the two-column sort grid with 10dp spacing and the shared selection map. The first
     * position starts selected while the grid is still empty.
     */
    private void initSort() {
        sparseBooleanArray = new SparseBooleanArray(sortsList.size());
        sparseBooleanArray.put(mLastCheckedPosition, true);
        binding.recyclerViewSorts.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerViewSorts.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dp2px(getActivity(), 10), true));
        sortAdapter = new SortAdapter(null, sparseBooleanArray);
        binding.recyclerViewSorts.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight only when a different group is tapped. For example, going
                // from 0 to 3 sets position 3 true and position 0 false, then refreshes the grid.
                if (mLastCheckedPosition != position) {
                    sparseBooleanArray.put(position, true);
                    if (-1 < mLastCheckedPosition) {
                        sparseBooleanArray.put(mLastCheckedPosition, false);
                    }
                    sortAdapter.notifyDataSetChanged();
                    mLastCheckedPosition = position;
                }
                // Reloads the tapped group's items into the spec list even when the same group is
                // tapped again.
                itemsBeanList.clear();
                itemsBeanList.addAll(sortsList.get(position).getItems());
                mAdapter.setNewData(itemsBeanList);
            }
        });
    }


    /**
     * Hides the banner when there are no images. Otherwise it binds them with a page indicator and
     * ties the banner to this fragment's lifecycle.
     */
    private void setBannerData(List<String> images) {
        if (CheckUtils.isEmpty(images)) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setAdapter(new ImageBannerAdapter(images))
                    .addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new PageIndicator(_mActivity))
                    .setOnBannerListener((data, position) -> {
                        // Tapping a banner image opens the photo viewer with the full image list,
                        // starting at the tapped position.
                        EventBusUtil.sendEvent(new Event<>(1118481,
                                new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) images, position))));
                    });
        }
    }
}
