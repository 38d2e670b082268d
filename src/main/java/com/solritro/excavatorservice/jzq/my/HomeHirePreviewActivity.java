/*
 * Shows one hire listing read-only. init reads the "id" and "state" extras, builds a three-column
 * image grid and calls getData, whose response fills the text views, the license image and the
 * grid. Server image paths are prefixed with ApiConfig.BASE_URL before loading. When state is 0,
 * an edit button opens HomeHireEditActivity with the same ID, and that screen closes this one
 * after a successful save.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.HomeHirePreviewBinding;
import com.solritro.excavatorservice.jzq.my.bean.HireDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 预览详情页面
 */
public class HomeHirePreviewActivity extends BaseActivity<HomeHirePreviewBinding> {
    /**
     * Listing ID from the "id" extra. The server's ID replaces it when the detail arrives, and it
     * is the ID passed to the edit screen.
     */
    private String id_2;
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Read from the "state" extra, defaulting to 0; only 0 shows the edit button.
     */
    private int state;
    /**
     * The last loaded detail. Grid item clicks read its image array to open the photo viewer.
     */
    HireDetailModel p;

    @Override
    protected HomeHirePreviewBinding inflateBinding(LayoutInflater inflater) {
        return HomeHirePreviewBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_hire_preview;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Sofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(ContextCompat.getColor(this, R.color.white));

        id_2 = this.getIntent().getStringExtra("id");

        initAdapter();

        state = this.getIntent().getIntExtra("state", 0);
        if (state == 0) {
            binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            binding.tvEdit.setVisibility(View.GONE);
        }

        getData();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeHirePreviewActivity.this, HomeHireEditActivity.class);
                i.putExtra("id", id_2);
                startActivity(i);
            }
        });

    }

    private void initAdapter() {
        // Three images per row. Nested scrolling is turned off so the grid moves with its
        // scrolling parent rather than scrolling on its own.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.rcy.setLayoutManager(manager);
        binding.rcy.setNestedScrollingEnabled(false);

        adapter = new CommonRecycleViewAdapter<String>(this, R.layout.item_trend_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String s) {
                ImageView img = (ImageView) helper.getView(R.id.img_url);
                // An empty path loads no image; any other path is loaded from BASE_URL plus the
                // path, with corner radius 5.
                if (StringUtil.isNotEmpty(s))
                    ImageLoaderUtils.displayRound(mContext, img, 5, ApiConfig.BASE_URL + s);
                helper.setOnClickListener(R.id.item_layout, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Passes the full image array and the tapped position so the viewer opens
                        // at that image. p is set in onSuccess before any item is added to the
                        // grid, so it is already set when a tile can be tapped.
                        PhotoViewActivity.newInstance(mContext, new ArrayList<String>(Arrays.asList(p.getImg())), helper.getLayoutPosition());
                    }
                });

            }
        };
        binding.rcy.setAdapter(adapter);
    }

    /**
     * Called once, from init. addAll appends, so calling it again would list the images twice. On
     * error the page stays empty and the message is shown.
     */
    private void getData() {
        RxHttpUtils.createApi(LifeApi.class)
                .hireDetail(id_2)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<HireDetailModel>() {


                    @Override
                    protected void onError(String errorMsg) {
                        Toast.makeText(HomeHirePreviewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(HireDetailModel p) {
                        if (p == null)
                            return;
                        id_2 = p.getId();
                        if (StringUtil.isNotEmpty(p.getContent())) {
                            binding.editContent.setText(p.getContent());
                        }
                        if (StringUtil.isNotEmpty(p.getMobile())) {
                            binding.editPhone.setText(p.getMobile());
                        }
                        if (StringUtil.isNotEmpty(p.getCompanyName())) {
                            binding.editName.setText(p.getCompanyName());
                        }
                        if (StringUtil.isNotEmpty(p.getAddress())) {
                            binding.editAddress.setText(p.getAddress());
                        }
                        if (StringUtil.isNotEmpty(p.getLicenseImg())) {
                            ImageLoaderUtils.display(HomeHirePreviewActivity.this, binding.imgLicense, ApiConfig.BASE_URL + p.getLicenseImg());
                        }
                        // Stored before the grid is filled, so item clicks find the detail.
                        HomeHirePreviewActivity.this.p = p;
                        // The server array is copied into a list and appended to the grid; a null
                        // or empty array leaves the grid empty.
                        if (p.getImg() != null && p.getImg().length > 0) {
                            List<String> imgList = new ArrayList<String>();
                            for (String img : p.getImg()) {
                                imgList.add(img);
                            }
                            adapter.addAll(imgList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                });
    }

}
