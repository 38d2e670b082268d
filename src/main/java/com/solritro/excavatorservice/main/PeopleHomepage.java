/*
 * Shows one person's homepage: a header with their avatar and nickname, followed by a paged list
 * of their posts. The person's id comes from the "id" argument set by newInstance and is read in
 * init, which wires the list and fires two independent requests. getRoleDetailData fills the
 * header, while getWJCircleData loads posts 10 at a time into listBeans, either replacing them
 * (pull-to-refresh) or appending them (load-more). Taps on the avatar or a post open another
 * fragment by posting a StartBrotherEvent through EventBusUtil instead of navigating directly.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentPeopleHomepageBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.adapter.PeopleCircleAdapter;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.main.model.PeopleHomeModel;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PeopleHomepage extends BaseBindingFragment<FragmentPeopleHomepageBinding> implements OnLoadMoreListener, OnRefreshListener {

    private PeopleCircleAdapter mAdapter;
    /**
     * Number of the last page requested; starts at 1 and is reset to 1 by every refresh.
     */
    private int page = 1;
    /**
     * Posts accumulated across all loaded pages; it is the list handed to the adapter and the one
     * click positions index into.
     */
    private List<CommentModel> listBeans = new ArrayList<>();
    private String pid;
    private View headView;
    private TextView userName;
    private CircleImageView headImg;
    private LinearLayout sendMsg;
    /**
     * Stays null until the profile request succeeds; the avatar click handler checks it so taps
     * before then do nothing.
     */
    private UserInfos userInfos;



    /**
     * The id is stored under "id", the key init reads back with requireArguments, so the fragment
     * must be created through this factory.
     */
    public static PeopleHomepage newInstance(String id) {
        Bundle bundle = new Bundle();
        PeopleHomepage fragment = new PeopleHomepage();

        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_people_homepage;
    }

    private void initHeadView() {
        // Inflating against the RecyclerView's parent without attaching gives the header that
        // parent's layout params; it is attached later by addHeaderView in init.
        headView = getLayoutInflater().inflate(R.layout.head_people_info, (ViewGroup) binding.rootLayout.smfLayout.recyclerView.getParent(), false);
        userName = headView.findViewById(R.id.name);
        headImg = headView.findViewById(R.id.head_img);
        sendMsg = headView.findViewById(R.id.send_msg);

        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full-screen viewer on a one-image list at position 0. The avatar value
                // is passed as stored, without the ApiConfig.BASE_URL prefix that
                // getRoleDetailData adds when loading it into headImg.
                if (userInfos != null && !TextUtils.isEmpty(userInfos.getAvatar())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(userInfos.getAvatar());
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(list, 0))));
                }
            }
        });



    }

    @Override
    public void init(Bundle savedInstanceState) {
        // pid must be read before the header and data requests below, because both send it as the
        // person id.
        pid = requireArguments().getString("id");

        // Must run before addHeaderView, since headView is created here.
        initHeadView();
        binding.rootLayout.refreshLayout.setOnRefreshListener(this);
        binding.rootLayout.refreshLayout.setOnLoadMoreListener(this);

        //列表
        binding.rootLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        //设置分隔线
        binding.rootLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_FFE6E6E6))
                .sizeResId(R.dimen.dp_0_5)
                .build());

        mAdapter = new PeopleCircleAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.rootLayout.smfLayout.recyclerView.getParent());
        binding.rootLayout.smfLayout.recyclerView.setAdapter(mAdapter);

        // Keeps the header visible even when the adapter is showing its empty view, so the profile
        // stays on screen for a person with no posts.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(headView);


        // The profile and the first page of posts are requested at the same time; neither callback
        // depends on the other finishing first.
        getRoleDetailData();
        getWJCircleData(0);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.check_comment) {
                    // Both the child "check_comment" view and a plain item tap open the same
                    // comment detail for the post at that position in listBeans.
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CommentDetailFragment.newInstance(listBeans.get(position).getId()))));
                }

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CommentDetailFragment.newInstance(listBeans.get(position).getId()))));

            }
        });


    }

    /**
     * refreshType 0 means reload from page 1; any other value means fetch the next page. For
     * example, after pages 1 and 2 are loaded, a load-more asks for page 3, and if that fails page
     * drops back to 2 so the next attempt repeats page 3.
     */
    private void getWJCircleData(int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            // The page is advanced before the request and is stepped back if the request fails.
            page++;
        }
        RxHttpUtils
                .createApi(MainApi.class)
                .getPeoplepageData(page, 10, pid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PeopleHomeModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // Callbacks can arrive after the view is gone; returning early keeps them
                        // from touching binding.
                        if (hasDestroy()) {
                            return;
                        }
                        if (refreshType == 0) {
                            binding.rootLayout.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.rootLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(PeopleHomeModel peopleHomeModel) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are finished whichever kind of request this was, so a
                        // stale spinner from the other gesture is also cleared.
                        binding.rootLayout.refreshLayout.finishRefresh();
                        binding.rootLayout.refreshLayout.finishLoadMore();
                        // An empty page means two things: on refresh the person has no posts and
                        // the list is emptied, which shows the empty view. On load-more there is
                        // nothing further and further loading is stopped. A short but non-empty
                        // page does not stop loading; only an empty one does.
                        if (peopleHomeModel == null || CheckUtils.isEmpty(peopleHomeModel.getList())) {
                            if (refreshType == 0) {
                                listBeans.clear();
                                mAdapter.setNewData(null);
                            } else {
                                binding.rootLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (refreshType == 0) {
                                // Clearing only on refresh lets load-more append page N's posts
                                // after those already shown.
                                listBeans.clear();
                            }
                            listBeans.addAll(peopleHomeModel.getList());
                            mAdapter.setNewData(listBeans);

                        }
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getWJCircleData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getWJCircleData(0);
    }

    /**
     * Fills the header avatar and nickname for pid and stores the result in userInfos for the
     * avatar click. The image URL is built by prefixing the returned avatar path with
     * ApiConfig.BASE_URL.
     */
    private void getRoleDetailData() {
        RxHttpUtils
                .createApi(UserApi.class)
                .getImUserInfo(pid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onSuccess(UserInfos data) {
                        if (hasDestroy()) {
                            return;
                        }

                        if (data != null) {
                            userInfos = data;
                            GlideLoader.loadUrlImage(_mActivity, ApiConfig.BASE_URL + data.getAvatar(), headImg);
                            userName.setText(data.getNickname());

                        }

                    }

                    // Failures are ignored: the header keeps its layout defaults and, since
                    // userInfos stays null, the avatar tap stays inactive.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

}
