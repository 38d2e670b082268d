/*
 * Shows a paged, pull-to-refresh list of the user's collected parts shops and lets each row call
 * the shop, open its detail (VIP users only) or remove it from the collection. Paging state lives
 * in pageIndex, loadedPageCount and totalPage, which onRefresh, onResume and onLoadMore set before
 * calling getDataList. The success callback of getDataList then advances that state. The adapter's
 * refresh flag decides whether a response replaces the list or is appended to it. Removal goes
 * from the row's more button through showPopupWindow to deleteById, which drops the row locally
 * once the server call succeeds.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.CollectPartsFragmentBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.bean.CommonItemModel;
import com.solritro.excavatorservice.main.MachineDetailFragment;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements XRecyclerView's loading listener, so pull-down and scroll-to-end gestures arrive as
 * onRefresh and onLoadMore.
 */
public class MyCollectionPartsFragment extends BaseBindingFragment<CollectPartsFragmentBinding> implements XRecyclerView.LoadingListener {

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it.
     */
    public static MyCollectionPartsFragment newInstance() {
        Bundle args = new Bundle();
        MyCollectionPartsFragment fragment = new MyCollectionPartsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds only the models parsed from the latest response and is reassigned on each success; the
     * accumulated rows live in the adapter.
     */
    private List<CommonItemModel> commonItemModelList = new ArrayList<>();
    private CommonRecycleViewAdapter<CommonItemModel> adapter;
    /**
     * 1-based number of the next page to request; it advances only when a non-empty page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Counts non-empty pages received since the last reset; the empty layout is shown only while
     * this is still 0.
     */
    private int loadedPageCount = 0;
    /**
     * Total page count reported by the server; onLoadMore compares pageIndex against it, and it
     * stays 0 until the first response.
     */
    private int totalPage;
    private int currentPage;

    @Override
    public int getLayoutResId() {
        return R.layout.collect_parts_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initAdapter();
    }

    private PopupWindow popupWindow;
    private RelativeLayout layout_3;
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.irc.setLayoutManager(linearLayoutManager);
        binding.irc.setPullRefreshEnabled(true);
        binding.irc.setLoadingMoreEnabled(true);
        // Sets the footer's end-of-list text to a single space.
        binding.irc.getDefaultFootView().setNoMoreHint(" ");
        binding.irc.setNestedScrollingEnabled(false);

        adapter = new CommonRecycleViewAdapter<CommonItemModel>(getActivity(), R.layout.item_collect_part) {
            @Override
            public void convert(ViewHolderHelper helper, final CommonItemModel item) {
                ImageView imgUrl = helper.getView(R.id.item_img_url);
                ImageView img_more = helper.getView(R.id.img_more);
                LinearLayout itemLayout = helper.getView(R.id.item_layout);
                RoundTextView chatButton = helper.getView(R.id.item_chat);
                RoundTextView phoneButton = helper.getView(R.id.item_phone);
                TextView nameView = helper.getView(R.id.item_name);
                TextView introduceView = helper.getView(R.id.item_introduce);
                TextView addressView = helper.getView(R.id.item_address);
                TextView distanceView = helper.getView(R.id.item_distance);
                TextView agentView = helper.getView(R.id.item_agent);

                // The image URL is the item's img path appended to BASE_URL, drawn with a corner
                // radius of 5.
                ImageLoaderUtils.displayRound(getActivity(), imgUrl, 5, ApiConfig.BASE_URL + item.getImg());
                agentView.setVisibility(View.VISIBLE);
                // State 1 selects the agent parts label; any other state selects the parts shop
                // label.
                if (item.getState() == 1) {
                    agentView.setText("代理商配件部");
                } else {
                    agentView.setText("配件店");
                }

                nameView.setText(item.getName());
                introduceView.setText(item.getIntroduce());
                addressView.setText(item.getAddress());

                img_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The layout position minus one is the index that deleteById later passes
                        // to removeAt, so it must equal the row's index in the adapter data; for
                        // example, the first data row at layout position 1 gives index 0.
                        showPopupWindow(img_more,item,helper.getLayoutPosition() - 1);
                    }
                });


                phoneButton.setOnClickListener(v -> {
                    ToolUtils.callPhone(mContext, item.getMobile());//打电话
                });

                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user whose vip value is 0 gets the VIP prompt instead of the detail
                        // screen.
                        if (ExcavatorApplication.getUserInfo().getVip()==0){
                            ToolUtils.openVipTip(_mActivity);
                            return;
                        }
                        // Navigation is requested by posting an event that carries a new
                        // MachineDetailFragment built from the item's id; the subscriber handling
                        // this event code performs the switch.
                        EventBusUtil.sendEvent(new Event<>(1118481,
                                new StartBrotherEvent(MachineDetailFragment.newInstance(item.getId()))));

                    }
                });
            }
        };

        binding.irc.setAdapter(adapter);
        binding.irc.setLoadingListener(this);
    }

    /**
     * Requests page pageIndex with pageSize rows; the response supplies "pages", "pageNum" and a
     * "list" array of items.
     */
    private void getDataList() {
        RxHttpUtils.createApi(LifeApi.class).collectList(String.valueOf(pageIndex), String.valueOf(pageSize))
                .compose(Transformer.<JSONObject>switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject dataModel) {
                // The response arrives asynchronously, so a destroyed fragment returns early and
                // never touches binding.
                if (hasDestroy()) {
                    return;
                }
                // Both indicators are stopped because the response does not record whether a
                // refresh or a load-more triggered it.
                binding.irc.refreshComplete();
                binding.irc.loadMoreComplete();
                totalPage = dataModel.getInteger("pages");//总页面
                currentPage = dataModel.getInteger("pageNum");//当前页
                commonItemModelList = JSON.parseArray(dataModel.getJSONArray("list").toJSONString(), CommonItemModel.class);

                // A non-empty page shows the list, hides the empty layout and advances both
                // counters, so the next load-more asks for the following page.
                if (commonItemModelList != null && commonItemModelList.size() > 0) {
                    binding.irc.setVisibility(View.VISIBLE);
                    binding.llem.setVisibility(View.GONE);
                    loadedPageCount++;
                    pageIndex++;
                    // After a refresh, a 10-item page 1 replaces every row and pageIndex becomes
                    // 2; a later load-more has the flag false and appends page 2 instead.
                    if (adapter.getPageBean().isRefresh()) {
                        adapter.replaceAll(commonItemModelList);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (currentPage < totalPage) {
                            adapter.addAll(commonItemModelList);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.addAll(commonItemModelList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // An empty page shows the empty layout only when no page has loaded since the
                    // last reset; an empty later page leaves the existing rows in place.
                    if (loadedPageCount==0){
                        binding.irc.setVisibility(View.GONE);
                        binding.llem.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) {
                    return;
                }
                // On failure both indicators are stopped and the error text is shown in a toast;
                // the paging counters are left unchanged.
                binding.irc.refreshComplete();
                binding.irc.loadMoreComplete();
                Toast.makeText(_mActivity, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inflates a fresh menu layout on every call, hides its top and edit entries so only delete is
     * visible, and shows it directly below the more button.
     */
    private void showPopupWindow(ImageView img_more, CommonItemModel item, int position) {

        layout_3 = (RelativeLayout) LayoutInflater.from(_mActivity).inflate(R.layout.item_trends_text, null);
        TextView item_top = layout_3.findViewById(R.id.item_top);
        TextView item_edit = layout_3.findViewById(R.id.item_edit);
        TextView item_delete = layout_3.findViewById(R.id.item_delete);

        popupWindow = new PopupWindow(_mActivity);
        ColorDrawable dw = new ColorDrawable(_mActivity.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key input such as back.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(layout_3);
        popupWindow.showAsDropDown(img_more, 0, 0);
        item_top.setVisibility(View.GONE);
        item_edit.setVisibility(View.GONE);
        item_delete.setOnClickListener(v -> {
            deleteById(item,position);
            popupWindow.dismiss();
        });

        // Clears the field once the popup closes, whether it closes through delete or otherwise.
        popupWindow.setOnDismissListener(() -> popupWindow = null);

    }

    /**
     * Shows a blocking wait dialog, then asks the server to remove the collection using the item's
     * userId rather than its id.
     */
    private void deleteById(CommonItemModel item, int position) {
        WaitDialog.show((AppCompatActivity) _mActivity, "删除中...");
        RxHttpUtils.createApi(MainApi.class).collectSJ(item.getUserId(),0).compose(Transformer.<CommonDataModel>switchSchedulers()).subscribe(new CommonObserver<CommonDataModel>() {
            @Override
            protected void onSuccess(CommonDataModel dataModel) {
                // The dialog is dismissed before the destroy check, so it closes even when the
                // fragment is gone.
                WaitDialog.dismiss();
                if (hasDestroy()) {
                    return;
                }
                Log.e("111111===",""+position);
                // The row is removed locally only after the server succeeds; on error the list is
                // left unchanged.
                adapter.removeAt(position);
                adapter.notifyDataSetChanged();
                // When the last row is removed, the empty layout is shown.
                if (adapter.getItemCount() == 0) {
                    binding.llem.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(String errorMsg) {
                WaitDialog.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Sets the refresh flag and restarts paging at page 1 with no pages counted, so the
        // response replaces the current rows.
        adapter.getPageBean().setRefresh(true);
        loadedPageCount = 0;
        pageIndex = 1;
        getDataList();
    }

    @Override
    public void onLoadMore() {
        adapter.getPageBean().setRefresh(false);
        // Fetches only while pageIndex is within totalPage; for example, with totalPage 3 and
        // pages 1 to 3 loaded, pageIndex is 4, so the footer is just stopped.
        if (pageIndex <= totalPage) {
            getDataList();
        } else {
            binding.irc.loadMoreComplete();
        }
    }

    @Override
    public void onResume() {
        // Every resume resets paging and reloads page 1 in the same way as a pull-to-refresh.
        adapter.getPageBean().setRefresh(true);
        loadedPageCount = 0;
        pageIndex = 1;
        getDataList();
        super.onResume();
    }
}
