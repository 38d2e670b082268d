/*
 * Shows the detail page of one dealer whose id comes from the fragment arguments, and lets the
 * user like it, open its comments, send feedback or phone its sales, service and parts lines.
 * `init` reads the id, builds the adapter for the contact-point list, starts the detail request
 * and then attaches the click handlers. The detail response is kept in `agentMerchantModel`, which
 * the like toggle and the phone buttons share; these stay no-ops until a non-null response has
 * arrived. The like toggle posts to `MainApi` and, on success, updates the count and icon locally
 * instead of reloading. The comma-separated image string from the response feeds a banner, and
 * tapping a banner item opens a photo viewer over all of its images.
 */
package com.solritro.excavatorservice.jzq.agent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.lany.banner.BannerAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.AgentDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.agent.bean.AgentMerchantModel;
import com.solritro.excavatorservice.jzq.agent.bean.PointS;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.jzq.my.PhotoViewActivity;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class AgentDetailFragment extends BaseBindingFragment<AgentDetailBinding> {

    /**
     * Replaced in `init` by the "id" argument, then sent with the detail and like requests and
     * handed to the feedback and comment screens.
     */
    private String hireId = "";
    private CommonRecycleViewAdapter<PointS> adapter;
    /**
     * Null until `getDataInfo` receives a non-null response; the like and phone handlers check it
     * before reading any field.
     */
    private AgentMerchantModel agentMerchantModel;
    /**
     * True from the start of `likeDls` until its observer reports success or error, so a second
     * tap cannot send the same state twice and count the like twice.
     */
    private boolean likeRequesting;
    /**
     * Stores the id under the "id" key that `init` reads with `requireArguments`, so a fragment
     * built without this argument bundle fails there.
     */
    public static AgentDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        AgentDetailFragment fragment = new AgentDetailFragment();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int getLayoutResId() {
        return R.layout.agent_detail;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The adapter is created before the request starts, because the request's success callback
        // calls `adapter.replaceAll`.
        hireId = requireArguments().getString("id");
        initAdapter();
        getDataInfo();
        // The toolbar's right text opens `FeedBackActivity` with type 3 and the current dealer id
        // as extras.
        binding.toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, FeedBackActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("id", hireId);
                startActivity(intent);
            }
        });

        onClickFun();



    }

    private void onClickFun() {

        binding.imgShare.setOnClickListener(v -> {

        });

        binding.btmLayout.layoutLike.setOnClickListener(view -> {
            // Clicks before the detail has loaded, or while a like request is pending, are ignored.
            if (agentMerchantModel == null || likeRequesting) {
                return;
            }
            // The state sent is the opposite of the current one: a like state of 0 sends 1, and
            // any other value sends 0.
            int state = agentMerchantModel.getLikeState() == 0 ? 1 : 0;
            likeDls(state);
        });

        binding.btmLayout.layoutComment.setOnClickListener(v -> {
            // Posts an event with code 1118481 that carries a `StartBrotherEvent` wrapping a
            // `CommentAllFragment` built from 6 and this dealer id.
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(CommentAllFragment.newInstance(6, hireId))));

        });

        //咨询电话
        binding.adc.imgSalePhone.setOnClickListener(v->{
            // All three header phone buttons dial the full number from the model, while the text
            // beside them shows the masked form set in `getDataInfo`.
            if (agentMerchantModel == null) {
                return;
            }
            ToolUtils.callPhone(_mActivity, agentMerchantModel.getSalePhone());
        });
        //售后电话
        binding.adc.imgServicePhone.setOnClickListener(v->{
            if (agentMerchantModel == null) {
                return;
            }
            ToolUtils.callPhone(_mActivity, agentMerchantModel.getServicePhone());
        });
        //配件电话
        binding.adc.imgPartsPhone.setOnClickListener(v->{
            if (agentMerchantModel == null) {
                return;
            }
            ToolUtils.callPhone(_mActivity, agentMerchantModel.getPartPhone());
        });


    }

    /**
     * @param state 1 to like, 0 to cancel the like
     */
    private void likeDls(int state) {
        // The flag is set before the request so that taps during the network round trip are
        // dropped by the click guard.
        likeRequesting = true;
        RxHttpUtils.createApi(MainApi.class)
                .likeDls(hireId, state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On error only the flag is cleared; the model, count and icon keep their
                        // previous values, so the user can simply tap again.
                        likeRequesting = false;
                    }

                    @Override
                    protected void onSuccess(Object models) {
                        likeRequesting = false;
                        // The count is adjusted locally rather than refetched. For example, a
                        // count of 4 with state 1 becomes 5, the label shows "(5)" and the icon
                        // becomes `ic_ydz`. Cancelling from 5 gives 4 and `ic_wdz`.
                        agentMerchantModel.setLikeState(state);
                        if (state == 0) {
                            agentMerchantModel.setLikesCount((agentMerchantModel.getLikesCount() - 1));
                        } else {
                            agentMerchantModel.setLikesCount((agentMerchantModel.getLikesCount() + 1));
                        }
                        binding.btmLayout.likeNum.setText("(" + agentMerchantModel.getLikesCount() + ")");
                        if (agentMerchantModel.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                        // After each successful toggle, an event with code 55 and no payload is
                        // posted.
                        EventBusUtil.sendEvent(new Event<>(55));
                    }
                });

    }

    private void initAdapter() {
        // Nested scrolling is disabled and a wrap-content manager is used, so the list lays out
        // its full height and moves with the page around it.
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(_mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(linearLayoutManager);
        binding.irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<PointS>(_mActivity, R.layout.agent_detail_contact) {
            @Override
            public void convert(ViewHolderHelper helper, PointS pointS) {
                TextView textView = helper.getView(R.id.tv_item_name);
                TextView textView1 = helper.getView(R.id.tv_branchCompanyName);

                TextView salePhone = helper.getView(R.id.tv_salePhone);
                TextView partsPhone = helper.getView(R.id.tv_partsPhone);
                TextView servicePhone = helper.getView(R.id.tv_servicePhone);
                TextView tv_address = helper.getView(R.id.tv_address);
                TextView tv_distance = helper.getView(R.id.tv_distance);
                RoundTextView img_salePhone = helper.getView(R.id.img_salePhone);
                RoundTextView img_partsPhone = helper.getView(R.id.img_partsPhone);
                RoundTextView img_servicePhone = helper.getView(R.id.img_servicePhone);
                RelativeLayout relative_salePhone = helper.getView(R.id.relative_salePhone);
                RelativeLayout relative_partsPhone = helper.getView(R.id.relative_partsPhone);
                RelativeLayout relative_servicePhone = helper.getView(R.id.relative_servicePhone);


                // Rows in this screen hide the generic name field and show the point's name in the
                // branch-company field instead.
                textView.setVisibility(View.GONE);
                textView1.setVisibility(View.VISIBLE);

                textView1.setText(pointS.getAgentPointName());
                tv_address.setText(pointS.getPointAddress());
                // Each phone row is shown only when its number is non-empty. The row shows the
                // number with its middle digits masked, while its button dials the unmasked
                // number.
                if (StringUtil.isNotEmpty(pointS.getPointPartPhone())) {
                    partsPhone.setText(ToolUtils.hideMiddleDigits(pointS.getPointPartPhone()));
                    relative_partsPhone.setVisibility(View.VISIBLE);
                } else {
                    relative_partsPhone.setVisibility(View.GONE);
                }
                if (StringUtil.isNotEmpty(pointS.getPointSalePhone())) {
                    salePhone.setText(ToolUtils.hideMiddleDigits(pointS.getPointSalePhone()));
                    relative_salePhone.setVisibility(View.VISIBLE);
                } else {
                    relative_salePhone.setVisibility(View.GONE);
                }
                if (StringUtil.isNotEmpty(pointS.getPointServicePhone())) {
                    servicePhone.setText(ToolUtils.hideMiddleDigits(pointS.getPointServicePhone()));
                    relative_servicePhone.setVisibility(View.VISIBLE);
                } else {
                    relative_servicePhone.setVisibility(View.GONE);
                }




                // Listeners are replaced on every bind so that a recycled row dials the numbers of
                // the point it currently shows.
                img_partsPhone.setOnClickListener(v->{
                    ToolUtils.callPhone(mContext, pointS.getPointPartPhone());
                });
                img_salePhone.setOnClickListener(v->{
                    ToolUtils.callPhone(mContext, pointS.getPointSalePhone());
                });
                img_servicePhone.setOnClickListener(v->{
                    ToolUtils.callPhone(mContext, pointS.getPointServicePhone());
                });

            }
        };
        binding.irc.setAdapter(adapter);
    }


    /**
     * 获取总经销商详情
     */
    private void getDataInfo() {
        RxHttpUtils.createApi(LifeApi.class)
                .agentDetail(hireId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<AgentMerchantModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(AgentMerchantModel models) {
                        // Stops when the fragment reports it has been destroyed, because the
                        // response can arrive after the view is gone.
                        if (hasDestroy()) return;
                        // A null body leaves `agentMerchantModel` null, so the like and phone
                        // buttons keep doing nothing.
                        if (models == null) {
                            return;
                        }
                        agentMerchantModel = models;
                        // The list and its heading are shown only when there is at least one
                        // point; a null or empty point list hides both.
                        if(agentMerchantModel.getPoint()!=null && agentMerchantModel.getPoint().size() >0){
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.tvNamePoint.setVisibility(View.VISIBLE);
                            adapter.replaceAll(agentMerchantModel.getPoint());
                            adapter.notifyDataSetChanged();
                        }else{
                            binding.irc.setVisibility(View.GONE);
                            binding.tvNamePoint.setVisibility(View.GONE);
                        }
                        // Splits the image field on commas; for example, "a.jpg,,b.jpg" gives
                        // three entries, and `setBannerData` drops the empty middle one.
                        String[] split = agentMerchantModel.getImg().split(",");
                        setBannerData(split);
                        binding.tvContent.setText(agentMerchantModel.getContent());//简介
                        binding.adc.tvAddress.setText(agentMerchantModel.getAddress());
                        binding.tvName.setText("品牌：" + agentMerchantModel.getBrandName());//品牌
                        binding.tvCompanyName.setText(agentMerchantModel.getName());//公司名称
                        // The displayed numbers are masked by `hideMiddleDigits`; dialing uses the
                        // raw values kept in the model.
                        binding.adc.tvPartsPhone.setText(ToolUtils.hideMiddleDigits(agentMerchantModel.getPartPhone()));//配件电话
                        binding.adc.tvServicePhone.setText(ToolUtils.hideMiddleDigits(agentMerchantModel.getServicePhone()));//售后电话
                        binding.adc.tvSalePhone.setText(ToolUtils.hideMiddleDigits(agentMerchantModel.getSalePhone()));//咨询电话
                        binding.btmLayout.likeNum.setText("(" + agentMerchantModel.getLikesCount() + ")");
                        binding.btmLayout.commentNum.setText("(" + agentMerchantModel.getCommentCount() + ")");
                        // The same rule as in `likeDls`: a state of 0 shows `ic_wdz`, and any
                        // other value shows `ic_ydz`.
                        if (agentMerchantModel.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }

                    }
                });
    }

    /**
     * A null or empty list leaves the banner without a new adapter, so nothing is shown for a
     * dealer with no images.
     */
    private void setBannerView(List<BannerModel> bannerModel) {
        if (bannerModel != null && bannerModel.size() > 0) {
            binding.bannerView.setAdapter(new BannerAdapter<BannerModel>(bannerModel) {
                @Override
                public void bindTitle(TextView txtTitle, BannerModel model) {

                }

                @Override
                public void bindImage(ImageView img, BannerModel model) {
                    // Each entry is a path that is prefixed with `ApiConfig.BASE_URL` only here,
                    // when the image is loaded.
                    ImageLoaderUtils.displayRound(_mActivity, img, ApiConfig.BASE_URL + model.getImg());
                }

                @Override
                public void onItemClicked(int position, BannerModel model) {
                    // Collects every banner's raw image string in order, so the viewer can open at
                    // the tapped position and page through the rest.
                    ArrayList<String> arrarList = new ArrayList<>();
                    for (BannerModel models : bannerModel) {
                        arrarList.add(models.getImg());
                    }
                    PhotoViewActivity.newInstance(_mActivity, arrarList, position);
                }
            });

        }
    }

    /**
     * Turns the split image strings into `BannerModel` entries, one per non-empty string, in their
     * original order.
     */
    private void setBannerData(String[] banners) {
        List<BannerModel> list = new ArrayList<>();
        // A null or zero-length array returns before `setBannerView` is called, leaving the banner
        // untouched.
        if (banners == null || banners.length <= 0) {
            return;
        }
        for (String banner : banners) {
            // Empty pieces, such as those between two adjacent commas, are skipped so that no
            // banner item is created without an image path.
            if (banner.isEmpty()) {
                continue;
            }
            BannerModel bannerModel = new BannerModel();
            bannerModel.setImg(banner);
            list.add(bannerModel);
        }
        setBannerView(list);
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
