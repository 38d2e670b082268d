/*
 * Displays an agent's stored details read-only, with their images in a tappable three-column grid,
 * and offers an edit entry that opens HomeAgentEditActivity for the same record. The record id and
 * a state flag come from the launching intent; the flag decides whether the toolbar's edit text is
 * shown. getData fetches the details once, fills the text views, keeps the model in agentDetail
 * and feeds its image paths to the grid adapter. Each grid cell opens a full-screen photo viewer
 * over all images, starting at the tapped one.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.solritro.excavatorservice.databinding.HomeAgentPreviewBinding;
import com.solritro.excavatorservice.erythritol.AgentDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeAgentPreviewActivity extends BaseActivity<HomeAgentPreviewBinding> {

    private String id;
    /**
     * Read from the intent with default 0; only 0 shows the edit entry.
     */
    private int state;

    @Override
    protected HomeAgentPreviewBinding inflateBinding(LayoutInflater inflater) {
        return HomeAgentPreviewBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_agent_preview;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        id = getIntent().getStringExtra("id");
        state = getIntent().getIntExtra("state",0);
        if (state == 0){
            binding.toolbar.getRightTextView().setVisibility(View.VISIBLE);
        }else{
            binding.toolbar.getRightTextView().setVisibility(View.GONE);
        }
        initAdapter();
        getData();
        binding.toolbar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A successful save in the edit screen also finishes this activity.
                Intent intent = new Intent(HomeAgentPreviewActivity.this, HomeAgentEditActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        
    }

    private CommonRecycleViewAdapter<String> adapter;
    private void initAdapter(){
        // Three columns; nested scrolling is turned off so the grid scrolls with its enclosing
        // layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rcy.setLayoutManager(gridLayoutManager);
        binding.rcy.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(this, R.layout.item_trend_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String model) {
                ImageView imageView = helper.getView(R.id.img_url);
                // Image paths from the server are relative and get ApiConfig.BASE_URL prepended,
                // shown with corner radius 5.
                ImageLoaderUtils.displayRound(mContext,imageView,5, ApiConfig.BASE_URL + model);
                // The viewer gets the full image array from agentDetail, which is always assigned
                // before any cell is added, plus the tapped cell's position as the starting index.
                helper.setOnClickListener(R.id.item_layout, view -> PhotoViewActivity.newInstance(mContext,new ArrayList<>(Arrays.asList(agentDetail.getImg())),helper.getLayoutPosition()));

            }
        };
        binding.rcy.setAdapter(adapter);
    }
    AgentDetailModel agentDetail;
    private void getData() {
        RxHttpUtils.createApi(LifeApi.class).getAgentDetail(id).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<AgentDetailModel>() {
                    @Override
                    protected void onSuccess(AgentDetailModel dataDTO) {
                        // The response can arrive after the screen is destroyed; returning early
                        // avoids touching the binding of a dead activity.
                        if (hasDestroy()){
                            return;
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getContent())){
                            // Empty server values keep whatever the layout shows instead of being
                            // written.
                            binding.editContent.setText(dataDTO.getContent());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getArea())){
                            binding.editArea.setText(dataDTO.getArea());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getLiaisons())){
                            binding.editContact.setText(dataDTO.getLiaisons());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getMobile())){
                            binding.editPhone.setText(dataDTO.getMobile());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getStoreName())){
                            binding.editName.setText(dataDTO.getStoreName());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getAddress())){
                            binding.editAddress.setText(dataDTO.getAddress());
                        }
                        // Stored before the images are added so cell click handlers can rely on
                        // it.
                        agentDetail = dataDTO;

                        // A null or empty image array leaves the grid empty.
                        if (dataDTO.getImg() != null && dataDTO.getImg().length > 0){
                            List<String> imgList = new ArrayList<>();
                            for (String img : dataDTO.getImg()) {
                                imgList.add(img);
                            }
                            // addAll appends, so the grid holds the images of this single fetch.
                            adapter.addAll(imgList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // Errors are only toasted; the screen stays open with whatever it already
                        // shows.
                        Toast.makeText(HomeAgentPreviewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
