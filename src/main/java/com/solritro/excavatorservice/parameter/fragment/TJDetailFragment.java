/*
 * Shows one entry's name, subtitle, description and a vertical list of images, loaded by the id
 * passed in the arguments. init reads the id and title, sets the toolbar title, builds the list
 * and then makes a single request. On success, every text field is shown or hidden depending on
 * whether it is empty, and imgList is refilled. Tapping an image opens a photo viewer over the
 * whole list, starting at that image.
 */
package com.solritro.excavatorservice.parameter.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentTjDetailBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.parameter.adapter.TJDetailAdapter;
import com.solritro.excavatorservice.parameter.model.TJDetailBean;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TJDetailFragment extends BaseBindingFragment<FragmentTjDetailBinding> {
    /**
     * Id sent to the detail request.
     */
    private String cid;
    /**
     * Toolbar title, taken from the arguments rather than the response.
     */
    private String title;
    private TJDetailAdapter mAdapter;
    /**
     * Shared by the adapter and the photo viewer; always an ArrayList, which makes the cast in the
     * click handler valid.
     */
    private List<String> imgList = new ArrayList<>();

    public static TJDetailFragment newInstance(String cid, String title) {
        Bundle bundle = new Bundle();
        TJDetailFragment fragment = new TJDetailFragment();
        bundle.putString("id", cid);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no id or title, so init reads both as null.
     */
    public static TJDetailFragment newInstance() {
        Bundle bundle = new Bundle();
        TJDetailFragment fragment = new TJDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tj_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        cid = requireArguments().getString("id");
        title = requireArguments().getString("title");
        binding.toolbar.getTitleTextView().setText(title);

        initView();
        getTJDetail();
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // A 15dp transparent gap between images.
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_15)
                .build());
        mAdapter = new TJDetailAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole list plus the tapped position lets the viewer open at that image and
                // page through the others.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) imgList, position))));
            }
        });
    }

    private void getTJDetail() {
        RxHttpUtils.createApi(QueryApi.class)
                .getTJDetails(cid)
                .compose(Transformer.<TJDetailBean>switchSchedulers())
                .subscribe(new DataObserver<TJDetailBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed call does nothing more, so the fields and images stay as the
                        // layout left them.
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(TJDetailBean bean) {
                        if (hasDestroy() || bean == null) {
                            return;
                        }

                        // Each text view is hidden when its value is null or empty and shown
                        // otherwise; for example, an empty subtitle hides stitle but leaves name
                        // and desc untouched.
                        if (TextUtils.isEmpty(bean.getName())) {
                            binding.name.setVisibility(View.GONE);
                        } else {
                            binding.name.setVisibility(View.VISIBLE);
                            binding.name.setText(bean.getName());
                        }

                        if (TextUtils.isEmpty(bean.getSubtitle())) {
                            binding.stitle.setVisibility(View.GONE);
                        } else {
                            binding.stitle.setVisibility(View.VISIBLE);
                            binding.stitle.setText(bean.getSubtitle());
                        }

                        if (TextUtils.isEmpty(bean.getMemo())) {
                            binding.desc.setVisibility(View.GONE);
                        } else {
                            binding.desc.setVisibility(View.VISIBLE);
                            binding.desc.setText(bean.getMemo());
                        }

                        // A null image list yields an empty list rather than keeping images from
                        // an earlier load.
                        imgList.clear();
                        if (bean.getImg() != null) {
                            imgList.addAll(bean.getImg());
                        }
                        mAdapter.setNewData(imgList);
                    }
                });
    }
}
