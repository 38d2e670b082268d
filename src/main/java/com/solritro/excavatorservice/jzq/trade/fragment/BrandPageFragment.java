/*
 * Shows a three-column staggered grid of brands fetched in a single request, with a toolbar title
 * chosen by the integer "type" argument (1 to 4). Tapping a brand posts event 1118481 wrapping a
 * `StartBrotherEvent` to open the fault-code, case or pin page for that brand's id and name. For
 * type 2 it first shows a dialog of drawing types, and the chosen type's id is passed to the
 * drawing page as well. `init` starts both requests, the brand list and the drawing-type list, and
 * nothing orders one before the other. The tap handlers read the lists those requests fill.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentFaulCodeBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.adapter.FaultCodeAdapter;
import com.solritro.excavatorservice.jzq.trade.bean.BrandListModel;
import com.solritro.excavatorservice.jzq.trade.bean.FaultListModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌
 */
public class BrandPageFragment extends BaseBindingFragment<FragmentFaulCodeBinding> {

    private FaultCodeAdapter mAdapter;
    /**
     * Read from the arguments in `init`, defaulting to 1. A value outside 1 to 4 leaves the title
     * unset and makes taps do nothing.
     */
    private int type;
    /**
     * This is the list passed to the adapter, so an adapter position indexes it directly.
     */
    private List<BrandListModel.ListBean> dataList = new ArrayList<>();
    /**
     * Kept in the same order as `strlist`, so the index picked in the dialog selects the matching
     * drawing-type id.
     */
    private List<FaultListModel> faultListModelList = new ArrayList<>();
    /**
     * Labels for the drawing-type dialog. They are appended on each successful `getDrawingType`
     * and never cleared.
     */
    private List<String> strlist = new ArrayList<>();

    public static BrandPageFragment newInstance(int type) {
        Bundle args = new Bundle();

        BrandPageFragment fragment = new BrandPageFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_faul_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        type = requireArguments().getInt("type", 1);
        switch (type) {
            case 1:
                binding.toolbar.getTitleTextView().setText("故障代码");
                break;
            case 2:
                binding.toolbar.getTitleTextView().setText("图纸资料");
                break;
            case 3:
                binding.toolbar.getTitleTextView().setText("故障案例");
                break;
            case 4:
                binding.toolbar.getTitleTextView().setText("针脚定义");
                break;
        }
        // Uses three columns with 15 dp spacing between cells.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(_mActivity, 15), true));
        // Starts with no data; `getData` fills it later.
        mAdapter = new FaultCodeAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // `position` indexes `dataList` because the adapter holds that same list.
                switch (type) {
                    case 1:
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(FaultCodeFragment.newInstance(dataList.get(position).getId(), dataList.get(position).getName()))));
                        break;
                    case 2:
                        final ConfigItems configItems = new ConfigItems() {
                            @Override
                            public void onConfig(ItemsParams params) {
                                params.textColor = getResources().getColor(R.color.black);
                            }
                        };
                        final ConfigTitle configTitle = new ConfigTitle() {

                            @Override
                            public void onConfig(TitleParams params) {

                                params.backgroundColor = getResources().getColor(R.color.color_ededed);
                                params.textSize = 18;
                                params.textColor = getResources().getColor(R.color.theme);
                                params.height = 50;

                            }
                        };
                        // If the drawing-type request has not succeeded yet, `strlist` is empty
                        // and the dialog shows no items. `position` is the brand tapped, and
                        // `position2` is the type picked.
                        new CircleDialog.Builder()
                                .setTitle("选择图纸类型")
                                .setItems(strlist, new OnLvItemClickListener() {
                                    @Override
                                    public boolean onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(DrawingdataFragment.newInstance(dataList.get(position).getId(), dataList.get(position).getName(), faultListModelList.get(position2).getId()))));
                                        return true;
                                    }

                                })
                                .configItems(configItems)
                                .configTitle(configTitle)
                                .setGravity(Gravity.CENTER)
                                .show(getChildFragmentManager());
                        break;
                    case 3:
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CaseFragment.newInstance(dataList.get(position).getId(), dataList.get(position).getName()))));
                        break;
                    case 4:
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PinFragment.newInstance(dataList.get(position).getId(), 1, dataList.get(position).getName()))));

                        break;
                }
            }
        });
        // These two requests run independently, so a type-2 tap can happen before the type list
        // arrives.
        getDrawingType();
        getData();
    }

    private void getData() {
        // Fetched once with arguments 1 and 100, and no later call requests more.
        RxHttpUtils.createApi(QueryApi.class).getFaultCodeData(1, 100).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<BrandListModel>() {
            @Override
            protected void onError(String errorMsg) {
                // On failure the grid stays empty and no message is shown.
                hasDestroy();
            }

            @Override
            protected void onSuccess(BrandListModel brandListModel) {
                // Skips UI work if the fragment was destroyed while the request was in flight.
                if (hasDestroy()) {
                    return;
                }
                // Appends rather than replaces, so a second success would duplicate brands in the
                // grid.
                dataList.addAll(brandListModel.getList());
                mAdapter.setNewData(dataList);
            }
        });
    }

    private void getDrawingType() {
        // Errors are ignored here, so a failed request leaves the type-2 dialog empty.
        RxHttpUtils.createApi(QueryApi.class).getDrawingType().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<List<FaultListModel>>() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(List<FaultListModel> listModels) {
                if (hasDestroy()) {
                    return;
                }
                // Cleared before filling so that its indexes line up with the names appended to
                // `strlist` from the same `listModels`.
                faultListModelList.clear();
                faultListModelList.addAll(listModels);

                for (FaultListModel listModel : listModels) {
                    strlist.add(listModel.getName());
                }

            }
        });
    }

}
