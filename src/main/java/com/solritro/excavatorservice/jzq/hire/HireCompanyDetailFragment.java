/*
 * Loads one hire listing by the id passed in the arguments and fills the page with its content,
 * company name, address, image banner and like and comment counts. The first successful response
 * is kept in difficultDetailModel, which the like button reads and likeZulin updates in place. A
 * like tap sends the inverted state to the server, and on success the count is adjusted locally
 * and redrawn. The new count is then posted on the event bus under a code chosen by isHome. init
 * must read the arguments before the detail request, because the request uses hireId.
 */
package com.solritro.excavatorservice.jzq.hire;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.lany.banner.BannerAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.HireCompanyDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.PhotoViewActivity;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.jzq.my.bean.DifficultDetailModel;
import com.solritro.excavatorservice.main.adapter.EvaluationAdapter;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 租机详情
 */
public class HireCompanyDetailFragment extends BaseBindingFragment<HireCompanyDetailBinding> {
    private String hireId = "";

    /**
     * Creates the fragment with its arguments; init reads "id" and "isHome" back, so a fragment
     * built any other way has no id to load.
     */
    public static HireCompanyDetailFragment newInstance(String id, boolean isHome) {
        Bundle bundle = new Bundle();
        HireCompanyDetailFragment fragment = new HireCompanyDetailFragment();
        bundle.putString("id", id);
        bundle.putBoolean("isHome", isHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hire_company_detail;
    }

    private boolean isHome;

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set. If the "id" key is missing, hireId
        // becomes null and is passed to the detail request as it is.
        hireId = requireArguments().getString("id");
        isHome = requireArguments().getBoolean("isHome", false);
        getDetailData();
        binding.btmLayout.layoutLike.setOnClickListener(v -> {
            // Taps are ignored until the detail has loaded and while a toggle is pending. The
            // requested state is the inverse of likeState, so 0 becomes 1 and any other value becomes 0.
            if (difficultDetailModel == null || likeRequesting) return;
            likeRequesting = true;
            likeZulin(difficultDetailModel.getId(), difficultDetailModel.getLikeState() == 0 ? 1 : 0);
        });
        // The comment button does not depend on the loaded detail: it posts an event carrying a
        // CommentAllFragment built from type 8 and hireId.
        binding.btmLayout.layoutComment.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(8, hireId)))));
    }

    /**
     * Null until getDetailData succeeds with a non-null model; the like listener checks it before
     * sending anything.
     */
    private DifficultDetailModel difficultDetailModel;
    private String currentUserId;
    /**
     * Set in the like listener and cleared in both likeZulin callbacks, so at most one like
     * request is in flight at a time.
     */
    private boolean likeRequesting;

    /**
     * Called once from init. On failure only a toast is shown and the model stays null, so like
     * taps keep being ignored until a reload.
     */
    private void getDetailData() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getHireDetail(hireId)
                .compose(Transformer
                        .switchSchedulers())
                .subscribe(new DataObserver<DifficultDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DifficultDetailModel model) {
                        // Stops the callback from writing to binding after the view is destroyed,
                        // because the request can finish after the user leaves.
                        if (hasDestroy()) return;
                        if (model == null) return;
                        difficultDetailModel = model;
                        currentUserId = difficultDetailModel.getUserId();
                        binding.tvContent.setText(difficultDetailModel.getContent());
                        binding.tvName.setText(difficultDetailModel.getCompanyName());
                        binding.tvAddress.setText("公司地址: " + difficultDetailModel.getAddress());
                        setBannerData(difficultDetailModel.getImg());

                        // Counts are shown in brackets, for example a likesCount of 5 shows as
                        // "(5)".
                        binding.btmLayout.likeNum.setText("(" + difficultDetailModel.getLikesCount() + ")");
                        binding.btmLayout.commentNum.setText("(" + difficultDetailModel.getCommentCount() + ")");
                        // A likeState of 0 shows ic_wdz and any other value shows ic_ydz;
                        // likeZulin applies the same rule after a toggle.
                        if (difficultDetailModel.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                    }
                });
    }

    /**
     * Sets the adapter only for a non-empty list. bindImage puts ApiConfig.BASE_URL in front of
     * each path, while the click handler passes the bare paths of the whole list to
     * PhotoViewActivity. For example, tapping the second of three images opens the viewer with
     * three paths at position 1.
     */
    private void setBannerView(List<BannerModel> bannerModel) {
        if (bannerModel != null && bannerModel.size() > 0) {
            binding.bannerView.setAdapter(new BannerAdapter<BannerModel>(bannerModel) {
                @Override
                public void bindImage(ImageView imageView, BannerModel item) {
                    ImageLoaderUtils.displayRound(_mActivity, imageView, ApiConfig.BASE_URL + item.getImg());
                }

                @Override
                public void onItemClicked(int position, BannerModel item) {

                    ArrayList<String> bigUrl = new ArrayList<>();
                    for (BannerModel model : bannerModel) {
                        bigUrl.add(model.getImg());
                    }
                    PhotoViewActivity.newInstance(_mActivity, bigUrl, position);
                }

                @Override
                public void bindTitle(TextView tvTitle, BannerModel item) {
                }
            });
        }
    }

    /**
     * Wraps each path in a BannerModel and keeps the order. A null or empty array returns without
     * touching the banner, so no adapter is set.
     */
    private void setBannerData(String[] kucunImg) {
        List<BannerModel> bannerModels = new ArrayList<>();
        if (kucunImg != null && kucunImg.length > 0) {
            for (String s : kucunImg) {
                BannerModel bannerModel = new BannerModel();
                bannerModel.setImg(s);
                bannerModels.add(bannerModel);
            }
            setBannerView(bannerModels);
        }

    }

    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };


    private EvaluationAdapter mAdapter;

    /**
     * state is the requested state, not the current one. On error only the in-flight flag is
     * cleared, so the icon and count stay as they were.
     */
    private void likeZulin(String id, int state) {
        RxHttpUtils
                .createApi(MainApi.class)
                .likeZulin(id, state)
                .compose(Transformer
                        .switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        likeRequesting = false;
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        likeRequesting = false;
                        // The model is updated locally instead of being fetched again. For
                        // example, count 5 with state 1 becomes 6 and shows "(6)", while state 0
                        // from 5 gives 4.
                        difficultDetailModel.setLikeState(state);
                        if (state == 0) {
                            difficultDetailModel.setLikesCount(difficultDetailModel.getLikesCount() - 1);
                        } else {
                            difficultDetailModel.setLikesCount(difficultDetailModel.getLikesCount() + 1);
                        }
                        binding.btmLayout.likeNum.setText("(" + difficultDetailModel.getLikesCount() + ")");
                        if (difficultDetailModel.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }

                        // The updated count is posted under code 68 when the fragment was created
                        // with isHome true, otherwise under code 66.
                        if (isHome) {
                            EventBusUtil.sendEvent(new Event<>(68, difficultDetailModel.getLikesCount()));
                        } else {
                            EventBusUtil.sendEvent(new Event<>(66, difficultDetailModel.getLikesCount()));
                        }
                    }
                });
    }
}
