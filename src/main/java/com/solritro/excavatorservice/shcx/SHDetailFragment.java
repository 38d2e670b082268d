/*
 * Shows the detail page for the record identified by "sid": it loads the detail, fills the views,
 * and lets the user like it, comment on it, join it or apply to it. getDetailData stores the
 * response in shDetailBean and fills memberTypeModelList, which backs the identity grid. The like,
 * join and apply handlers depend on that bean, so the like and join handlers ignore taps until it
 * has loaded. Tapping a member type starts a two-step drill-down: the members of that type are
 * fetched and listed in a dialog, then one member's info is fetched and listed in a second dialog.
 * Tapping an info item opens CompanyInfoFragment. Every navigation is posted on the event bus as a
 * StartBrotherEvent under code 1118481, not pushed directly.
 */
package com.solritro.excavatorservice.shcx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentShcxDetailBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.shcx.adapter.IdentityAdapter;
import com.solritro.excavatorservice.shcx.adapter.MemberInfoAdapter;
import com.solritro.excavatorservice.shcx.adapter.MemberListAdapter;
import com.solritro.excavatorservice.shcx.model.MemberInfoModel;
import com.solritro.excavatorservice.shcx.model.MemberListModel;
import com.solritro.excavatorservice.shcx.model.MemberTypeModel;
import com.solritro.excavatorservice.shcx.model.SHDetailBean;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.GridSpacingItemDecoration;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SHDetailFragment extends BaseBindingFragment<FragmentShcxDetailBinding> {

    /**
     * Holds the member types from the last detail response. The same instance is handed to
     * identityAdapter, so grid positions index straight into it.
     */
    private List<MemberTypeModel> memberTypeModelList = new ArrayList<>();
    /**
     * Reused for every member-list dialog. It is refilled in place before each dialog is built,
     * and each dialog's adapter wraps this same instance.
     */
    private List<MemberListModel> memberListModelList = new ArrayList<>();
    /**
     * Reused in the same way as memberListModelList, but for the member-info dialog.
     */
    private List<MemberInfoModel> memberInfoModelList = new ArrayList<>();
    /**
     * Both dialog adapters are recreated each time a dialog's view is converted.
     */
    private MemberInfoAdapter memberInfoAdapter;
    private MemberListAdapter memberListAdapter;
    private IdentityAdapter identityAdapter;

    private String sid;
    /**
     * Stays null until the first successful detail load. likeSH later updates its like state and
     * count in place.
     */
    private SHDetailBean shDetailBean;
    /**
     * Blocks a second like request while one is in flight. Both callbacks clear it.
     */
    private boolean likeRequesting;


    /**
     * The id is stored under "sid" with putSerializable, and init reads it back with getString.
     * This works because String is Serializable.
     */
    public static SHDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        SHDetailFragment fragment = new SHDetailFragment();
        args.putSerializable("sid", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shcx_detail;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments() throws if the fragment was created without newInstance.
        sid = requireArguments().getString("sid");

        // Member types are shown in a two-column vertical staggered grid with 15dp spacing.
        binding.memberRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.memberRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                ScreenUtils.dp2px(_mActivity, 15F), true));
        // The adapter starts empty and is filled by setNewData once the detail loads.
        identityAdapter = new IdentityAdapter(null);
        binding.memberRecyclerView.setAdapter(identityAdapter);

        binding.btmLayout.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shDetailBean == null) return;
                // Any non-zero like state counts as liked. For example, state 1 sends type 0
                // (unlike), and state 0 sends type 1.
                likeSH(sid, shDetailBean.getLikeState() == 0 ? 1 : 0);
            }
        });

        identityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is valid for memberTypeModelList because that list is the adapter's
                // own data. The type name is passed on to become the dialog title.
                getMemberTypeList(sid, memberTypeModelList.get(position).getId(), memberTypeModelList.get(position).getName());
            }
        });

        binding.toolbar.getView(R.id.join).setOnClickListener(v -> applySH());
        binding.toolbar.getView(R.id.iv_back).setOnClickListener(v -> {
            pop();
        });

        binding.joinSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shDetailBean == null) return;
                if (shDetailBean.getJoinState() == 0) {//待加入
                    // SHJoinFragment.newInstance takes no arguments, so the member types and sid
                    // are handed over through the static Constants fields before navigating.
                    Constants.memberTypeModelList.clear();
                    Constants.memberTypeModelList.addAll(memberTypeModelList);
                    Constants.selectedSHId = sid;
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(SHJoinFragment.newInstance())));
                } else if (shDetailBean.getJoinState() == 3) {//待审核
                } else if (shDetailBean.getJoinState() == 1) {//可以添加公司
                    // Only selectedSHId is published here. The identity details travel as fragment
                    // arguments instead.
                    Constants.selectedSHId = sid;
                    binding.joinSh.setClickable(true);
                    // The identity name comes from getIdentityName, which looks up the bean's
                    // member type in the loaded type list.
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent
                            (IdentityInfoFragment.newInstance(getIdentityName(), shDetailBean.getMemberType(), shDetailBean.getMemberName(), shDetailBean.getMemberId()))));
                }
            }
        });

        binding.btmLayout.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shDetailBean == null) return;
                likeSH(sid, shDetailBean.getLikeState() == 0 ? 1 : 0);
            }
        });
        binding.btmLayout.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared comment screen with the fixed value 4 and this record's id.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent
                        (CommentAllFragment.newInstance(4, sid))));
            }
        });

        // Runs last, so every listener is attached before data arrives. The handlers guard on a
        // null bean for taps made before then.
        getDetailData();
    }

    /**
     * A linear search for the type whose id equals the bean's memberType. For example, memberType
     * "2" with types [("1","A"),("2","B")] returns "B". It returns "" when nothing matches or the
     * list is empty.
     */
    private String getIdentityName(){
        for (int i = 0; i < memberTypeModelList.size(); i++) {
            if (memberTypeModelList.get(i).getId().equals(shDetailBean.getMemberType())){
                return memberTypeModelList.get(i).getName();
            }
        }
        return "";
    }

    /**
     * For a null or empty list it returns before making the banner visible. A banner tap opens
     * PhotoViewFragment with the whole image list and the tapped position.
     */
    private void setBannerData(List<String> list) {
        if (CheckUtils.isEmpty(list)) return;
        binding.banner.setVisibility(View.VISIBLE);
        binding.banner.setAdapter(new ImageBannerAdapter(list))
                .addBannerLifecycleObserver(this)//可传入LifecycleOwner或Fragment
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) ->
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent
                                (PhotoViewFragment.newInstance((ArrayList) list, position)))));
    }

    /**
     * The first detail load happens here. onError only checks the lifecycle, so a failed load
     * leaves the layout defaults showing and the bean null.
     */
    private void getDetailData() {
        RxHttpUtils.createApi(QueryApi.class).getSHDetailData(sid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<SHDetailBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(SHDetailBean bean) {
                        // When hasDestroy() reports true, late responses are dropped so the
                        // bindings are not touched. A null body is also ignored, so the bean stays
                        // null.
                        if (hasDestroy()) return;
                        if (bean == null) return;

                        shDetailBean = bean;

                        setBannerData(shDetailBean.getImg());
                        binding.desc.setText(shDetailBean.getContent());
                        // Counts are wrapped in parentheses. For example, 12 likes shows "(12)".
                        binding.btmLayout.likeNum.setText("(" + shDetailBean.getLikesCount() + ")");
                        binding.btmLayout.commentNum.setText("(" + shDetailBean.getCommentCount() + ")");

                        binding.shName.setText(shDetailBean.getName());
                        binding.phone.setText("电话: " + shDetailBean.getPhone());
                        binding.addr.setText("地址: " + shDetailBean.getAddress());
                        binding.email.setText("邮箱: " + shDetailBean.getEmail());

                        // The logo field is a path that is appended to ApiConfig.BASE_URL to build
                        // the image URL.
                        GlideLoader.loadUrlImage(_mActivity, ApiConfig.BASE_URL + bean.getLogo(), binding.logo);

                        // Like state 0 shows ic_wdz, and any other value shows ic_ydz. likeSH
                        // repeats this mapping after a toggle.
                        if (shDetailBean.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }

                        // The list is cleared and refilled in place rather than replaced, so the
                        // adapter, the click positions and the later copy into Constants all see
                        // the same instance.
                        memberTypeModelList.clear();
                        memberTypeModelList.addAll(shDetailBean.getMemberTypes());
                        identityAdapter.setNewData(memberTypeModelList);


                        // With no member types there is nothing to join, so the join button is
                        // hidden.
                        if (CheckUtils.isEmpty(memberTypeModelList)) {
                            binding.joinSh.setVisibility(View.GONE);
                        }

                        // Apply state 0 shows the toolbar join action and 1 makes it INVISIBLE, so
                        // it still takes up space. Any other value keeps the layout's visibility.
                        if (shDetailBean.getApplyState() == 0) {//未申请成为会员，显示申请会员按钮
                            binding.toolbar.getView(R.id.join).setVisibility(View.VISIBLE);
                        } else if (shDetailBean.getApplyState() == 1) {
                            binding.toolbar.getView(R.id.join).setVisibility(View.INVISIBLE);
                        }

                        // Join state 3 disables the button and relabels it. States 0 and 1 keep it
                        // enabled, and 1 also relabels it. Any other value leaves the button as
                        // laid out.
                        if (shDetailBean.getJoinState() == 0) {//待加入
                            binding.joinSh.setClickable(true);
                            binding.joinSh.setEnabled(true);
                        } else if (shDetailBean.getJoinState() == 3) {//待审核
                            binding.joinSh.setClickable(false);
                            binding.joinSh.setEnabled(false);
                            binding.joinSh.setText("审核中");
                        } else if (shDetailBean.getJoinState() == 1) {//可以添加公司
                            binding.joinSh.setClickable(true);
                            binding.joinSh.setEnabled(true);
                            binding.joinSh.setText("添加公司");
                        }
                    }
                });
    }

    /**
     * type is the like state to move to: 1 likes and 0 unlikes. On success the bean is updated
     * locally instead of being reloaded.
     */
    private void likeSH(String id, int type) {
        if (likeRequesting) return;
        likeRequesting = true;
        RxHttpUtils.createApi(MainApi.class).likeSH(id, type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        likeRequesting = false;
                        // The count moves by exactly one toward the new state. For example, 5
                        // likes becomes 4 after an unlike (type 0) and 6 after a like (type 1).
                        shDetailBean.setLikeState(type);
                        if (type == 0) {
                            shDetailBean.setLikesCount(shDetailBean.getLikesCount() - 1);
                        } else {
                            shDetailBean.setLikesCount(shDetailBean.getLikesCount() + 1);
                        }
                        binding.btmLayout.likeNum.setText("(" + shDetailBean.getLikesCount() + ")");

                        if (shDetailBean.getLikeState() == 0) {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_wdz);
                        } else {
                            binding.btmLayout.likeImg.setImageResource(R.mipmap.ic_ydz);
                        }
                        // The updated count is posted as an event with code 65.
                        EventBusUtil.sendEvent(new Event<>(65, shDetailBean.getLikesCount()));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // Only the guard is reset, so the icon and count stay unchanged and the
                        // next tap can try again.
                        likeRequesting = false;
                    }
                });
    }

    /**
     * Despite its name, this fetches the members of one type, not the type list. The wait dialog
     * is dismissed in both callbacks unless the fragment is already destroyed.
     */
    private void getMemberTypeList(String id, String type, String name) {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils.createApi(MainApi.class).getSHMemberList(id, type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<MemberListModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<MemberListModel> list) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        // Replaced in place because the dialog adapter is built over this same
                        // list instance.
                        memberListModelList.clear();
                        memberListModelList.addAll(list);
                        showMemberListDialog(name);
                    }
                });
    }

    /**
     * Builds the member list as a four-column grid titled with the type name, and hides the chat
     * view. The dialog closes through its close view or an item tap.
     */
    private void showMemberListDialog(String typename) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_member_type_list)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ((RoundTextView) holder.getView(R.id.name)).setText(typename);
                        RecyclerView recyclerView = holder.getView(R.id.membertype_recyclerView);
                        holder.getView(R.id.close).setOnClickListener(v -> dialog.dismiss());
                        holder.getView(R.id.chat).setVisibility(View.GONE);
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dp2px(_mActivity, 10F), true));
                        memberListAdapter = new MemberListAdapter(memberListModelList);
                        recyclerView.setAdapter(memberListAdapter);
                        memberListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The list dialog is dismissed before the info request starts, so
                                // only the info dialog follows.
                                dialog.dismiss();
                                // Passes the member's id for the request, and its name and the
                                // type name for the next dialog's title.
                                getMemberInfo(memberListModelList.get(position).getId(), memberListModelList.get(position).getName(),
                                        typename, memberListModelList.get(position).getUserId());
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(getChildFragmentManager());
    }

    /**
     * Follows the same pattern as getMemberTypeList, but loads the info entries of one member into
     * memberInfoModelList.
     */
    private void getMemberInfo(String id, String m_name, String t_name, String userid) {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils.createApi(MainApi.class).getSHMemberInfo(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<MemberInfoModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<MemberInfoModel> list) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        memberInfoModelList.clear();
                        memberInfoModelList.addAll(list);
                        showMemberInfoDialog(m_name, t_name, userid);
                    }
                });
    }

    /**
     * Reuses the member-list dialog layout as a vertical list with 0.5dp dividers. The title reads
     * "type：member". Unlike the member-list dialog, it does not hide the chat view.
     */
    private void showMemberInfoDialog(String m_name, String t_name, String userid) {
        NiceDialog.init().setLayoutId(R.layout.dialog_member_type_list)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ((RoundTextView) holder.getView(R.id.name)).setText(t_name + "：" + m_name);
                        RecyclerView recyclerView = holder.getView(R.id.membertype_recyclerView);
                        holder.getView(R.id.close).setOnClickListener(v -> dialog.dismiss());
                        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
                        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                                .color(getResources().getColor(R.color.color_F9F9F9)).sizeResId(R.dimen.dp_0_5).build());
                        memberInfoAdapter = new MemberInfoAdapter(memberInfoModelList);
                        recyclerView.setAdapter(memberInfoAdapter);
                        memberInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                dialog.dismiss();
                                // Each info item's id opens its CompanyInfoFragment.
                                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent
                                        (CompanyInfoFragment.newInstance(memberInfoModelList.get(position).getId()))));
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(getChildFragmentManager());
    }

    /**
     * Reads shDetailBean for the header, so it expects the detail to have loaded. The three fields
     * are read only when submit is tapped.
     */
    private void applySH() {
        NiceDialog.init().setLayoutId(R.layout.layout_apply_sh)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        EditText edittext_name = holder.getView(R.id.name);
                        EditText edittext_phone = holder.getView(R.id.phone);
                        EditText edittext_company = holder.getView(R.id.company);
                        ((TextView) holder.getView(R.id.sh_name)).setText(shDetailBean.getName());
                        holder.getView(R.id.close).setOnClickListener(v -> dialog.dismiss());
                        holder.getView(R.id.submit).setOnClickListener(v -> {
                            applyMemberVip(edittext_name.getText().toString(), edittext_phone.getText().toString(),
                                    edittext_company.getText().toString(), dialog);
                        });
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(getChildFragmentManager());
    }

    /**
     * TextUtils.isEmpty treats null and "" as empty, so whitespace-only input such as "  " still
     * passes. If any field is empty, a 1000 ms error tip is shown and no request is sent.
     */
    private void applyMemberVip(String name, String phone, String company, BaseNiceDialog dialog) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(company)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入完整的信息", TipDialog.TYPE.ERROR).setTipTime(1000);
        } else {
            WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
            // Submits this record's sid together with the three entered values.
            RxHttpUtils.createApi(MainApi.class).applyMemberVip(sid, name, phone, company)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        protected void onError(String errorMsg) {
                            // Only the wait dialog is dismissed, so the form stays open with its
                            // input and can be submitted again.
                            WaitDialog.dismiss();
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            // Success closes both the wait dialog and the form, then shows a 1000
                            // ms success tip.
                            WaitDialog.dismiss();
                            dialog.dismiss();
                            TipDialog.show((AppCompatActivity) _mActivity, "已提交申请", TipDialog.TYPE
                                    .SUCCESS).setTipTime(1000);
                        }
                    });
        }
    }
}
