/*
 * Shows an entry read-only: it fetches the entry by the intent id, puts its content and mobile
 * into the text views, and lists its image paths in a three-column grid whose tiles open
 * PhotoViewActivity. The intent's state extra decides whether the edit button appears; the button
 * opens HomeDifficultEditActivity with the current id, and that screen closes this one after a
 * successful save. Data is loaded once in init, and the detail field set by that load also
 * supplies the image list passed to the viewer.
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
import com.solritro.excavatorservice.databinding.HomeDifficultPreviewBinding;
import com.solritro.excavatorservice.jzq.my.bean.DifficultDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeDifficultPreviewActivity extends BaseActivity<HomeDifficultPreviewBinding> {

    @Override
    protected HomeDifficultPreviewBinding inflateBinding(LayoutInflater layoutInflater) {
        return HomeDifficultPreviewBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_difficult_preview;
    }

    private String id;
    /**
     * Read from the intent with a default of 0; only 0 shows the edit button.
     */
    private int state;
    /**
     * Set by the load before any images reach the grid, so a tile click always finds it non-null.
     */
    DifficultDetailModel detail;

    private CommonRecycleViewAdapter<String> adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        Sofia.with(this).statusBarDarkFont().statusBarBackground(ContextCompat.getColor(this, R.color.white));
        id = getIntent().getStringExtra("id");
        initAdapter();
        state = getIntent().getIntExtra("state" ,0);
        if (state == 0) {
            binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            binding.tvEdit.setVisibility(View.GONE);
        }
        getData();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.tvEdit.setOnClickListener(v -> {
            Intent intent = new Intent(HomeDifficultPreviewActivity.this, HomeDifficultEditActivity.class);
            // Passes the id as updated from the loaded detail, or the intent's id if the load has
            // not returned yet.
            intent.putExtra("id", id);
            startActivity(intent);
        });
    }

    private void initAdapter() {
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        binding.rcy.setLayoutManager(layoutManager1);
        binding.rcy.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(this, R.layout.item_trend_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String item) {
                ImageView imgUrl = (ImageView) helper.getView(R.id.img_url);
                if (StringUtil.isNotEmpty(item)) {
                    // Item values are server-relative paths, so the URL is BASE_URL plus the path,
                    // e.g. BASE_URL + "img/a.jpg", drawn with corner radius 5; empty paths are not
                    // loaded.
                    ImageLoaderUtils.displayRound(mContext, imgUrl, 5, ApiConfig.BASE_URL + item);
                }
                // Passes the detail's full image array as a new list plus the tapped tile's layout
                // position.
                helper.setOnClickListener(R.id.item_layout, view -> PhotoViewActivity.newInstance(mContext, new ArrayList<>(Arrays.asList(detail.getImg())), helper.getLayoutPosition()));
            }
        };
        binding.rcy.setAdapter(adapter);
    }

    private void getData() {
        RxHttpUtils.createApi(LifeApi.class)
                .getDifficultDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DifficultDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors only show a toast; the screen stays open with empty fields and
                        // grid.
                        Toast.makeText(HomeDifficultPreviewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(DifficultDetailModel data) {
                        // Stops if the activity was destroyed while the request was in flight, so
                        // no views are touched.
                        if (hasDestroy()) {
                            return;
                        }
                        if (null == data) {
                            return;
                        }
                        id = data.getId();
                        if (StringUtil.isNotEmpty(data.getContent())) {
                            binding.editContent.setText(data.getContent());
                        }
                        if (StringUtil.isNotEmpty(data.getMobile())) {
                            binding.editPhone.setText(data.getMobile());
                        }
                        detail = data;
                        // Copies the image array into a list and appends it to the grid; a null or
                        // empty array leaves the grid empty, and since getData runs once the grid
                        // holds exactly the detail's images.
                        if (null != data.getImg() && data.getImg().length > 0) {
                            List<String> imgList = new ArrayList<>();
                            for (String model: data.getImg()) {
                                imgList.add(model);
                            }
                            adapter.addAll(imgList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


}
