/*
 * Shows a paged list of repair records, with pull-to-refresh, load-more and a delete popup for
 * each item. getData(0) resets to page 1 and replaces listBeans, while any other argument moves to
 * the next page and appends to it. listBeans is handed to the adapter after each successful load,
 * and deleteById removes entries from it by adapter position. A click on an item child opens a
 * popup, and confirming its delete option calls deleteById.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentRepairjlBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.jzq.my.adapter.RepairJLAdapter;
import com.solritro.excavatorservice.jzq.my.adapter.RepairJLBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairJLFragment extends BaseBindingFragment<FragmentRepairjlBinding> implements OnLoadMoreListener, OnRefreshListener {

    private PopupWindow popupWindow;
    private RelativeLayout layout_3 ;
    private RepairJLAdapter mAdapter;
    /**
     * Last requested page, counted from 1; a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Rows gathered across all loaded pages.
     */
    private List<RepairJLBean.RepairDataBean> listBeans = new ArrayList<>();
    public static RepairJLFragment newInstance() {
        Bundle bundle = new Bundle();
        RepairJLFragment fragment = new RepairJLFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_repairjl;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.rootView.refreshLayout.setOnRefreshListener(this);
        binding.rootView.refreshLayout.setOnLoadMoreListener(this);
        binding.rootView.smfLayout.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.rootView.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_F9F9F9)).sizeResId(R.dimen.dp_0_5).build());
        mAdapter = new RepairJLAdapter(null);
        // The empty view is placed in the RecyclerView's parent and shown while the adapter has no
        // data.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.rootView.smfLayout.recyclerView.getParent());
        binding.rootView.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        // Initial load, handled the same way as a refresh.
        getData(0);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showPopupWindow(view, position);
            }
        });
    }

    /**
     * A refreshType of 0 means refresh, and anything else means load-more; each request asks for
     * 10 rows. For example, after page 3, load-more requests page 4, and if that fails page goes
     * back to 3, so the next attempt asks for 4 again.
     */
    private void getData(int refreshType) {
        if (refreshType == 0){
            page = 1;
        }else{
            page++;
        }
        RxHttpUtils.createApi(MainApi.class).getRepairData(page,10).compose(
                Transformer.switchSchedulers())
                .subscribe(new DataObserver<RepairJLBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The page is rolled back before the destroy check, so the counter is
                        // corrected even when the views are gone.
                        if (refreshType != 0) page--;
                        if (hasDestroy()) return;
                        if (refreshType == 0){
                            binding.rootView.refreshLayout.finishRefresh(false);
                        }else{
                            binding.rootView.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(RepairJLBean data) {
                        if (hasDestroy()) return;
                        // Both finish calls are made whatever the refreshType, ending whichever
                        // indicator is active.
                        binding.rootView.refreshLayout.finishRefresh();
                        binding.rootView.refreshLayout.finishLoadMore();
                        // An empty refresh clears the adapter's display, while an empty load-more
                        // marks that no more data is available.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0){
                                mAdapter.setNewData(null);
                            }else{
                                binding.rootView.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        if (refreshType == 0){
                            // Only a refresh discards earlier pages; load-more appends to them.
                            listBeans.clear();
                        }
                        listBeans.addAll(data.getList());
                        mAdapter.setNewData(listBeans);
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }

    //创建PopupWindow
    private void showPopupWindow(View v, int position) {
        // Inflates a menu layout, hides its edit and top entries and leaves only delete.
        layout_3 = (RelativeLayout) LayoutInflater.from(_mActivity) .inflate(R.layout.item_trends_text, null);
        TextView deleteView = layout_3.findViewById(R.id.item_delete);
        TextView editView = layout_3.findViewById(R.id.item_edit);
        editView.setVisibility(View.GONE);
        TextView toupView = layout_3.findViewById(R.id.item_top);
        toupView.setVisibility(View.GONE);
        // A new PopupWindow is built on every click and anchored just below the clicked child
        // view; being focusable, it takes touches while it is shown.
        popupWindow = new PopupWindow(_mActivity);
        ColorDrawable dw = new ColorDrawable(_mActivity.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // 设置布局
        popupWindow.setContentView(layout_3);
        popupWindow.showAsDropDown(v, 0, 0);
        deleteView.setOnClickListener((view1) -> {
            // Deletion runs only after the user confirms in this dialog.
            MessageDialog.show((AppCompatActivity) _mActivity, "提示", "确定要删除吗", "确定"
                    , "取消").setOnOkButtonClickListener((baseDialog, v1) -> {
                deleteById(position);
                return false;
            });
            // The popup closes as soon as the dialog opens, without waiting for the answer.
            popupWindow.dismiss();
        });
        // Drops the reference when dismissed, so each click builds a fresh window.
        popupWindow.setOnDismissListener(() -> {
            popupWindow = null;
        });
    }

    private void deleteById(int position){
        // Sends the id of the row at position. On success, that same index is removed from
        // listBeans and the adapter is told about the removal. position is the one captured when
        // the popup opened.
        RxHttpUtils.createApi(LifeApi.class).deleteRepairJL(listBeans.get(position).getId()).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String errorMsg) {
            }

            @Override
            protected void onSuccess(String data) {
                WaitDialog.dismiss();
                listBeans.remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        });
    }
}
