/*
 * Shows the detail of one hire listing, fetched by the id passed in the launching Intent, and lets
 * the user like or unlike it. init reads the id and requests the detail once. The success callback
 * stores the model in difficultDetailModel, fills the text views, turns the image path array into
 * banner pages and colours the like button by likeState. A tap on tv_like does nothing until that
 * model has arrived; after that it sends the toggled state, and a successful reply updates the
 * local count and colour without fetching the detail again. Tapping a banner page opens a
 * full-screen viewer at that image.
 */
package com.solritro.excavatorservice.jzq.hire;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.jzq.my.PhotoViewActivity;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.jzq.my.bean.DifficultDetailModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ShareTools;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HireCompanyDetailActivity extends BaseActivity {

    @BindView(R.id.banner_view)
    BannerView banner_view;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.tv_like)
    RoundTextView tv_like;

    /**
     * Overwritten by the "id" extra in init; if the Intent carries no such extra, getStringExtra
     * returns null and that null is what getHireDetail receives.
     */
    private String hireId = "";

    /**
     * Stays null until the detail request succeeds; both like handlers read it, so the null check
     * in onClick stops a tap made before loading from reaching likeZulin.
     */
    private DifficultDetailModel difficultDetailModel;


    @Override
    public int getContentViewResId() {
        return R.layout.hire_company_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Draws the layout under a transparent status bar with light status bar icons.
        Sofia.with(this).statusBarLightFont().invasionStatusBar().statusBarBackground(Color.TRANSPARENT);
        // The id must be read before getDetailData runs, because the request uses this field.
        hireId = getIntent().getStringExtra("id");
        getDetailData();
    }

    @OnClick({R.id.relative_back, R.id.tv_feedBack, R.id.img_share, R.id.img_collect, R.id.tv_like})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_like:
                if (difficultDetailModel == null) {
                    break;
                }
                // Sends the opposite of the current state: likeState 0 sends 1 (like), and any
                // other value sends 0 (unlike).
                likeZulin(difficultDetailModel.getId(), difficultDetailModel.getLikeState() == 0 ? 1 : 0);
                break;
            case R.id.relative_back:
                finish();
                break;
            case R.id.img_share:
                // The share result is reported to platformActionListener, whose callbacks take no
                // action.
                ShareTools.shareAPP(HireCompanyDetailActivity.this, platformActionListener);
                break;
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

    /**
     * 租赁台班详情
     */
    private void getDetailData() {
        RxHttpUtils.createApi(LifeApi.class)
                .getHireDetail(hireId)
                .compose(Transformer.<DifficultDetailModel>switchSchedulers())
                .subscribe(new DataObserver<DifficultDetailModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DifficultDetailModel model) {
                        // The reply can arrive after the activity is destroyed, and its views must
                        // not be touched then.
                        if (hasDestroy()) {
                            return;
                        }
                        if (model == null) {
                            return;
                        }
                        // Stored before any view is filled, so the like button works from this
                        // point on.
                        difficultDetailModel = model;
                        tv_content.setText(difficultDetailModel.getContent());
                        tv_name.setText(difficultDetailModel.getCompanyName());
                        tv_address.setText("公司地址: " + difficultDetailModel.getAddress());
                        setBannerData(model.getImg());
                        // Concatenating with "" hands setText the count as a String.
                        tv_like.setText("" + difficultDetailModel.getLikesCount());
                        // likeState 0 gets the default background and any other value gets the
                        // highlight colour; likeZulin repeats this same rule.
                        if (difficultDetailModel.getLikeState() == 0) {
                            tv_like.setBackGroundColor(getResources().getColor(R.color.ic_default_bg_color));
                        } else {
                            tv_like.setBackGroundColor(getResources().getColor(R.color.color_FFC428));
                        }
                    }
                });
    }

    private void setBannerView(List<BannerModel> bannerModel) {
        // With a null or empty list no adapter is set, so the banner shows no pages and takes no
        // clicks.
        if (bannerModel != null && bannerModel.size() > 0) {
            banner_view.setAdapter(new BannerAdapter<BannerModel>(bannerModel) {
                @Override
                public void bindImage(ImageView imageView, BannerModel mBannerModel) {
                    // Each stored path is relative, so it is joined to ApiConfig.BASE_URL and
                    // loaded with rounded corners.
                    ImageLoaderUtils.displayRound(HireCompanyDetailActivity.this, imageView, ApiConfig.BASE_URL + mBannerModel.getImg());
                }

                @Override
                public void bindTitle(TextView tv, BannerModel mBannerModel) {
                }

                @Override
                public void onItemClicked(int position, BannerModel mBannerModel) {
                    // Collects the raw stored path of every page, so the viewer can page through
                    // all images and open at the tapped position.
                    ArrayList<String> list = new ArrayList<>();
                    for (BannerModel mBanner : bannerModel
                    ) {
                        list.add(mBanner.getImg());
                    }
                    PhotoViewActivity.newInstance(HireCompanyDetailActivity.this, list, position);
                }
            });
        }
    }

    private void setBannerData(String[] img) {
        List<BannerModel> bannerModelList = new ArrayList<>();
        // A null or empty array never reaches setBannerView, so the banner keeps whatever adapter
        // it already had.
        if (img != null && img.length > 0) {
            for (String str :
                    img) {
                BannerModel bannerModel = new BannerModel();
                bannerModel.setImg(str);
                bannerModelList.add(bannerModel);
            }
            setBannerView(bannerModelList);
        }
    }

    /**
     * 点赞
     *
     * @param state  0 取消点赞 1 点赞
     */
    private void likeZulin(String hireId, final int state) {
        RxHttpUtils.createApi(MainApi.class)
                .likeZulin(hireId, state)
                .compose(Transformer.<Object>switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Two quick taps before the first reply both send 1, because likeState is
                        // still 0 for both. The first success sets it to 1, and the second success
                        // returns here, so the count rises only once.
                        if (difficultDetailModel.getLikeState() == state) {
                            return;
                        }
                        difficultDetailModel.setLikeState(state);
                        if (state == 0) {
                            // For example, a liked listing with 5 likes goes to 4 when unliked,
                            // and to 6 when a listing with 5 is liked.
                            difficultDetailModel.setLikesCount(difficultDetailModel.getLikesCount() - 1);
                        } else {
                            difficultDetailModel.setLikesCount(difficultDetailModel.getLikesCount() + 1);
                        }
                        // Shows the new count and colour by the same rule the detail load uses.
                        tv_like.setText("" + difficultDetailModel.getLikesCount());
                        if (difficultDetailModel.getLikeState() == 0) {
                            tv_like.setBackGroundColor(getResources().getColor(R.color.ic_default_bg_color));
                        } else {
                            tv_like.setBackGroundColor(getResources().getColor(R.color.color_FFC428));
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }
}
