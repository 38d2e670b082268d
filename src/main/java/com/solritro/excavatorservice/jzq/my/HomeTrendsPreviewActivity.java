/*
 * Shows one trend post read-only. The id from the "id" extra loads the post's detail from the
 * server, which fills a text field and a three-column image grid. The "state" extra decides
 * whether an edit button is shown; that button opens HomeTrendsEditActivity with the trend id.
 * Tapping a grid image opens PhotoViewActivity over all the post's images at the tapped position.
 * The image click handler reads the detailModel field, which the load callback sets before any
 * grid item exists.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.HomeTrendsPreviewBinding;
import com.solritro.excavatorservice.jzq.my.bean.TrendsDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTrendsPreviewActivity extends BaseActivity<HomeTrendsPreviewBinding> {

    /**
     * Read from the "state" extra with default 0. Only 0 shows the edit button; any other value
     * hides it.
     */
    private int state;
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Starts as the "id" extra. After a successful load it is replaced by the id the server
     * returns, and the edit button passes that value on.
     */
    private String trendsId;

    @Override
    protected HomeTrendsPreviewBinding inflateBinding(LayoutInflater layoutInflater) {
        return HomeTrendsPreviewBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_trends_preview;
    }

    @Override
    public void init(Bundle bundle) {
        Sofia.with(this).statusBarDarkFont().statusBarBackground(ContextCompat.getColor(this, R.color.white));
        trendsId = getIntent().getStringExtra("id");
        // The adapter is attached before the request starts, so the load callback always has an
        // adapter to fill.
        initAdapter();
        state = getIntent().getIntExtra("state", 0);
        if (state == 0) {
            binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            binding.tvEdit.setVisibility(View.GONE);
        }
        getData();
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeTrendsPreviewActivity.this, HomeTrendsEditActivity.class);
                intent.putExtra("id", trendsId);
                startActivity(intent);
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // Three images per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.rcy.setLayoutManager(manager);
        // Turns off the grid's own nested scrolling.
        binding.rcy.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(this, R.layout.item_trend_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String item) {
                ImageView img_url = helper.getView(R.id.img_url);
                //考虑空值
                if (StringUtil.isNotEmpty(item)) {
                    // Items are paths relative to the server. For example, a path "upload/a.jpg"
                    // is loaded from ApiConfig.BASE_URL + "upload/a.jpg", with a corner radius of
                    // 5.
                    ImageLoaderUtils.displayRound(mContext, img_url, 5, ApiConfig.BASE_URL + item);
                }
                // Passes a copy of every image path in the post and the tapped row's position.
                // detailModel cannot be null here, because onSuccess sets it before it adds any
                // items.
                helper.setOnClickListener(R.id.item_layout, view -> {
                    PhotoViewActivity.newInstance(mContext, new ArrayList<>(Arrays.asList(detailModel.getImg())),
                            helper.getLayoutPosition());
                });
            }
        };
        binding.rcy.setAdapter(adapter);
    }

    /**
     * The last detail loaded. It stays null until the first successful response and is read by the
     * image click handler.
     */
    TrendsDetailModel detailModel;

    private void getData() {
        RxHttpUtils.createApi(LifeApi.class)
                .getTrendsDetail(trendsId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<TrendsDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(TrendsDetailModel data) {
                        // Drops the result once the activity is destroyed, so the views are not
                        // touched after teardown.
                        if (hasDestroy()) return;
                        // A null body leaves the screen as it is, with no text and no images.
                        if (data == null) {
                            return;
                        }
                        trendsId = data.getId();
                        // Empty content leaves the text field as the layout sets it.
                        if (StringUtil.isNotEmpty(data.getContent())) {
                            binding.editContent.setText(data.getContent());
                        }
                        detailModel = data;
                        // A null or empty image array leaves the grid empty.
                        if (data.getImg() != null && data.getImg().length > 0) {
                            List<String> imgList = new ArrayList<>();
                            for (String onePath : data.getImg()) {
                                imgList.add(onePath);
                            }
                            adapter.addAll(imgList);
                            adapter.notifyDataSetChanged();
                        }

                    }

                });
    }
}
