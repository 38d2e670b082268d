/*
 * Shows one manufacturer entry fetched by the id given to newInstance: its text, image banner,
 * like and comment counts, and edit and delete buttons for the entry's owner.
 * classifyItemDetailModel stays null until getDetailData succeeds, and the edit, delete and like
 * handlers do nothing before then. A like toggle or a delete posts event code 97, which
 * ClassifyListFragment handles by reloading from page 1. A delete or a successful edit also pops
 * this fragment.
 */
package com.solritro.excavatorservice.cjfl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lany.banner.BannerAdapter;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.ClassifyManufatorDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.bean.BannerModel;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.EvaluationAdapter;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

public class ClassifyMalefactorDetailFragment extends BaseBindingFragment<ClassifyManufatorDetailBinding> {

    /**
     * Entry id from the arguments, used both for the detail request and for opening the comment
     * list.
     */
    private String cid = "";

    public static ClassifyMalefactorDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ClassifyMalefactorDetailFragment fragment = new ClassifyMalefactorDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.classify_manufator_detail;
    }

    @Override
    public void init(Bundle bundle) {
        cid = getArguments().getString("id");
        getDetailData();
        // Back closes this fragment with pop; it does not finish the activity.
        binding.toolbar.findViewById(R.id.iv_back).setOnClickListener(v -> pop());
        binding.toolbar.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit passes the loaded model to AddManufactureActivity with request code 1001,
                // which onActivityResult checks for.
                if (classifyItemDetailModel != null) {
                    Intent intent = new Intent(getActivity(), AddManufactureActivity.class);
                    intent.putExtra("classifyItemDetailModel", classifyItemDetailModel);
                    startActivityForResult(intent, 1001);
                }
            }
        });

        binding.toolbar.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classifyItemDetailModel != null) {
                    // The delete runs only from the dialog's confirm button. Only that listener is
                    // set, so cancelling sends nothing.
                    MessageDialog.show((AppCompatActivity) _mActivity, "提示", "确定要删除吗", "确定", "取消")
                            .setOnOkButtonClickListener((baseDialog, v1) -> {
                                delCJ(classifyItemDetailModel.getId());
                                return false;
                            });
                }
            }
        });

        binding.btmLayout.layoutLike.setOnClickListener(v -> {
            if (classifyItemDetailModel == null) {
                return;
            }

            // The new state is 1 when the current one is 0, and 0 for any other value. For
            // example, a liked entry with state 1 sends 0.
            likeCJ(classifyItemDetailModel.getId(), classifyItemDetailModel.getLikeState() == 0 ? 1 : 0);
        });
        binding.btmLayout.layoutComment.setOnClickListener(v -> {
            // The comment list opens through the same navigation event, with 10 and the entry id
            // passed to CommentAllFragment as is.
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(CommentAllFragment.newInstance(10, cid))));
        });
    }

    private void likeCJ(String id, int state) {
        // Drops a tap while a like request is in flight, so requests never overlap. Both callbacks
        // clear the flag again.
        if (likeRequesting) return;
        likeRequesting = true;
        RxHttpUtils.createApi(MainApi.class)
                .likeCJ(id, state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        likeRequesting = false;
                        // The count is adjusted locally instead of reloading. For example, going
                        // from state 0 to 1 with 5 likes shows (6) and the liked icon.
                        classifyItemDetailModel.setLikeState(state);
                        if (state == 0) {
                            classifyItemDetailModel.setLikesCount(classifyItemDetailModel.getLikesCount() - 1);
                        } else {
                            classifyItemDetailModel.setLikesCount(classifyItemDetailModel.getLikesCount() + 1);
                        }
                        binding.btmLayout.likeNum.setText("(" + classifyItemDetailModel.getLikesCount() + ")");

                        if (classifyItemDetailModel.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                        // Code 97 makes ClassifyListFragment reload from page 1, so its like
                        // counts match this page.
                        EventBusUtil.sendEvent(new Event<>(97));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        likeRequesting = false;
                    }
                });
    }


    /**
     * Null until getDetailData succeeds. The click handlers check it before use.
     */
    private ClassifyItemDetailModel classifyItemDetailModel;
    private boolean likeRequesting;

    private EvaluationAdapter mAdapter;

    private void getDetailData() {
        RxHttpUtils.createApi(LifeApi.class)
                .getClassifyMerchantDetail(cid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ClassifyItemDetailModel>() {
                    @Override
                    protected void onSuccess(ClassifyItemDetailModel classifyItemDetailModel2) {
                        // A null body leaves the model null and the view unchanged.
                        if (classifyItemDetailModel2 == null) {
                            return;
                        }
                        classifyItemDetailModel = classifyItemDetailModel2;
                        // Content and name are set only when non-empty, so a blank value keeps
                        // what the layout shows. The address, by contrast, always gets a fallback
                        // text.
                        if (!TextUtils.isEmpty(classifyItemDetailModel.getContent())) {
                            binding.tvContent.setText(classifyItemDetailModel.getContent());
                        }
                        if (!TextUtils.isEmpty(classifyItemDetailModel.getName())) {
                            binding.tvName.setText(classifyItemDetailModel.getName());
                        }

                        if (!TextUtils.isEmpty(classifyItemDetailModel.getAddress())) {
                            binding.tvAddress.setText("地址: " + classifyItemDetailModel.getAddress());
                        } else {
                            binding.tvAddress.setText("地址: 暂无");
                        }
                        // The image field is an array of relative paths, which setBannerData turns
                        // into banner pages.
                        if (classifyItemDetailModel.getImg() != null) {
                            setBannerData(classifyItemDetailModel.getImg());
                        }
                        binding.btmLayout.likeNum.setText("(" + classifyItemDetailModel.getLikesCount() + ")");
                        binding.btmLayout.commentNum.setText("(" + classifyItemDetailModel.getCommentCount() + ")");

                        if (classifyItemDetailModel.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }


                        // Edit and delete are made visible only here, and only when the entry's
                        // user id equals the logged-in user's id.
                        if (classifyItemDetailModel.getUserId().equals(ExcavatorApplication.getUserInfo().getId())) {
                            binding.toolbar.findViewById(R.id.edit).setVisibility(View.VISIBLE);
                            binding.toolbar.findViewById(R.id.del).setVisibility(View.VISIBLE);
                        }
                    }

                    // Errors are ignored, so a failed load leaves the model null and the like,
                    // edit and delete handlers do nothing.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the edit request closes this page. An edit that ends without it
        // leaves the page open.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // 编辑完成后关闭详情页
            pop();
        }
    }

    private void setBannerView(List<BannerModel> models) {

        // A null or empty list sets no adapter, so the banner has no pages.
        if (models != null && models.size() > 0) {
            binding.bannerView.setAdapter(new BannerAdapter<BannerModel>(models) {
                @Override
                public void bindImage(ImageView imageView, BannerModel data) {
                    // Each page prefixes its relative path with ApiConfig.BASE_URL before loading.
                    ImageLoaderUtils.displayRound(getActivity(), imageView, ApiConfig.BASE_URL + data.getImg());
                }

                @Override
                public void bindTitle(TextView titleView, BannerModel data) {

                }

                @Override
                public void onItemClicked(int position, BannerModel data) {
                    // The photo viewer receives every banner path, without the BASE_URL prefix,
                    // plus the tapped position so it opens at that image.
                    ArrayList<String> imgs = new ArrayList<>();
                    for (BannerModel model : models) {
                        imgs.add(model.getImg());
                    }
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(PhotoViewFragment.newInstance(imgs, position))));
                }
            });
        }
    }

    private void delCJ(String id) {
        // Either callback dismisses the wait dialog, unless the fragment is already destroyed.
        WaitDialog.show((AppCompatActivity) _mActivity, "删除中...");
        RxHttpUtils.createApi(MainApi.class)
                .delCJ(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object result) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // After a delete, code 97 reloads the list, and pop leaves the page of the
                        // deleted entry.
                        EventBusUtil.sendEvent(new Event<>(97));
                        pop();
                    }
                });
    }


    private void setBannerData(String[] banners) {
        // Each path becomes one BannerModel in the same order, so banner positions match the array
        // indexes.
        List<BannerModel> models = new ArrayList<>();
        if (banners != null && banners.length > 0) {
            for (String banner : banners) {
                BannerModel model = new BannerModel();
                model.setImg(banner);
                models.add(model);
            }
            setBannerView(models);
        }
    }


}
