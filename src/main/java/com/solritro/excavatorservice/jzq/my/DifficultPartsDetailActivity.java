/*
 * Shows one item's detail, loaded by the id passed in the launching intent. The boolean extra
 * isOwn decides which of two detail endpoints is called. Both responses are handled the same way:
 * they fill the content text and turn the returned image path array into banner entries. Tapping a
 * banner opens a photo viewer with every banner path and the tapped index. The extras must be read
 * in init before the request is made, since the request uses them.
 */
package com.solritro.excavatorservice.jzq.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.DifficultPartsDetailBinding;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.jzq.my.bean.DifficultDetailModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DifficultPartsDetailActivity extends BaseActivity<DifficultPartsDetailBinding>{

    /**
     * Replaced in init by the "id" extra; getStringExtra returns null when the extra is absent, so
     * the empty default does not survive a missing extra.
     */
    private String difficultId = "";

    /**
     * Selects the endpoint in getDetailData; it is false when the launching intent carries no
     * "isOwn" extra.
     */
    private boolean isOwn;

    @Override
    protected DifficultPartsDetailBinding inflateBinding(LayoutInflater inflater) {
        return DifficultPartsDetailBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.difficult_parts_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Makes the status bar transparent with light icons and lets the layout draw underneath
        // it.
        Sofia.with(this)
                .statusBarLightFont()
                .invasionStatusBar()
                .statusBarBackground(Color.TRANSPARENT);
        difficultId = getIntent().getStringExtra("id");
        isOwn = getIntent().getBooleanExtra("isOwn", false);
        // Called only after both extras are stored, because the request reads difficultId and
        // isOwn.
        getDetailData();
        onClickFun();
    }

    private void onClickFun() {
        binding.relativeBack.setOnClickListener(view -> {
            finish();
        });

        binding.tvFeedBack.setOnClickListener(view -> {

        });

        binding.imgShare.setOnClickListener(view -> {

        });

        binding.imgCollect.setOnClickListener(view -> {

        });
    }


    private void getDetailData() {
        // With isOwn true the work goes to getOwnDetailData and this method's own request is
        // skipped; both paths end in the same success handling.
        if(isOwn){
            getOwnDetailData();
            return;
        }
        RxHttpUtils
                .createApi(LifeApi.class)
                .getDifficultDetail(difficultId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DifficultDetailModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(@org.jetbrains.annotations.Nullable DifficultDetailModel datas) {
                        // The response can arrive after the screen is closed; returning here
                        // avoids writing into the views of a destroyed activity.
                        if (hasDestroy()) {
                            return;
                        }
                        // A null body leaves the screen as laid out, with no text and no banner.
                        if (datas == null) {
                            return;
                        }
                        binding.tvContent.setText(datas.getContent());
                        setBannerData(datas.getImg());
                    }

                });
    }

    private void getOwnDetailData() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getOwnDifficultDetail(difficultId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DifficultDetailModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(@org.jetbrains.annotations.Nullable DifficultDetailModel datas) {
                        // Same guards as the other detail request: stop if the activity is gone or
                        // the body is null.
                        if (hasDestroy()) {
                            return;
                        }
                        if (datas == null) {
                            return;
                        }
                        binding.tvContent.setText(datas.getContent());
                        setBannerData(datas.getImg());
                    }

                });
    }

    private void setBannerView(List<BannerModel> bannerModel) {
        // The adapter is only set for a non-empty list; a null or empty list leaves the banner
        // untouched.
        if (bannerModel != null && bannerModel.size() > 0) {
            binding.bannerView.setAdapter(new BannerAdapter<BannerModel>(bannerModel) {
                @Override
                public void bindTitle(TextView textview, BannerModel banner) {

                }

                @Override
                public void bindImage(ImageView imageView, BannerModel banner) {
                    // Each stored path is appended to ApiConfig.BASE_URL to form the load address,
                    // and the image is drawn as a rounded image.
                    ImageLoaderUtils.displayRound(DifficultPartsDetailActivity.this, imageView, ApiConfig.BASE_URL + banner.getImg());
                }

                @Override
                public void onItemClicked(int index, BannerModel banner) {
                    // Rebuilds the full path list in banner order, so the tapped index points at
                    // the same image in the viewer.
                    ArrayList<String> mImgUrl = new ArrayList<>();
                    for (BannerModel bannerModel : bannerModel) {
                        mImgUrl.add(bannerModel.getImg());
                    }
                    PhotoViewActivity.newInstance(DifficultPartsDetailActivity.this, mImgUrl, index);
                }

            });
        }
    }

    private void setBannerData(String[] img) {

        // One BannerModel per path, in array order: for ["a.jpg", "b.jpg"] the banner gets two
        // pages, index 0 and 1.
        List<BannerModel> mData = new ArrayList<>();

        // A null or zero-length array skips setBannerView entirely.
        if(img != null && img.length>0){
            for(int i = 0;i< img.length;i++){
                BannerModel bannerModel = new BannerModel();
                bannerModel.setImg(img[i]);
                mData.add(bannerModel);
            }
            setBannerView(mData);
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


}
