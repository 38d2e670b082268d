/*
 * Shows a list of nearby places handed in at creation, and reports the one the user taps.
 * newInstance keeps the activity in a static field and puts the place list into the arguments
 * bundle. convertView reads the list back when the view is built, binds it to a vertical list, and
 * wires the toolbar and row taps. Tapping a row posts that place on the event bus as event 22 and
 * closes the dialog.
 */
package com.solritro.excavatorservice.im.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.im.activity.PoiListAdapter;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.ActionBarCommon;

public class AddressDialog extends BaseNiceDialog {

    /**
     * Static, so every instance shares the activity from the latest newInstance call; it is used
     * as the list's layout manager context.
     */
    private static Activity mContext;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private ActionBarCommon mActionBarCommon;
    private PoiListAdapter poiListAdapter;
    private List<PoiInfo> addressData;

    public static AddressDialog newInstance(Activity context, List<PoiInfo> addressData) {
        mContext = context;
        Bundle args = new Bundle();
        AddressDialog fragment = new AddressDialog();
        // The cast needs the caller's list to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        args.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) addressData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_nearby_address;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // requireArguments throws if the dialog was built without newInstance, because no bundle
        // was set.
        Bundle arguments = requireArguments();
        addressData = arguments.getParcelableArrayList("data");
        mRecyclerView = holder.getView(R.id.recyclerView);
        mSmartRefreshLayout = holder.getView(R.id.refreshLayout);
        mActionBarCommon = holder.getView(R.id.toolbar);

        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5).build());
        // The adapter and the click handler share this one list, so a row position indexes the
        // same element that is shown.
        poiListAdapter = new PoiListAdapter(addressData);
        mRecyclerView.setAdapter(poiListAdapter);

        // The back icon closes the dialog without posting any event.
        mActionBarCommon.setOnLeftIconClickListener(v -> {
            dismiss();
        });

        poiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 事件 22：发送选中的位置 {@link PoiInfo}
                EventBusUtil.sendEvent(new Event<>(22, addressData.get(position)));
                // Dismissal comes after the event is sent, so listeners receive the place before
                // the dialog goes away.
                dismiss();
            }
        });
    }
}
