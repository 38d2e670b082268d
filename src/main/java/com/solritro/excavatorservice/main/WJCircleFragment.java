/*
 * Shows a paged feed of posts below two header views: one holds an ad banner and a province
 * picker, the other a message-count prompt. init wires the refresh layout and the adapter, adds
 * the headers and starts the feed, banner and message-count requests. Pull-to-refresh repeats all
 * three requests, while load-more only fetches the next feed page. After the first page arrives,
 * listBeans is the adapter's own data list, so click positions index it directly, and every local
 * change to an item is followed by notifyItemChanged shifted by the header count. Events from
 * other screens trigger refreshes or copy like and comment counts back into the item that was
 * opened for comments.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentWjCircleBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.LikeComment;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.adapter.WJCircleAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.main.model.DynamicBean;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.shop.ShopInfoFragment;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class WJCircleFragment extends BaseBindingFragment<FragmentWjCircleBinding> implements OnLoadMoreListener, OnRefreshListener {

    private WJCircleAdapter mAdapter;
    private View headView, headerMsgView;
    /**
     * Last page requested. A refresh resets it to 1, and load-more advances it by one before the
     * request is sent.
     */
    private int page = 1;
    /**
     * This same list object is handed to the adapter through setNewData, so the adapter's data
     * positions index it directly.
     */
    private List<CommentModel> listBeans = new ArrayList<>();
    private Banner banner;
    private TextView msgNUm, selectAddress;
    /**
     * Banner images in banner order, so a banner click position picks the matching image for
     * PhotoViewFragment.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private LinearLayout select_address_layout;
    /**
     * Province filter sent with each feed request. It stays empty until a province is picked, and
     * the first menu entry resets it to empty.
     */
    private String provinceId = "";
    /**
     * True while a like request is pending; taps made during that time are dropped.
     */
    private boolean likeRequesting;

    public static WJCircleFragment newInstance() {
        Bundle args = new Bundle();
        WJCircleFragment fragment = new WJCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wj_circle;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);

        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WJCircleAdapter(null);
        // Keeps the headers on screen while the empty view shows, so the banner and the province
        // picker stay usable when there are no posts.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderFooterEmpty(true, true);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());

        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) binding.ls.smfLayout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        headView = getLayoutInflater().inflate(R.layout.header_wjcircle, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent(), false);
        headerMsgView = getLayoutInflater().inflate(R.layout.layout_header_msg_prompt, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent(), false);
        banner = (Banner) headView.findViewById(R.id.banner);
        msgNUm = headerMsgView.findViewById(R.id.msg_num);
        selectAddress = headView.findViewById(R.id.select_address);
        select_address_layout = headView.findViewById(R.id.select_address_layout);

        // Headers appear in the order they are added: the banner header first, then the message
        // prompt.
        mAdapter.addHeaderView(headView);
        mAdapter.addHeaderView(headerMsgView);
        headerMsgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(DynamicMsgFragment.newInstance())));
            }
        });

        select_address_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCurrentAddr();
            }
        });

        // Mode 0 is a refresh, which asks for page 1 and replaces the list; mode 1 is load-more.
        getWJCircleData(0);
        getAdvertiesmentData();
        getMsgNumber();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_like:
                        if (listBeans.get(position).getLikeState() == 0)      //说明未赞过，那么点击就是赞
                            like(position, 1);
                        else                                    //说明赞过，那么点击就是取消赞
                            like(position, 0);
                        break;
                    case R.id.layout_comment:
                        // Stored so that events 52 and 53, which come back from the comment
                        // screen, update this item.
                        Constants.LIKE_CIRCLE_COMMENT_POSITION = position;
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(7, listBeans.get(position).getId()))));
                        break;
                    case R.id.img:
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PeopleHomepage.newInstance(listBeans.get(position).getUserId()))));
                        break;
                    case R.id.shop:
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ShopInfoFragment.newInstance(listBeans.get(position).getUserId(), listBeans.get(position).getAvatar(), listBeans.get(position).getNickname(), listBeans.get(position).getMobile(), listBeans.get(position).getShopTag()))));
                        break;
                    case R.id.c_call:
                        ToolUtils.callPhone(getActivity(), listBeans.get(position).getMobile());
                        break;
                }
            }
        });

    }

    /**
     * 点赞
     *
     * @param position
     * @param state 0取消 1点赞
     */
    private void like(int position, int state) {
        // The state is sent to the server first; only after success are the item's like state and
        // count changed locally. For example, a count of 5 becomes 6 when liked and 4 when
        // unliked. Both callbacks clear the guard, so a failed request does not block later taps.
        if (likeRequesting) return;
        likeRequesting = true;
        RxHttpUtils.createApi(MainApi.class)
                .like(listBeans.get(position).getId(), state)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        likeRequesting = false;
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        likeRequesting = false;
                        listBeans.get(position).setLikeState(state);
                        if (state == 0)
                            listBeans.get(position).setLikesCount(listBeans.get(position).getLikesCount() - 1);
                        else
                            listBeans.get(position).setLikesCount(listBeans.get(position).getLikesCount() + 1);
                        // Adapter positions include the header offset. For example, with a header
                        // count of 1, data item 3 is redrawn at adapter position 4.
                        mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                    }
                });

    }

    private void getWJCircleData(int refreshType) {
        // Skips the request only when both coordinates are null and both province ids are empty.
        // The refresh or load-more indicator is still finished as failed, so it does not keep
        // spinning.
        if (Constants.CURRENT_POSITION_LAT == null && Constants.CURRENT_POSITION_LNG == null && TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID) && TextUtils.isEmpty(provinceId)) {
            if (refreshType == 0) {
                binding.ls.refreshLayout.finishRefresh(false);
            } else {
                binding.ls.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        // Example: after pages 1 and 2 have loaded, load-more asks for page 3, and a refresh goes
        // back to page 1.
        if (refreshType == 0)
            page = 1;
        else
            page++;

        RxHttpUtils.createApi(MainApi.class)
                .getDynamicData(page, 10, provinceId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DynamicBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Undoes the advance, so the next load-more asks for the same page again.
                        // For example, page 3 moves to 4, the request fails, and page returns to
                        // 3. This runs before the hasDestroy check, so the counter is corrected
                        // even when the view is gone.
                        if (refreshType != 0)
                            page--;
                        if (hasDestroy()) return;
                        if (refreshType == 0)
                            binding.ls.refreshLayout.finishRefresh(false);
                        else
                            binding.ls.refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    protected void onSuccess(DynamicBean listBean) {
                        if (hasDestroy()) return;
                        // Both indicators are finished, so one success path serves both refresh
                        // and load-more.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // An empty refresh clears the adapter so the empty view shows. An empty
                        // load-more marks the end of the data so no further load-more is offered.
                        if (listBean == null || CheckUtils.isEmpty(listBean.getList())) {
                            if (refreshType == 0)
                                mAdapter.setNewData(null);
                            else
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();

                            return;
                        }
                        // Refresh replaces the list, and load-more appends to it.
                        // The adapter receives the list 300 ms after the indicators have finished.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshType == 0)
                                    listBeans.clear();

                                // Each page holds up to 10 items, as requested above, appended
                                // after the ones already loaded.
                                listBeans.addAll(listBean.getList());
                                mAdapter.setNewData(listBeans);
                            }
                        }, 300);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the feed advances here; the banner and message count are left as they are.
        getWJCircleData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the banner and the message count as well as page 1 of the feed.
        getAdvertiesmentData();
        getMsgNumber();
        getWJCircleData(0);

    }


    /**
     * Hides the banner when the reply is missing or empty and fills it otherwise. An error leaves
     * the banner as it was.
     */
    private void getAdvertiesmentData() {
        RxHttpUtils.createApi(MainApi.class)
                .getAdvertisementBanner(4)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> data) {
                        if (hasDestroy()) return;
                        if (data == null || CheckUtils.isEmpty(data)) {
                            banner.setVisibility(View.GONE);
                        } else {
                            banner.setVisibility(View.VISIBLE);
                            setBannerData(data);
                        }

                    }
                });
    }


    private void setBannerData(List<AdvertisementBean> list) {
        // Repeats the empty check so that any direct call also hides the banner.
        if (CheckUtils.isEmpty(list)) {
            banner.setVisibility(View.GONE);
            return;
        }
        // Cleared first, so repeated refreshes do not append duplicate images and banner positions
        // still match imgList indexes.
        imgList.clear();
        for (AdvertisementBean advertisementBean : list) {
            imgList.add(advertisementBean.getImg());
        }
        banner.setVisibility(View.VISIBLE);
        // addBannerLifecycleObserver ties the banner's auto-play to this fragment's lifecycle.
        banner.setAdapter(new AdvertisementBannerAdapter(list))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList,position))));
                });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled, so this fragment is not popped;
        // ToolUtils.goHomeDesk is called instead.
        ToolUtils.goHomeDesk(_mActivity);
        return true;
    }

    /**
     * Fetches the unread count as a string and passes it to setMsgNumber. Errors are shown as a
     * toast.
     */
    public void getMsgNumber() {
        RxHttpUtils
                .createApi(MainApi.class)
                .getDynamicNum()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // The main screen asks before this tab's first init: setMsgNumber waits for msgNUm.
                        setMsgNumber(data);
                    }
                });
    }


    /**
     * data must parse as a decimal number; zero or a negative count hides the prompt. msgNUm
     * stays null until init runs, so calls before then do nothing.
     */
    public void setMsgNumber(String data) {
        if (msgNUm != null) {
            // Example: "3" shows the prompt with a count of 3, while "0" or null hides it.
            if (data != null && Long.valueOf(data) > 0) {
                msgNUm.setVisibility(View.VISIBLE);
                msgNUm.setText(data + "条消息");
            } else {
                msgNUm.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Codes 18 and 40 both call autoRefresh, which runs onRefresh and reloads the feed, banner
        // and message count.
        switch (event.getCode()) {
            case 18:       //刷新数据
                if (binding.ls.refreshLayout != null)
                    binding.ls.refreshLayout.autoRefresh();
                break;
            case 40:
                if (binding.ls.refreshLayout != null) {
                    binding.ls.refreshLayout.autoRefresh();
                }
                break;
            case 41:       //刷新主界面数据
                // Waits 1000 ms before refreshing, then scrolls the list back to the top.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.ls.refreshLayout != null) {
                            binding.ls.refreshLayout.autoRefresh();
                            binding.ls.smfLayout.recyclerView.smoothScrollToPosition(0);
                        }
                    }
                }, 1000);
                break;
            case 52:
                // Copies the like count and like state from the comment screen into the item at
                // LIKE_CIRCLE_COMMENT_POSITION, which the comment click stored before opening that
                // screen, then redraws the row with the header offset.
                LikeComment likeComment = (LikeComment) event.getData();
                listBeans.get(Constants.LIKE_CIRCLE_COMMENT_POSITION).setLikesCount(likeComment.getCount());
                listBeans.get(Constants.LIKE_CIRCLE_COMMENT_POSITION).setLikeState(likeComment.getState());
                int oPosition =   mAdapter.getHeaderLayoutCount();      //注意 没加footer;
                mAdapter.notifyItemChanged(Constants.LIKE_CIRCLE_COMMENT_POSITION + oPosition);

                break;
            case 53:
                LikeComment data2 = (LikeComment) event.getData();
                // The model keeps the comment count as a string, so the int is converted first.
                listBeans.get(Constants.LIKE_CIRCLE_COMMENT_POSITION).setCommentCount(String.valueOf(data2.getCount()));
                int oPosition2 = mAdapter.getHeaderLayoutCount();
                mAdapter.notifyItemChanged(Constants.LIKE_CIRCLE_COMMENT_POSITION + oPosition2);
                break;
        }
    }


    @Override
    public void onSupportVisible() {
        // Fetches the message count again each time this tab is shown, so the prompt stays
        // current.
        getMsgNumber();
        super.onSupportVisible();
    }

    /**
     * 选择地址
     */
    private void selectedCurrentAddr() {
        // Menu index 0 clears the province filter. Any other index i maps to pcaModelList entry i
        // - 1; for example, index 3 picks entry 2. autoRefresh then runs onRefresh, which requests
        // page 1 with the new provinceId.
        BottomMenu.show(((AppCompatActivity) getActivity()), Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    provinceId = "";
                    selectAddress.setText("全国 ▼");
                } else {
                    provinceId = Constants.pcaModelList.get(index - 1).getId();
                    selectAddress.setText(Constants.pcaModelList.get(index - 1).getName() + " ▼");
                }
                binding.ls.refreshLayout.autoRefresh();
            }
        }).setTitle("选择地区");
    }
}
