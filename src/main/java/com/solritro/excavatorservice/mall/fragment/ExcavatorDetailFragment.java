/*
 * Shows one machine listing, chosen by the "id" argument, with its image banner, tagged title,
 * price, details and contact actions, above a list of other listings. init reads the id, sets up
 * the list adapter and starts two independent requests. getMallDetail fills the views and stores
 * machineDetailBean, which the contact-seller handler reads. getMachineData loads the first 10
 * listings with no keyword into listBeans. Tapping a listed item or a banner image posts a
 * navigation event, and the toolbar's right text turns a drawing-cache bitmap of the root view
 * into a saved picture through ToolUtils.
 */
package com.solritro.excavatorservice.mall.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MallApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.MallFragmentExcavatorDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.main.HtmlFragment;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.mall.adapter.MallAdapter;
import com.solritro.excavatorservice.mall.model.MachineBean;
import com.solritro.excavatorservice.mall.model.MachineDetailBean;
import com.solritro.excavatorservice.mall.model.MallBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.xiaozhiguang.views.TagTextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExcavatorDetailFragment extends BaseBindingFragment<MallFragmentExcavatorDetailBinding> {
    /**
     * Listing id read from the arguments in init; it is set only when the fragment was built by
     * newInstance.
     */
    private String id;
    /**
     * Stays null until the detail request succeeds; the contact-seller handler checks it before
     * dialing.
     */
    private MachineDetailBean machineDetailBean;
    private MallAdapter mAdapter;
    /**
     * Backs the adapter and is only appended to in getMachineData; item click positions index into
     * it.
     */
    private  List<MachineBean> listBeans=new ArrayList<>();

    /**
     * Stores the id under the "id" key that init reads back with requireArguments.
     */
    public static ExcavatorDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        ExcavatorDetailFragment fragment = new ExcavatorDetailFragment();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        binding.toolbar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drawing cache must be enabled and built before getDrawingCache returns a bitmap
                // of the root view. That bitmap and the "wjt_share.jpg" name are passed to
                // ToolUtils.savePicture along with the view.
                binding.rootView.setDrawingCacheEnabled(true);
                binding.rootView.buildDrawingCache();
                Bitmap bitmap = binding.rootView.getDrawingCache();
                ToolUtils.savePicture(bitmap,"wjt_share.jpg",binding.rootView,getActivity());
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_fragment_excavator_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without an argument bundle.
        id=requireArguments().getString("id");
        binding.lr.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity,
                WrapContentLinearLayoutManager.VERTICAL, false));
        mAdapter= new MallAdapter(null,true);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.lr.recyclerView.getParent());
        binding.lr.recyclerView.setAdapter(mAdapter);
        // The detail and list requests run in parallel and may complete in either order; only the
        // list request shows a wait dialog.
        getMallDetail();
        getMachineData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap pushes another detail fragment for the tapped listing through the
                // navigation event, so details can stack.
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(ExcavatorDetailFragment.newInstance(listBeans.get(position).getId()))));
            }
        });
        onClickFun();
    }

    /**
     * 获取机械或配件列表
     */
    private void getMachineData() {
        // The wait dialog is dismissed in both callbacks unless the view is already destroyed.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils.createApi(MallApi.class)
                .getMachineData("", 1, 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MallBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if(hasDestroy()){
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(MallBean data) {
                        if(hasDestroy()){
                            return;
                        }
                        WaitDialog.dismiss();
                        // A non-empty page is appended and set on the adapter; otherwise the
                        // adapter is cleared so the empty view shows.
                        if(data!=null && !CheckUtils.isEmpty(data.getList())){
                            listBeans.addAll(data.getList());
                            mAdapter.setNewData(listBeans);

                        }else{
                            mAdapter.setNewData(null);
                        }
                    }
                });
    }

    /**
     * 配件或机械详情
     */
    private void getMallDetail() {
        RxHttpUtils.createApi(MallApi.class)
                .getMachineDetail( id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MachineDetailBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors only stop early here, so the detail views keep their layout
                        // defaults.
                        if(hasDestroy()){
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(MachineDetailBean data) {
                        if(hasDestroy()){
                            return;
                        }
                        // A null body leaves machineDetailBean null, so contact-seller shows its
                        // error tip.
                        if(data==null){
                            return;
                        }
                        // The bottom action bar is hidden when the signed-in user's id equals the
                        // listing's userId.
                        if(ExcavatorApplication.getUserInfo().getId().equals(data.getUserId())){
                           binding.layoutBottom.setVisibility(View.GONE);
                        }

                        machineDetailBean=data;
                        setBannerData(data.getImg());
                        // The identity value is rendered as a single 12-size tag after the product
                        // name, with color #FFC428 on the yellow tag background.
                        binding.name.setTagsIndex(TagTextView.TAGS_INDEX_AT_END);
                        binding.name.setTagTextSize(12);
                        binding.name.setTagTextColor("#FFC428");
                        binding.name.setTagsBackgroundStyle(R.drawable.shape_bg_tag_yellow);
                        binding.name.setSingleTagAndContent(data.getIdentity(),data.getProductName());
                        binding.mallPrice.setText("￥ "+data.getProductPrice());
                        binding.mallTime.setText("发布时间: "+data.getCreateTime());
                        binding.tvDesc1.setText(data.getProductDate());
                        binding.tvDesc2.setText(data.getWorkingHours() + "小时");
                        binding.tvDesc3.setText(data.getAddress());
                        binding.mallDesc.setText(data.getContent());
                    }
                });
    }

    /**
     * Contact-seller dials only when the detail has loaded and has a non-empty phone, and
     * otherwise shows a 1000 ms error tip. The rule button opens Constants.MALL_RULE in
     * HtmlFragment.
     */
    private void onClickFun() {
        binding.mallShare.setOnClickListener(v -> {

        });
        binding.mallCollect.setOnClickListener(v -> {

        });
        binding.mallChat.setOnClickListener(v -> {

        });
        binding.mallContactSeller.setOnClickListener(v -> {
            if (machineDetailBean != null && !TextUtils.isEmpty(machineDetailBean.getPhone())) {
                ToolUtils.callPhone(_mActivity, machineDetailBean.getPhone());
            } else {
                TipDialog.show((AppCompatActivity) _mActivity, "电话格式有误",TipDialog.TYPE.ERROR).setTipTime(1000);
            }
        });
        binding.mallRule.setOnClickListener(v -> EventBusUtil.sendEvent(new Event<>(1118481,
                new StartBrotherEvent(HtmlFragment.newInstance(Constants.MALL_RULE)))));
        binding.feedback.setOnClickListener(v -> {
            // FeedBackActivity receives id as the string "-2" and type as the int -2, under two
            // separate extras.
            Intent intent = new Intent(getActivity(), FeedBackActivity.class);
            intent.putExtra("id", "-2");
            intent.putExtra("type", -2);
            startActivity(intent);
        });
    }


    /**
     * 设置banner数据
     */
    private void setBannerData(List<String> mList) {
        // A null or empty image list hides the banner. Otherwise the banner is bound to this
        // fragment's lifecycle, and a tap opens PhotoViewFragment at the tapped position. That
        // path casts mList to ArrayList, so getImg must return one.
        if (CheckUtils.isEmpty(mList)) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setAdapter(new ImageBannerAdapter(mList))
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new PageIndicator(_mActivity))
                    .setOnBannerListener((data1, position) -> {
                        EventBusUtil.sendEvent(new Event<>(1118481,
                                new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) mList, position))));
                    });
        }
    }

    /**
     * A null bitmap is logged and returns before destroyDrawingCache runs. Otherwise the file goes
     * to a wjtimg folder under external storage, which is created if missing. A new
     * FileOutputStream overwrites any existing file.
     */
    public void savePicture(Bitmap bitmap, String strFileName) {
        Log.i("xing", "savePicture: ------------------------");
        if (null == bitmap) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/wjtimg");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, strFileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // JPEG at quality 90; the finally block closes the stream even when compress or
                // flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);// 压缩为jpg
                stream.flush();
            } finally {
                stream.close();
            }
            Toast.makeText(getActivity(), "保存成功!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Releases the cache built by the toolbar handler so the next capture rebuilds it from the
        // current view.
        binding.rootView.destroyDrawingCache();
    }

}
