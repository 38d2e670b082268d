/*
 * Shows a read-only preview of one second-hand listing, either an excavator listing when the
 * "type" extra is 1 or a parts listing for any other value. init reads the id, state and type
 * extras, hides the rows only the excavator branch fills, builds a three-column image grid, and
 * then requests the matching detail from LifeApi. The success callback fills the text views, keeps
 * the model in overDetail or partsDetail, and hands its image paths to the grid adapter. A grid
 * click later reads that stored model to open the full-size viewer, and when state is 0 an edit
 * button opens HomeSecondTaoBaoEditActivity with the same id and type.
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
import com.solritro.excavatorservice.databinding.HomeSecondTaobaoPreviewBinding;
import com.solritro.excavatorservice.jzq.my.bean.OverDetailModel;
import com.solritro.excavatorservice.jzq.my.bean.PartsDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 二手市场预览
 */
public class HomeSecondTaoBaoPreviewActivity extends BaseActivity<HomeSecondTaobaoPreviewBinding> {

    /**
     * Listing id from the "id" extra; it is sent to the detail request and forwarded unchanged to
     * the edit screen.
     */
    private String id_2;
    /**
     * Read from the "state" extra with default 0; only the value 0 shows the edit button.
     */
    private int state;
    /**
     * 1 selects the excavator endpoint and model; any other value, including the default 0 when
     * the extra is absent, selects the parts endpoint and model.
     */
    private int type;
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Assigned only in the excavator success callback; the grid click handler reads its image
     * array, so it is null until that request succeeds.
     */
    OverDetailModel overDetail;
    /**
     * Assigned only in the parts success callback and read by the grid click handler whenever type
     * is not 1.
     */
    PartsDetailModel partsDetail;


    @Override
    protected HomeSecondTaobaoPreviewBinding inflateBinding(LayoutInflater inflater) {
        return HomeSecondTaobaoPreviewBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_second_taobao_preview;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Sofia.with(this).statusBarDarkFont().statusBarBackground(ContextCompat.getColor(this, R.color.white));

        id_2 = getIntent().getStringExtra("id");
        state = getIntent().getIntExtra("state",0);
        type = getIntent().getIntExtra("type",0);

        // Only state 0 shows the button; for example, state 2 hides it.
        if (state==0){
            binding.tvEdit.setVisibility(View.VISIBLE);
        }else {
            binding.tvEdit.setVisibility(View.GONE);
        }

        //如果是配件  就隐藏一些view
        if (type!=1){
            // Date, hours and address are filled only by the excavator branch of getData, so parts
            // listings hide these rows.
            binding.relativeDate.setVisibility(View.GONE);
            binding.relativeHours.setVisibility(View.GONE);
            binding.relativeAddress.setVisibility(View.GONE);
        }

        // The adapter must exist before getData runs, because both success callbacks call
        // adapter.addAll.
        initAdapter();
        getData();


        binding.imgBack.setOnClickListener(v-> finish());

        // Passes the same id and type, so the edit screen loads the same listing through the same
        // branch.
        binding.tvEdit.setOnClickListener(v -> {
            Intent intent = new Intent(this,HomeSecondTaoBaoEditActivity.class);
            intent.putExtra("id",id_2);
            intent.putExtra("type",type);
            startActivity(intent);
        });
    }

    private void initAdapter() {
        // Lays out three images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        binding.rcy.setLayoutManager(layoutManager);
        binding.rcy.setNestedScrollingEnabled(false);//禁止滑动
        adapter = new CommonRecycleViewAdapter<String>(this, R.layout.item_trend_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String data) {

                ImageView imgUrl = helper.getView(R.id.img_url);
                // An empty path leaves the cell's image unchanged; a non-empty one is appended to
                // ApiConfig.BASE_URL and drawn with corner radius 5.
                if (StringUtil.isNotEmpty(data)) {
                    ImageLoaderUtils.displayRound(mContext, imgUrl, 5, ApiConfig.BASE_URL + data);
                }

                // Opens the viewer with the stored model's whole image array, starting at the
                // tapped cell; for example, the third cell of five opens at index 2.
                helper.setOnClickListener(R.id.item_layout, v-> {
                    if (type==1){
                        PhotoViewActivity.newInstance(mContext, new ArrayList<>(Arrays.asList(overDetail.getImg())),helper.getLayoutPosition());
                    }else {
                        PhotoViewActivity.newInstance(mContext, new ArrayList<>(Arrays.asList(partsDetail.getImg())),helper.getLayoutPosition());
                    }
                });
            }
        };
        binding.rcy.setAdapter(adapter);

    }

    //获取数据
    private void getData() {
        // type chooses both the endpoint and the model class, and the two success handlers below
        // mirror each other except for the excavator-only fields.
        if (type == 1) {
            //挖机二手市场详情
            RxHttpUtils.createApi(LifeApi.class).getOverDetail(id_2)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<OverDetailModel>() {
                        @Override
                        protected void onError(String errorMsg) {
                            ToastUtils.showToast(errorMsg);
                        }

                        @Override
                        protected void onSuccess(OverDetailModel m) {
                            // Skips every view update when hasDestroy() reports the screen is
                            // gone, since the response can arrive after the user has left.
                            if (hasDestroy()) return;
                            if (m == null) return;

                            // Each text view is overwritten only when its value is non-empty, so
                            // missing fields keep whatever the layout shows.
                            if (StringUtil.isNotEmpty(m.getContent())) {
                                binding.editContent.setText(m.getContent());
                            }
                            if (StringUtil.isNotEmpty(m.getProductDate())) {
                                binding.editDate.setText(m.getProductDate());
                            }
                            if (StringUtil.isNotEmpty(m.getProductName())) {
                                binding.editName.setText(m.getProductName());
                            }
                            if (StringUtil.isNotEmpty(m.getMobile())) {
                                binding.editPhone.setText(m.getMobile());
                            }
                            if (StringUtil.isNotEmpty(m.getProductPrice())) {
                                binding.editPrice.setText(m.getProductPrice());
                            }
                            if (StringUtil.isNotEmpty(m.getAddress())) {
                                binding.editAddress.setText(m.getAddress());
                            }


                            // Converted to text by concatenating with an empty string, and set
                            // without the emptiness check the fields above use.
                            binding.editHours.setText(m.getWorkingHours() + "");
                            // Identity 1 shows 个人 (individual); every other value, including 0 or
                            // an unknown code, shows 公司 (company).
                            if (m.getIdentity() == 1) {
                                binding.editIdentity.setText("个人");
                            } else {
                                binding.editIdentity.setText("公司");
                            }
                            // Kept so the grid click handler can later pass this model's full
                            // image array to the viewer.
                            overDetail = m;
                            //设置图片
                            if (m.getImg() != null && m.getImg().length > 0) {
                                // A null or empty image array leaves the grid without items.
                                List<String> list = new ArrayList<>();
                                String[] imgs = m.getImg();
                                for (String im : imgs) {
                                    list.add(im);
                                }
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                            }


                        }
                    });

        } else {
            //配件市场详情
                RxHttpUtils.createApi(LifeApi.class).getPartsDetail(id_2)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(new DataObserver<PartsDetailModel>() {
                            @Override
                            protected void onError(String errorMsg) {
                                ToastUtils.showToast(errorMsg);
                            }

                            @Override
                            protected void onSuccess(PartsDetailModel m) {
                                // Same guard as the excavator branch: stop if the screen is gone
                                // or the body is null.
                                if (hasDestroy()) return;
                                if (m == null) return;

                                if (StringUtil.isNotEmpty(m.getContent())) {
                                    binding.editContent.setText(m.getContent());
                                }
                                if (StringUtil.isNotEmpty(m.getProductName())) {
                                    binding.editName.setText(m.getProductName());
                                }
                                if (StringUtil.isNotEmpty(m.getMobile())) {
                                    binding.editPhone.setText(m.getMobile());
                                }
                                if (StringUtil.isNotEmpty(m.getProductPrice())) {
                                    binding.editPrice.setText(m.getProductPrice());
                                }



                                // Same mapping as the excavator branch: 1 is 个人, anything else is
                                // 公司.
                                if (m.getIdentity() == 1) {
                                    binding.editIdentity.setText("个人");
                                } else {
                                    binding.editIdentity.setText("公司");
                                }
                                // The grid click handler uses this model because type is not 1 on
                                // this path.
                                partsDetail = m;
                                //设置图片
                                if (m.getImg() != null && m.getImg().length > 0) {
                                    List<String> list = new ArrayList<>();
                                    String[] imgs = m.getImg();
                                    for (String im : imgs) {
                                        list.add(im);
                                    }
                                    adapter.addAll(list);
                                    adapter.notifyDataSetChanged();
                                }


                            }
                        });

        }

    }

}
