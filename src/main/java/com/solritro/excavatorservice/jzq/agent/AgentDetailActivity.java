/*
 * Shows one agent's detail page. On start it reads an id from the launching Intent, prepares the
 * outlet list, then requests the record for that id and fills the header text, photo banner and
 * outlet list from the one response. The response is kept in merchant so the three header phone
 * buttons can dial the numbers it carries, and those taps do nothing until it has arrived. Banner
 * images come from one comma-separated string: setBannerData wraps each part in a model, and
 * setBannerView hands the models to the banner, where a tap opens a full-screen viewer at that
 * position. Other taps close the page, open feedback for this id, or start sharing.
 */
package com.solritro.excavatorservice.jzq.agent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.jzq.agent.bean.AgentMerchantModel;
import com.solritro.excavatorservice.jzq.agent.bean.PointS;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.jzq.my.PhotoViewActivity;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ShareTools;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentDetailActivity extends BaseActivity {

    @BindView(R.id.banner_view)
    BannerView banner_view;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.tv_partsPhone)
    TextView tv_partsPhone;
    @BindView(R.id.tv_servicePhone)
    TextView tv_servicePhone;
    @BindView(R.id.tv_salePhone)
    TextView tv_salePhone;
    @BindView(R.id.irc)
    RecyclerView irc;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.tv_name_point)
    TextView tv_name_point;

    /**
     * Replaced in init by the "id" Intent extra, which is null when the extra is absent. The same
     * value is the request key and the id handed to the feedback screen.
     */
    private String hireId = "";
    private CommonRecycleViewAdapter<PointS> adapter;
    /**
     * Holds the last successful response. It is null until the request succeeds and stays null if
     * the response is null, which is why every phone case in onClick checks it first.
     */
    private AgentMerchantModel merchant;

    @Override
    public void init(Bundle savedInstanceState) {
        // Makes the status bar transparent with light text and lets the page content draw
        // underneath it.
        Sofia.with(this)
                .statusBarLightFont()
                .invasionStatusBar()
                .statusBarBackground(Color.TRANSPARENT);

        hireId = getIntent().getStringExtra("id");
        // initAdapter must run before getDataInfo, because onSuccess writes into adapter through
        // replaceAll and needs it set.
        initAdapter();
        getDataInfo();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.agent_detail;
    }

    @OnClick({R.id.relative_back, R.id.tv_feedBack, R.id.img_share, R.id.img_salePhone, R.id.img_servicePhone, R.id.img_partsPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_back:
                finish();
                break;
            case R.id.tv_feedBack:
                Intent intent = new Intent(this, FeedBackActivity.class);
                // Feedback is opened with type 3 and the same id that was used for the detail
                // request.
                intent.putExtra("type", 3);
                intent.putExtra("id", hireId);
                startActivity(intent);
                break;
            case R.id.img_share:
                ShareTools.shareAPP(this, platformActionListener);
                break;
            case R.id.img_salePhone:
                // Each header phone button ignores the tap while merchant is null, meaning before
                // the response arrives or after a null response.
                if (merchant != null) ToolUtils.callPhone(this, merchant.getSalePhone());
                break;
            case R.id.img_servicePhone:
                if (merchant != null) ToolUtils.callPhone(this, merchant.getServicePhone());
                break;
            case R.id.img_partsPhone:
                if (merchant != null) ToolUtils.callPhone(this, merchant.getPartPhone());
                break;
        }
    }


    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        irc.setLayoutManager(manager);
        // Nested scrolling is off so the list does not scroll on its own inside the page.
        irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<PointS>(this, R.layout.agent_detail_contact) {
            // Binds one outlet row. The generic name line is hidden and the branch name and
            // address are shown, and each of the three phone rows appears only when its number is
            // non-empty.
            @Override
            public void convert(ViewHolderHelper helper, PointS item) {
                TextView tv_item_name = helper.getView(R.id.tv_item_name);
                TextView tv_branchCompanyName = helper.getView(R.id.tv_branchCompanyName);
                TextView tv_salePhone = helper.getView(R.id.tv_salePhone);
                TextView tv_partsPhone = helper.getView(R.id.tv_partsPhone);
                TextView tv_servicePhone = helper.getView(R.id.tv_servicePhone);
                TextView tv_address = helper.getView(R.id.tv_address);
                TextView tv_distance = helper.getView(R.id.tv_distance);
                RoundTextView img_salePhone = helper.getView(R.id.img_salePhone);
                RoundTextView img_partsPhone = helper.getView(R.id.img_partsPhone);
                RoundTextView img_servicePhone = helper.getView(R.id.img_servicePhone);
                RelativeLayout relative_salePhone = helper.getView(R.id.relative_salePhone);
                RelativeLayout relative_partsPhone = helper.getView(R.id.relative_partsPhone);
                RelativeLayout relative_servicePhone = helper.getView(R.id.relative_servicePhone);

                tv_item_name.setVisibility(View.GONE);
                tv_branchCompanyName.setVisibility(View.VISIBLE);
                tv_branchCompanyName.setText(item.getAgentPointName());
                tv_address.setText(item.getPointAddress());

                // Both branches set visibility because row views are reused. Without the GONE
                // branch, a reused row could keep showing a phone row left over from an earlier
                // item.
                if (StringUtil.isNotEmpty(item.getPointPartPhone())) {
                    tv_partsPhone.setText(item.getPointPartPhone());
                    relative_partsPhone.setVisibility(View.VISIBLE);
                } else {
                    relative_partsPhone.setVisibility(View.GONE);
                }

                if (StringUtil.isNotEmpty(item.getPointSalePhone())) {
                    tv_salePhone.setText(item.getPointSalePhone());
                    relative_salePhone.setVisibility(View.VISIBLE);
                } else {
                    relative_salePhone.setVisibility(View.GONE);
                }

                if (StringUtil.isNotEmpty(item.getPointServicePhone())) {
                    tv_servicePhone.setText(item.getPointServicePhone());
                    relative_servicePhone.setVisibility(View.VISIBLE);
                } else {
                    relative_servicePhone.setVisibility(View.GONE);
                }

                // Listeners are set again on every bind and capture the current item, so a reused
                // row always dials the numbers of the outlet it now shows.
                img_partsPhone.setOnClickListener(v -> ToolUtils.callPhone(mContext, item.getPointPartPhone()));
                img_salePhone.setOnClickListener(v -> ToolUtils.callPhone(mContext, item.getPointSalePhone()));
                img_servicePhone.setOnClickListener(v -> ToolUtils.callPhone(mContext, item.getPointServicePhone()));
            }
        };
        irc.setAdapter(adapter);
    }


    /**
     * Requests the detail for hireId. On failure the error message is shown as a toast and the
     * page is left as it was.
     */
    private void getDataInfo() {
        RxHttpUtils.createApi(LifeApi.class).agentDetail(hireId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<AgentMerchantModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(AgentMerchantModel model) {
                        // Stops if the page was destroyed while the request was in flight, so no
                        // views are touched after teardown.
                        if (hasDestroy()) return;
                        if (model == null)
                            return;
                        merchant = model;
                        // The list and its heading are shown only when there is at least one
                        // point; a null or empty list hides both.
                        if (model.getPoint() != null && model.getPoint().size() > 0) {
                            irc.setVisibility(View.VISIBLE);
                            tv_name_point.setVisibility(View.VISIBLE);
                            adapter.replaceAll(model.getPoint());
                            adapter.notifyDataSetChanged();
                        } else {
                            irc.setVisibility(View.GONE);
                            tv_name_point.setVisibility(View.GONE);
                        }
                        // Splits the image string on commas, so "a.jpg,b.jpg" gives two banner
                        // pages.
                        String[] list = model.getImg().split(",");
                        setBannerData(list);
                        tv_content.setText(model.getContent());

                        tv_address.setText(model.getAddress());
                        tv_name.setText("品牌：" + model.getBrandName());
                        tv_companyName.setText(model.getName());
                        tv_partsPhone.setText(model.getPartPhone());
                        tv_servicePhone.setText(model.getServicePhone());
                        tv_salePhone.setText(model.getSalePhone());
                    }
                });
    }



    /**
     * 设置轮播的数据
     *
     * @param bannerModel
     */
    private void setBannerView(List<BannerModel> bannerModel) {
        // Does nothing for a null or empty list, so the banner keeps whatever it showed before.
        if (bannerModel == null || bannerModel.size() <= 0) {
            return;
        }
        this.banner_view.setAdapter(new BannerAdapter<BannerModel>(bannerModel) {
            @Override
            public void bindTitle(TextView title, BannerModel data) {
            }

            @Override
            public void onItemClicked(int position, BannerModel data) {
                // Rebuilds the full path list on each tap so the viewer can page through every
                // image, starting at the tapped one. The paths are passed as stored, without the
                // BASE_URL prefix that bindImage adds.
                ArrayList<String> files = new ArrayList<>();
                for (BannerModel model : bannerModel) {
                    files.add(model.getImg());
                }
                PhotoViewActivity.newInstance(AgentDetailActivity.this, files, position);
            }

            @Override
            public void bindImage(ImageView view, BannerModel data) {
                // The image address is BASE_URL followed by the stored path, so "a.jpg" loads from
                // BASE_URL + "a.jpg", drawn with rounded corners.
                ImageLoaderUtils.displayRound(AgentDetailActivity.this, view, ApiConfig.BASE_URL + data.getImg());
            }
        });
    }


    /**
     * 组装轮播数据
     *
     * @param files
     */
    private void setBannerData(String[] files) {
        // Each string becomes a BannerModel with only its image set. A null or empty array leaves
        // the banner untouched.
        List<BannerModel> data = new ArrayList<>();
        if (files != null && files.length > 0) {
            for (String file : files) {
                BannerModel model = new BannerModel();
                model.setImg(file);
                data.add(model);
            }
            setBannerView(data);
        }
    }

    /**
     * 分享监听事件
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {

        // All three callbacks are empty, so a finished, failed or cancelled share has no effect on
        // this page.
        @Override
        public void onComplete(Platform platform, int i,
                               HashMap<String, Object> hashMap) {
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };
}
