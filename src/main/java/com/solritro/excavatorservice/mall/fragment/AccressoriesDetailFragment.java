/*
 * Shows one second-hand accessory listing, fetched by the id in the fragment arguments, and fills
 * a banner, a tagged title, price, publish time and description fields from it. Below the listing
 * it loads one page of the general accessory list. init starts both requests together, and they
 * may finish in any order. The detail response is kept in accressoriesDetailBean, so the
 * contact-seller button shows an error tip until that response has arrived. Every navigation
 * (another listing, a photo viewer, the rules page) posts a StartBrotherEvent through EventBusUtil
 * instead of starting the fragment directly.
 */
package com.solritro.excavatorservice.mall.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.TipDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MallApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.MallFragmentAccessoriDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.main.HtmlFragment;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.mall.adapter.MallAdapter;
import com.solritro.excavatorservice.mall.model.AccressoriesDetailBean;
import com.solritro.excavatorservice.mall.model.MachineBean;
import com.solritro.excavatorservice.mall.model.MallBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.xiaozhiguang.views.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class AccressoriesDetailFragment extends BaseBindingFragment<MallFragmentAccessoriDetailBinding> {
    /**
     * id comes from the arguments in init and is the only input to the detail request; userName
     * holds the nickname from the detail response.
     */
    private String id, userName;
    private MallAdapter mAdapter;
    /**
     * Backs the adapter, and item clicks index into it by adapter position, so it must stay the
     * same list object that is passed to setNewData.
     */
    private List<MachineBean> listBeans = new ArrayList<>();
    /**
     * Stays null until the detail request succeeds; the contact-seller click checks for null
     * before reading the phone.
     */
    private AccressoriesDetailBean accressoriesDetailBean;

    /**
     * Stores the id under "id", the key init reads with requireArguments, so the fragment must be
     * built here: with no arguments set, requireArguments throws IllegalStateException.
     */
    public static AccressoriesDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        AccressoriesDetailFragment fragment = new AccressoriesDetailFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_fragment_accessori_detail;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        binding.toolbar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawing cache is enabled and built before it is read, because
                // getDrawingCache returns null while caching is disabled.
                binding.rootView.setDrawingCacheEnabled(true);
                binding.rootView.buildDrawingCache();
                Bitmap drawingCache = binding.rootView.getDrawingCache();
                String fileName= "wjt_share.jpg";
                // 保存页面截图
                ToolUtils.savePicture(drawingCache,fileName, binding.rootView,getActivity());
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        id = requireArguments().getString("id");
        binding.lr.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Starts with no data, so the empty view registered next stays visible until the list
        // response arrives.
        mAdapter = new MallAdapter(null, true);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.lr.recyclerView.getParent());
        binding.lr.recyclerView.setAdapter(mAdapter);
        // The two requests run at the same time and do not depend on each other.
        getMallDetail();
        getMachineData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a new instance of this fragment for the tapped listing; the position maps
                // straight into listBeans because the adapter shows that same list.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(AccressoriesDetailFragment.newInstance(listBeans.get(position).getId()))));
            }
        });
        onClickFun();
    }

    //二手配件列表数据
    private void getMachineData() {
        // Requests page 1 with a size of 10 and an empty keyword, in the same argument order as
        // the paged list screen, without a province.
        RxHttpUtils.createApi(MallApi.class).getErAccessoriesData("", 1, 10)
                .compose(Transformer.<MallBean>switchSchedulers())
                .subscribe(new DataObserver<MallBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed request leaves the list as it is; the hasDestroy check keeps
                        // late callbacks from touching binding after the view is gone.
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(MallBean data) {
                        if (hasDestroy()) return;
                        // A null response or an empty list sets null data, which shows the empty
                        // view.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            mAdapter.setNewData(null);
                            return;
                        }
                        // Appends to the list, so a second successful call would add its items
                        // after the first ones.
                        listBeans.addAll(data.getList());
                        mAdapter.setNewData(listBeans);
                    }
                });
    }

    private void getMallDetail() {
        RxHttpUtils.createApi(MallApi.class).getAccressoriesDetail(id)
                .compose(Transformer.<AccressoriesDetailBean>switchSchedulers())
                .subscribe(new DataObserver<AccressoriesDetailBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(AccressoriesDetailBean data) {
                        if (hasDestroy()) return;
                        if (data == null) return;
                        // Hides the bottom action bar when the signed-in user's id equals the
                        // listing's userId, so a viewer cannot contact themselves.
                        if (ExcavatorApplication.getUserInfo().getId().equals(data.getUserId())) {
                            binding.layoutBottom.setVisibility(View.GONE);
                        }
                        // Stored before the views are filled, so the contact button works as soon
                        // as this callback has run.
                        accressoriesDetailBean = data;
                        setBannerData(data.getImg());
                        userName = data.getNickname();
                        // The identity value is drawn as a yellow tag after the product name,
                        // using 12 as the tag text size.
                        binding.name.setTagsIndex(TagTextView.TAGS_INDEX_AT_END);
                        binding.name.setTagTextSize(12);
                        binding.name.setTagTextColor("#FFC428");
                        binding.name.setTagsBackgroundStyle(R.drawable.shape_bg_tag_yellow);
                        binding.name.setSingleTagAndContent(data.getIdentity(), data.getProductName());
                        // A price of 1200 is shown as "￥ 1200".
                        binding.mallPrice.setText("￥ " + data.getProductPrice());
                        binding.mallTime.setText("发布时间: " + data.getCreateTime());
                        binding.tvDesc1.setText(data.getProductSize());
                        binding.tvDesc2.setText(data.getModel());
                        binding.tvDesc3.setText(data.getGeneralModel());
                        binding.mallDesc.setText(data.getContent());
                    }
                });
    }

    private void onClickFun() {
        binding.mallShare.setOnClickListener(v -> {

        });
        binding.mallCollect.setOnClickListener(v -> {

        });
        binding.mallChat.setOnClickListener(v -> {

        });
        binding.mallContactSeller.setOnClickListener(v -> {
            // A call is placed only when the detail has loaded and has a non-empty phone;
            // otherwise an error tip is shown for 1000 ms.
            if (accressoriesDetailBean != null && !TextUtils.isEmpty(accressoriesDetailBean.getPhone())) {
                ToolUtils.callPhone(_mActivity, accressoriesDetailBean.getPhone());
            } else TipDialog.show((AppCompatActivity) _mActivity, "电话格式有误", TipDialog.TYPE.ERROR).setTipTime(1000);
        });
        binding.mallRule.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(HtmlFragment.newInstance(Constants.MALL_RULE)))));
        binding.feedback.setOnClickListener(v -> {
            // FeedBackActivity gets "id" as the string "-2" and "type" as the int -2.
            Intent intent = new Intent(getActivity(), FeedBackActivity.class);
            intent.putExtra("id", "-2");
            intent.putExtra("type", -2);
            startActivity(intent);
        });
    }

    private void setBannerData(final List<String> imgs) {
        // When CheckUtils reports no images, the banner is hidden and no adapter or click listener
        // is set.
        if (CheckUtils.isEmpty(imgs)) binding.banner.setVisibility(View.GONE);
        else {
            binding.banner.setVisibility(View.VISIBLE);
            // The lifecycle observer ties the banner to this fragment's lifecycle.
            binding.banner.setAdapter(new ImageBannerAdapter(imgs)).addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new PageIndicator(_mActivity))
                    .setOnBannerListener((data, position1) -> {
                        // The photo viewer gets the whole image list and the tapped index; tapping
                        // the third image passes position 2.
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) imgs, position1))));
                    });
        }
    }
}
