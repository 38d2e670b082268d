/*
 * Shows one agent listing, identified by the "id" intent extra, and lets the user toggle whether
 * it is in their collection. init stores the id, starts the detail request and wires the feedback
 * and collect buttons. The detail response fills the text views, the image banner and the collect
 * icon. The collect field holds the saved state and changes only when the detail or a collect
 * request succeeds, so each tap sends the opposite of the last confirmed state.
 */
package com.solritro.excavatorservice.erythritol;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.lany.banner.BannerAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.ErythritolAgentDetailBinding;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.jzq.my.PhotoViewActivity;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ErythritolAgentDetailActivity extends BaseActivity<ErythritolAgentDetailBinding> {

    /**
     * Saved state, 1 when collected and 0 otherwise; first filled from the detail response, then
     * from successful collect requests.
     */
    private int collect = 0;
    /**
     * Listing id taken from the intent and sent with the detail, collect and feedback calls; it
     * becomes null if the extra is absent.
     */
    private String id = "";

    @Override
    protected ErythritolAgentDetailBinding inflateBinding(LayoutInflater inflater) {
        return ErythritolAgentDetailBinding.inflate(inflater);
    }


    @Override
    public int getContentViewResId() {
        return R.layout.erythritol_agent_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        getDetailData();
        binding.tvFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ErythritolAgentDetailActivity.this, FeedBackActivity.class);
                // The feedback screen receives the same listing id under the same extra key.
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.imgCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any value other than 0, not just 1, makes the tap send 0 to uncollect.
                if (collect == 0) {
                    collectSJ(1);
                } else {
                    collectSJ(0);
                }
            }
        });

    }

    private void getDetailData() {
        RxHttpUtils.createApi(LifeApi.class)
                .getEryAgentDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<AgentDetailModel>() {
                    @Override
                    protected void onSuccess(AgentDetailModel agentDetailModel) {
                        // The response may arrive after the screen is gone; returning early keeps
                        // the callback off a destroyed view binding.
                        if (hasDestroy()) {
                            return;
                        }
                        binding.tvContent.setText(agentDetailModel.getContent());
                        binding.tvName.setText(agentDetailModel.getStoreName());
                        binding.tvAddress.setText(agentDetailModel.getAddress());
                        binding.tvContactName.setText(agentDetailModel.getLiaisons());
                        binding.tvContactAddress.setText(agentDetailModel.getArea());
                        // The publish-time label is set only when a time is present, so an empty
                        // value leaves the layout's own text.
                        if (!TextUtils.isEmpty(agentDetailModel.getCreateTime())) {
                            binding.time.setText("发布时间: " + agentDetailModel.getCreateTime());
                        }
                        setBannerData(agentDetailModel.getImg());

                        // Copies the server value as is; only 1 shows the collected icon, and
                        // every other value shows the uncollected one.
                        collect = agentDetailModel.getCollect();
                        if (agentDetailModel.getCollect() == 1) {
                            binding.imgCollect.setBackground(getResources().getDrawable(R.mipmap.ic_collected));
                            collect = 1;
                        } else {
                            binding.imgCollect.setBackground(getResources().getDrawable(R.mipmap.ic_uncollect));
                        }


                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }

    /**
     * Installs a banner adapter only for a non-null, non-empty list; otherwise the banner keeps
     * whatever it already shows.
     */
    private void setBannerView(List<BannerModel> bannerModel) {
        if (bannerModel != null && bannerModel.size() > 0) {
            binding.bannerView.setAdapter(new BannerAdapter<BannerModel>(bannerModel) {
                @Override
                public void bindImage(ImageView imageView, BannerModel bannerModel) {
                    // Each stored path is joined to the base URL for display.
                    ImageLoaderUtils.displayRound(ErythritolAgentDetailActivity.this, imageView, ApiConfig.BASE_URL + bannerModel.getImg());
                }

                @Override
                public void bindTitle(TextView v, BannerModel item) {
                }

                @Override
                public void onItemClicked(int position, BannerModel item) {
                    // The viewer gets the raw paths of all banner items, without the base URL, and
                    // opens at the tapped position; tapping the second of three images opens index
                    // 1.
                    ArrayList<String> stringList = new ArrayList<>();
                    for (BannerModel model : bannerModel) {
                        stringList.add(model.getImg());
                    }
                    PhotoViewActivity.newInstance(ErythritolAgentDetailActivity.this, stringList, position);
                }
            });
        }

    }


    /**
     * Wraps each path string in a BannerModel; a null or empty array leaves the banner untouched.
     */
    private void setBannerData(String[] imgs) {
        List<BannerModel> bannerModels = new ArrayList<>();
        if (imgs != null && imgs.length > 0) {
            for (String img : imgs) {
                BannerModel bannerModel = new BannerModel();
                bannerModel.setImg(img);
                bannerModels.add(bannerModel);
            }

            setBannerView(bannerModels);
        }

    }

    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtils.showShort("分享成功!");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtils.showShort("分享失败!");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            ToastUtils.showShort("分享取消!");
        }
    };


    /**
     * Sends status 1 to collect or 0 to uncollect; the icon, toast and collect field change only
     * in onSuccess, so a failed request leaves the old state.
     */
    private void collectSJ(final int status) {
        RxHttpUtils.createApi(MainApi.class)
                .collectSJ(id, status)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onSuccess(CommonDataModel baseResponse) {
                        if (hasDestroy()) {
                            return;
                        }
                        // The outcome follows the status captured when this request was sent, not
                        // the current collect value.
                        if (status == 1) {
                            ToastUtils.showShort("已收藏!");
                            binding.imgCollect.setBackground(getResources().getDrawable(R.mipmap.ic_collected));
                            collect = 1;
                        } else {
                            ToastUtils.showShort("已取消收藏!");
                            binding.imgCollect.setBackground(getResources().getDrawable(R.mipmap.ic_uncollect));
                            collect = 0;
                        }
                    }

                    @Override
                    protected void onError(String apiException) {

                    }
                });
    }
}
