/*
 * Shows the detail of one exchange post. init reads the post id from the arguments and fetches the
 * post through LifeApi, and on success it fills the header, the image banner and the like and
 * comment counts from the returned model. That model is kept in a field that the like toggle reads
 * and mutates, so like taps do nothing until the fetch has succeeded. A successful like or unlike
 * request to MainApi updates the cached count and icon locally instead of fetching again. The
 * comments screen and the photo viewer are opened by posting a StartBrotherEvent through
 * EventBusUtil.
 */
package com.solritro.excavatorservice.comminicate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.lany.banner.BannerAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.RepairExchangeDetailHeaderBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairExchangeDetailFragment extends BaseBindingFragment<RepairExchangeDetailHeaderBinding> {

    /**
     * Null until getInfo succeeds. The like click handler checks it so like() never runs without a
     * model, and like() changes its count and state in place after each successful toggle.
     */
    private ExchangeKnowledgeModel exchangeKnowledgeModel;
    /**
     * Set while a like request is in flight so repeated taps are dropped. Both success and error
     * clear it, so a failed request does not leave the button blocked.
     */
    private boolean likeRequesting;

    private String id;

    private String userId;
    private String userName;
    /**
     * Filled from the fetched model. Both the chat item and the phone item dial this number.
     */
    private String userPhone;


    /**
     * init reads the arguments back under the same "id" and "userId" keys, so any other way of
     * creating the fragment must supply them too.
     */
    public static RepairExchangeDetailFragment newInstance(String id,String userId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("userId", userId);
        RepairExchangeDetailFragment fragment = new RepairExchangeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.repair_exchange_detail_header;
    }

    @Override
    public void init(Bundle bundle) {
        id = getArguments().getString("id");
        userId = getArguments().getString("userId");
        // Listeners are attached right after the fetch starts, before any response arrives, which
        // is why the like handler guards against a null model.
        getInfo();
        onClickFun();
    }


    private void onClickFun() {
        binding.itemChat.setOnClickListener(view ->
                ToolUtils.callPhone(_mActivity,userPhone));
        binding.itemPhone.setOnClickListener(view ->
                ToolUtils.callPhone(_mActivity,userPhone));
        binding.btmLayout.layoutLike.setOnClickListener(view -> {
            if (exchangeKnowledgeModel == null) {
                return;
            }
            // Sends the opposite of the current state: a likeState of 0 sends 1, and any other
            // value sends 0.
            like(exchangeKnowledgeModel.getLikeState() == 0 ? 1 : 0);
        });
        // Opens CommentAllFragment with the fixed type code 9 and this post's id.
        binding.btmLayout.layoutComment.setOnClickListener(view ->
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(CommentAllFragment.newInstance(9, id)))));
    }

    private void getInfo() {
        // The cast requires the host activity to be an AppCompatActivity. Both callbacks dismiss
        // the dialog unless hasDestroy() reports true, in which case they return before touching
        // any views.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .exchangeDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ExchangeKnowledgeModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(ExchangeKnowledgeModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        exchangeKnowledgeModel = data;
                        userName = exchangeKnowledgeModel.getNickname();
                        userPhone = exchangeKnowledgeModel.getPhone();
                        ImageLoaderUtils.displayRound(
                                getActivity(),binding.headerCir,
                                ApiConfig.BASE_URL+exchangeKnowledgeModel.getAvatar());
                        // Longer names are cut to 10 characters. For example, a 13-character
                        // nickname shows its first 10 characters followed by "...".
                        if(exchangeKnowledgeModel.getNickname().length()>10){
                            binding.headerName.setText(exchangeKnowledgeModel.getNickname().substring(0,10)+"...");
                        }else{
                            binding.headerName.setText(exchangeKnowledgeModel.getNickname());
                        }
                        binding.headerTime.setText(exchangeKnowledgeModel.getCreateTime());
                        binding.headerContent.setText(exchangeKnowledgeModel.getContent());
                        // Img holds comma-separated relative paths. For example, "a.jpg,b.jpg"
                        // gives two banner pages, each loaded as BASE_URL plus its path. An empty
                        // Img hides the banner instead.
                        if (StringUtil.isNotEmpty(exchangeKnowledgeModel.getImg())) {
                            String[] arr = exchangeKnowledgeModel.getImg().split(",");
                            setBannerData(arr);
                        } else {
                            binding.headerBanner.setVisibility(View.GONE);
                        }
                        binding.btmLayout.likeNum.setText("(" + exchangeKnowledgeModel.getLikesCount() + ")");
                        binding.btmLayout.commentNum.setText("(" + exchangeKnowledgeModel.getCommentCount() + ")");
                        // A likeState of 0 shows ic_wdz and any other value shows ic_ydz. like()
                        // applies the same mapping after a toggle.
                        if (exchangeKnowledgeModel.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                    }
                });
    }

    /**
     * An array of length 0, such as the result of splitting an Img made only of commas, installs
     * no adapter and also leaves the banner visible.
     */
    private void setBannerData(String[] arr) {
        List<BannerModel> data = new ArrayList<>();
        if (arr != null && arr.length > 0) {
            for (String img : arr) {
                BannerModel bannerModel = new BannerModel();
                bannerModel.setImg(img);
                data.add(bannerModel);
            }
            setBannerView(data);
        }
    }
    private void setBannerView(List<BannerModel> bannerModel) {
        if (bannerModel != null && bannerModel.size() > 0) {
            // Each page loads BASE_URL plus its path as a rounded image. bindTitle is left empty,
            // so pages have no titles.
            binding.headerBanner.setAdapter(new BannerAdapter<BannerModel>(bannerModel) {
                @Override
                public void bindImage(ImageView imageView, BannerModel bannerModel) {
                    ImageLoaderUtils.displayRound(getActivity(),imageView,ApiConfig.BASE_URL+bannerModel.getImg());
                }

                @Override
                public void bindTitle(TextView itemTitleView, BannerModel bannerModel) {

                }

                @Override
                public void onItemClicked(int position, BannerModel model) {
                    // Rebuilds the full list of relative paths and opens PhotoViewFragment at the
                    // clicked position, so the viewer can page through every image of the post.
                    ArrayList<String> img = new ArrayList<>();
                    for(BannerModel bannerModel1 : bannerModel){
                        img.add(bannerModel1.getImg());
                    }
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(PhotoViewFragment.newInstance(img,position))));
                }
            });
        }
    }

    /**
     * The request uses the id from the fetched model, not the id from the arguments.
     */
    private void like(int state) {
        if (likeRequesting) return;
        likeRequesting = true;
        RxHttpUtils
                .createApi(MainApi.class)
                .likeZSJL(exchangeKnowledgeModel.getId(), state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        likeRequesting = false;
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        likeRequesting = false;
                        // The count changes locally without rereading it from the server. For
                        // example, with 5 likes, state 1 shows (6) and state 0 shows (4).
                        if (state == 0) {
                            exchangeKnowledgeModel.setLikesCount(exchangeKnowledgeModel.getLikesCount() - 1);
                        } else {
                            exchangeKnowledgeModel.setLikesCount(exchangeKnowledgeModel.getLikesCount() + 1);
                        }
                        binding.btmLayout.likeNum.setText("(" + exchangeKnowledgeModel.getLikesCount() + ")");
                        if (state == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                        // Stored last, so the next tap in onClickFun sends the opposite value.
                        exchangeKnowledgeModel.setLikeState(state);
                    }
                });
    }


}
