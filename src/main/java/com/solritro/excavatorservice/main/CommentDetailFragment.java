/*
 * Shows one post identified by the cid argument. init hides the like row, shop button and comment
 * row, then getDynamicContent fetches a CommentModel and fills the included item view from it.
 * listBean holds the loaded model and is shared by the click handlers, which return early while it
 * is still null, and likeRequesting keeps like requests from overlapping. Navigation to the
 * comment list, shop page and photo viewer goes through event bus events with code 1118481
 * wrapping StartBrotherEvent. A failed or empty load shows a toast and pops this fragment.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.FragmentCommentDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.shop.ShopInfoFragment;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.circleimg.OnItemPictureClickListener;

import java.util.ArrayList;
import java.util.List;

//动态详情
public class CommentDetailFragment extends BaseBindingFragment<FragmentCommentDetailBinding> {

    /**
     * Post id read from the arguments in init; it is passed to the content request and to
     * CommentAllFragment.
     */
    private String cid;
    /**
     * Null until the content request succeeds; after a successful like, its like count and like
     * state are updated in place.
     */
    private CommentModel listBean;
    /**
     * True while a like request is in flight; both onSuccess and onError clear it, so a failed
     * request does not block later taps.
     */
    private boolean likeRequesting;

    /**
     * The cid goes into the arguments so it is kept with the fragment and read back in init.
     */
    public static CommentDetailFragment newInstance(String cid) {

        Bundle args = new Bundle();
        CommentDetailFragment fragment = new CommentDetailFragment();
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment_detail;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments() throws IllegalStateException when no arguments were set, so the
        // fragment must be created through newInstance.
        cid = (String) requireArguments().getString("cid");


        // These stay hidden until data arrives; onSuccess shows the shop button again only for
        // shop tags 1 and 2.
        binding.likeLayout.setVisibility(View.GONE);
        binding.iw.shop.setVisibility(View.GONE);
        binding.iw.layoutComment.setVisibility(View.GONE);

        getDynamicContent();


        binding.commentLayout.setOnClickListener(view -> {
            // Opens the full comment list with 7 and this cid, and works even before the post has
            // loaded.
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(7, cid))));
        });
        binding.likeLayout.setOnClickListener(view -> {
            if (listBean == null) {
                return;
            }
            // Requests the opposite of the current state: likeState 0 sends 1, and any other value
            // sends 0.
            like(listBean.getLikeState() == 0 ? 1 : 0);
        });
        binding.iw.shop.setOnClickListener(view -> {
            if (listBean == null) {
                return;
            }
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(ShopInfoFragment.newInstance(listBean.getUserId(), listBean.getAvatar(), listBean.getNickname(), listBean.getMobile(), listBean.getShopTag()))));
        });
    }


    /**
     * 动态内容
     */
    public void getDynamicContent() {
        RxHttpUtils.createApi(MainApi.class).getDynamicContent(cid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CommentModel>() {
                    @Override
                    protected void onError(String msg) {
                        // A load failure shows a toast and pops the fragment, since the page has
                        // nothing to show without the post; this is skipped once hasDestroy() is
                        // true.
                        if (hasDestroy()) {
                            return;
                        }
                        ToastUtils.showShort("获取信息失败,请重试!");
                        pop();
                    }

                    @Override
                    protected void onSuccess(CommentModel model) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A null body is handled the same way as an error.
                        if(model==null){
                            ToastUtils.showShort("获取信息失败,请重试!");
                            pop();
                            return;
                        }
                        // The model is stored before the views are filled, so the click handlers
                        // can use it.
                        listBean = model;
                        // State 0 shows ic_wdz and any other value shows ic_ydz, which is the same
                        // mapping like() applies after success.
                        if (listBean.getLikeState() == 0) {
                            binding.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                        // shopTag is boxed, so it is checked for null first; 1 labels the button
                        // "进店", 2 labels it "进厂", and null or any other value hides it.
                        if (model.getShopTag() != null && model.getShopTag() ==1) {
                            binding.iw.shop.setText("进店");
                            binding.iw.shop.setVisibility(View.VISIBLE);
                        } else if (model.getShopTag() != null && model.getShopTag() ==2) {
                            binding.iw.shop.setText("进厂");
                            binding.iw.shop.setVisibility(View.VISIBLE);
                        }else{
                            binding.iw.shop.setVisibility(View.GONE);
                        }

                        // Counts are wrapped in parentheses; for example, 12 likes displays as
                        // (12).
                        binding.likeNum.setText("(" + listBean.getLikesCount() + ")");
                        binding.commentNum.setText("(" + listBean.getCommentCount() + ")");
                        // getAvatar() is treated as a path and joined onto ApiConfig.BASE_URL to
                        // form the image address.
                        GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL + listBean.getAvatar(), binding.iw.img);
                        binding.iw.name.setText(listBean.getNickname());
                        binding.iw.content.setText(listBean.getContent());
                        binding.iw.time.setText(listBean.getCreateTime());
                        // When the address is empty, the field keeps whatever text the layout gave
                        // it.
                        if (!TextUtils.isEmpty(model.getAddress())) {
                            binding.iw.address.setText(model.getAddress());
                        }
                        // With images, a tap opens PhotoViewFragment on the whole list, starting
                        // at the tapped urlIndex; with none, the grid is removed.
                        if (!CheckUtils.isEmpty(listBean.getImg())) {
                            binding.iw.gridImage.setListener(new OnItemPictureClickListener() {
                                @Override
                                public void onItemPictureClick(int position, int urlIndex, String url, List<String> urlList, ImageView itemImg) {
                                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) listBean.getImg(), urlIndex))));
                                }
                            });
                            binding.iw.gridImage.setUrlList(listBean.getImg());
                        } else {
                            binding.iw.gridImage.setVisibility(View.GONE);
                        }
                        // An empty or null role hides the tag instead of showing a blank label.
                        if (TextUtils.isEmpty(model.getRole())) {
                            binding.iw.roleTag.setVisibility(View.GONE);
                        } else {
                            binding.iw.roleTag.setText(model.getRole());
                            binding.iw.roleTag.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    /**
     * 点赞或取消点赞当前动态
     */
    private void like(int state) {
        // Drops the call while a request is pending, so rapid taps send only one request.
        if (likeRequesting) return;
        likeRequesting = true;
        // Sends the target state with the post id; views and listBean change only in onSuccess, so
        // a failed request leaves the screen as it was.
        RxHttpUtils.createApi(MainApi.class).like(listBean.getId(), state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String msg) {
                        likeRequesting = false;
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        likeRequesting = false;
                        // The count is adjusted locally rather than reloaded: unliking from 5
                        // shows (4) and stores 4, and liking from 5 shows (6) and stores 6.
                        if (state == 0) {
                            binding.likeNum.setText("(" + (listBean.getLikesCount() -1)+ ")");
                            binding.likeImg.setImageResource(R.mipmap.ic_wdz);
                            listBean.setLikesCount(listBean.getLikesCount() -1);
                        } else {
                            binding.likeNum.setText("(" + (listBean.getLikesCount() + 1) + ")");
                            binding.likeImg.setImageResource(R.mipmap.ic_ydz);
                            listBean.setLikesCount(listBean.getLikesCount() + 1);
                        }
                        // State is stored only after success. Taps made before the reply are
                        // ignored.
                        listBean.setLikeState(state);
                    }
                });
    }


}
