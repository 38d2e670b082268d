/*
 * Shows one used-part listing in detail. The address passed in is displayed at once, and the rest
 * is fetched by id from the buy-request endpoint when type is 1 or from the for-sale endpoint
 * otherwise. A successful response fills the image banner, time and description, and it stores the
 * poster's mobile number, which the chat and phone buttons both dial. The toolbar's right text
 * saves a snapshot of the page as an image, and tapping a banner image opens a full-screen viewer
 * at that position.
 */
package com.solritro.excavatorservice.components;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentComponentsDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ComponentsDetailFragment extends BaseBindingFragment<FragmentComponentsDetailBinding> {
    /**
     * Filled from the arguments in init; phone, userid and username stay null until a detail
     * response arrives.
     */
    private int type;
    private String id;
    private String phone;
    private String userid;
    private String username;
    private String addr;

    /**
     * Carries the type, the listing id and the address shown on the page; the address comes from
     * the list row, not from the detail response.
     */
    public static ComponentsDetailFragment newInstance(int type, String id, String addr) {
        Bundle args = new Bundle();
        ComponentsDetailFragment fragment = new ComponentsDetailFragment();
        args.putInt("type", type);
        args.putString("id", id);
        args.putString("addr", addr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_components_detail;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        type = requireArguments().getInt("type", 1);
        id = requireArguments().getString("id");
        addr = requireArguments().getString("addr");
        binding.toolbar.getTitleTextView().setText(1 == type ? "求购旧件详情" : "出售旧件详情");
        binding.address.setText("地址: " + addr);
        if (1 == type) {
            getDataQG();
        } else {
            getDataCS();
        }
        // The drawing cache must be enabled and built before getDrawingCache returns a bitmap of
        // the current root view, which ToolUtils.savePicture then saves as wjt_share.jpg.
        binding.toolbar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rootView.setDrawingCacheEnabled(true);
                binding.rootView.buildDrawingCache();
                Bitmap bitmap = binding.rootView.getDrawingCache(); // 获取图片
                ToolUtils.savePicture(bitmap, "wjt_share.jpg", binding.rootView, getActivity());
            }
        });
        // The chat and phone buttons do the same thing: both dial the stored mobile number, which
        // is set only after a successful detail load.
        binding.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolUtils.callPhone(_mActivity, phone);
            }
        });
        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtils.callPhone(_mActivity, phone);
            }
        });
    }

    /**
     * Returns early when the fragment is destroyed or the body is null, leaving the page as init
     * set it up.
     */
    private void getDataQG() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getCCJQGDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ComponentDetailBean>() {
                    @Override
                    protected void onSuccess(ComponentDetailBean data) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (data == null) return;
                        setBannerData(data.getImg());
                        binding.time.setText("发布时间: " + data.getCreateTime());
                        binding.content.setText(data.getDesc());
                        userid = data.getUserId();
                        phone = data.getMobile();
                        username = data.getNickname();
                    }

                    // Errors are shown as a message, and the page keeps its initial content.
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    /**
     * Handled the same way as getDataQG, but against the for-sale detail endpoint.
     */
    private void getDataCS() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getCCJCSDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ComponentDetailBean>() {
                    @Override
                    protected void onSuccess(ComponentDetailBean data) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (data == null) return;
                        setBannerData(data.getImg());
                        binding.time.setText("发布时间: " + data.getCreateTime());
                        binding.content.setText(data.getDesc());
                        userid = data.getUserId();
                        phone = data.getMobile();
                        username = data.getNickname();
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    /**
     * When CheckUtils reports the list empty, the banner is hidden entirely. Otherwise it is made
     * visible again before the adapter is set.
     */
    private void setBannerData(List<String> strings) {
        if (CheckUtils.isEmpty(strings)) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        // The lifecycle observer ties the banner to this fragment. A tap sends the full list and
        // the tapped index to the photo viewer, and the cast requires the list to be an ArrayList
        // instance at runtime.
        binding.banner.setAdapter(new ImageBannerAdapter(strings))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) strings, position))));
                });
    }
}
