/*
 * Builds the account screen. init wires click handlers, and most of them post an Event with code
 * 1118481 carrying a StartBrotherEvent that wraps the target fragment, so the page opens in
 * whichever subscriber handles that code. init also sets which entries show from the cached user's
 * type and role. The cached user from ExcavatorApplication.getUserInfo() is the shared state:
 * getUserInfo fetches fresh profile fields, copies them into that object, then calls initData to
 * refill the header and the entry visibility. The fetch runs at the end of init and again on each
 * event with code 20, and each time the screen becomes visible a two-page guide is requested.
 */
package com.solritro.excavatorservice.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentMineBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.jzq.my.MyPersonInfoActivity;
import com.solritro.excavatorservice.jzq.my.fragment.CollectionFragment;
import com.solritro.excavatorservice.jzq.my.fragment.DifficultPartsFragment;
import com.solritro.excavatorservice.jzq.my.fragment.MyAccountFragment;
import com.solritro.excavatorservice.jzq.my.fragment.MyHomeFragment;
import com.solritro.excavatorservice.jzq.my.fragment.MyInviteFragment;
import com.solritro.excavatorservice.jzq.my.fragment.MySettingsFragment;
import com.solritro.excavatorservice.jzq.my.order.MyOrderFragment;
import com.solritro.excavatorservice.main.HtmlFragment;
import com.solritro.excavatorservice.main.OpenVipFragment;
import com.solritro.excavatorservice.main.SigninFragment;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.mine.fuwu.MyDriverPersonInfoFragment;
import com.solritro.excavatorservice.mine.fuwu.MyLogisticsPersonInfoFragment;
import com.solritro.excavatorservice.mine.fuwu.MyPersonInfoFwFragment;
import com.solritro.excavatorservice.mine.fuwu.MyRepairerPersonInfoFragment;
import com.solritro.excavatorservice.mine.fuwu.MySalePersonInfoFragment;
import com.solritro.excavatorservice.mine.fuwu.MyTrailerPersonInfoFragment;
import com.solritro.excavatorservice.mine.shangjia.MyPersonInfoFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.shop.MyShopFragment;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.wallet.WithdrawFragment;

import java.util.HashMap;

public class MineFragment extends BaseBindingFragment<FragmentMineBinding> {

    /**
     * Attaches an empty argument Bundle, so the fragment carries no parameters and reads its state
     * from the cached user instead.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The two nested ifs hide the difficult-parts entry only for type 1, and a null type skips
        // the check. INVISIBLE keeps the entry's space in its row, and initData never changes this
        // entry later.
        if (ExcavatorApplication.getUserInfo().getType() !=null)
        if(ExcavatorApplication.getUserInfo().getType() == 1){
        binding.layoutFunction.tvMineDifficult.setVisibility(View.INVISIBLE);
        }
        binding.dh.setOnClickListener(v -> {
            // Like the other navigation handlers, this builds the target fragment and posts it
            // inside a StartBrotherEvent with code 1118481; this fragment never opens the page
            // itself.
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(WithdrawFragment.newInstance())));
        });

        binding.cj.setOnClickListener(v -> {
            // The user's id is appended as the promoter query parameter, so an id of 42 gives
            // LOTTERY_DRAW_URL + "?promoter=42". The second argument, true, is passed through to
            // HtmlFragment.
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(HtmlFragment.newInstance(Constants.LOTTERY_DRAW_URL + "?promoter=" + ExcavatorApplication.getUserInfo().getId(), true))));
        });

        binding.layoutFunction.tvPersonCenter.setOnClickListener(v -> {
            // Shares goCenter with the layoutPerson click below, so both targets open the same
            // type- and role-specific profile page.
            goCenter();
        });

        binding.layoutFunction.tvMineHomepage.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyHomeFragment.newInstance())));
        });

        binding.signPoint.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(SigninFragment.newInstance())));
        });

        binding.layoutFunction.tvMineInvite.setOnClickListener(v -> {

            // Plain users open invitations, type 3 with role 21 opens orders
            if (ExcavatorApplication.getUserInfo() != null) {
                // The two checks run independently, so any other type, or type 3 with a role other
                // than 21, makes the tap do nothing.
                if (ExcavatorApplication.getUserInfo().getType() != null) {
                    if (ExcavatorApplication.getUserInfo().getType() == 1) {
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyInviteFragment.newInstance())));
                    }

                }


                if (ExcavatorApplication.getUserInfo().getType() != null) {
                    if (ExcavatorApplication.getUserInfo().getType() == 3) {
                        if (ExcavatorApplication.getUserInfo().getRole() == 21) {
                            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyOrderFragment.newInstance())));
                        }
                    }
                }
            }


        });

        binding.layoutFunction.tvMineCollect.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CollectionFragment.newInstance())));
        });

        binding.layoutFunction.tvAccountManager.setOnClickListener(v -> {
            // tvAccountManager and tvAccountManager1 open the same account page; the visibility
            // rules below decide which of the two a user sees.
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyAccountFragment.newInstance())));
        });
        binding.layoutFunction.tvAccountManager1.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyAccountFragment.newInstance())));
        });

        binding.layoutFunction.tvOnlineService.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(HtmlFragment.newInstance(Constants.CHAT_URL))));
        });

        binding.layoutFunction.tvFeedback.setOnClickListener(v -> {
            // Feedback starts an Activity directly instead of posting the event, passing extras
            // type 0 and an id made of a single space.
            Intent intent = new Intent(getActivity(), FeedBackActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("id", " ");
            startActivity(intent);
        });

        binding.layoutFunction.tvSet.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MySettingsFragment.newInstance())));
        });

        binding.vipBg.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(OpenVipFragment.newInstance(1))));
        });

        binding.layoutPerson.setOnClickListener(v -> {
            goCenter();
        });
        binding.layoutFunction.tvMineDifficult.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(DifficultPartsFragment.newInstance(true))));
        });
        binding.layoutFunction.tvMyshop.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyShopFragment.newInstance())));
        });

        // Initial visibility comes from the cached type. Type 1 shows invite and ynLayout and
        // hides the shop. Type 2 shows the shop and hides invite and ynLayout. Type 3 hides
        // ynLayout and the shop; role 21 then shows invite, while any other role swaps to
        // tvAccountManager1 and makes tvAccountManager INVISIBLE.
        if (ExcavatorApplication.getUserInfo() != null) {
            if (ExcavatorApplication.getUserInfo().getType() != null) {
                if (ExcavatorApplication.getUserInfo().getType() == 1) {
                    binding.layoutFunction.tvMineInvite.setVisibility(View.VISIBLE);
                    binding.layoutFunction.ynLayout.setVisibility(View.VISIBLE);
                    binding.layoutFunction.tvMyshop.setVisibility(View.GONE);
                    binding.layoutFunction.tvAccountManager1.setVisibility(View.GONE);
                }

            }

            if (ExcavatorApplication.getUserInfo().getType() != null) {
                if (ExcavatorApplication.getUserInfo().getType() == 2) {
                    binding.layoutFunction.tvMineInvite.setVisibility(View.GONE);
                    binding.layoutFunction.tvMyshop.setVisibility(View.VISIBLE);
                    binding.layoutFunction.ynLayout.setVisibility(View.GONE);
                    binding.layoutFunction.tvAccountManager1.setVisibility(View.GONE);

                }
            }

            if (ExcavatorApplication.getUserInfo().getType() != null) {
                if (ExcavatorApplication.getUserInfo().getType() == 3) {
                    binding.layoutFunction.ynLayout.setVisibility(View.GONE);
                    binding.layoutFunction.tvMyshop.setVisibility(View.GONE);
                    binding.layoutFunction.tvAccountManager1.setVisibility(View.GONE);
                    // tvAccountManager1 is first hidden for every type 3 user and then shown only
                    // in the else branch, so the role decides the final state.
                    if (ExcavatorApplication.getUserInfo().getRole() == 21) {
                        binding.layoutFunction.tvMineInvite.setVisibility(View.VISIBLE);
                        binding.layoutFunction.tvAccountManager1.setVisibility(View.GONE);

                    } else {
                        binding.layoutFunction.tvMineInvite.setVisibility(View.GONE);
                        binding.layoutFunction.tvAccountManager1.setVisibility(View.VISIBLE);
                        binding.layoutFunction.tvAccountManager.setVisibility(View.INVISIBLE);
                    }
                }

            }
        }


        // Runs last, after the handlers and default visibility are in place. The header text and
        // VIP state are filled only when the request answers through initData.
        getUserInfo();
    }

    /**
     * Type 2 opens the shangjia MyPersonInfoFragment, and type 3 dispatches by role. Any other
     * type, including a null type, starts MyPersonInfoActivity.
     */
    private void goCenter() {
        if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyPersonInfoFragment.newInstance())));
        } else if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 3) {
            // Roles 24 to 27, 30 and 31 share MyPersonInfoFwFragment, while 28, 29, 21, 22 and 23
            // each get their own page. For example, role 30 takes the first branch, and a type 3
            // role outside these values opens nothing.
            int role = ExcavatorApplication.getUserInfo().getRole();
            if (role == 24 || role == 25 || role == 26 || role == 27 || role == 30 || role == 31) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyPersonInfoFwFragment.newInstance())));
            } else if (role ==28){
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MySalePersonInfoFragment.newInstance())));
            }else if (role ==29){
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyLogisticsPersonInfoFragment.newInstance())));
            }else if (role ==21){
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyRepairerPersonInfoFragment.newInstance())));
            }else if (role ==22){
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyDriverPersonInfoFragment.newInstance())));
            }else if (role ==23){
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyTrailerPersonInfoFragment.newInstance())));
            }
        } else {
            startActivity(new Intent(getActivity(), MyPersonInfoActivity.class));
        }
    }

    /**
     * Fills the header from the cached user, which onSuccess has just updated, then reapplies
     * entry visibility by type and role.
     */
    private void initData() {

        binding.name.setText(ExcavatorApplication.getUserInfo().getNickname());
        // Any nonzero vip counts as a member. The expiry line then reads 有效期至: followed by
        // getExpire(), and the button reads 会员续费 (renew). With vip 0 the button reads 立即开通 (open
        // now), and the expiry line turns INVISIBLE but keeps its space.
        if (ExcavatorApplication.getUserInfo().getVip() != 0) {
            binding.imgVip.setVisibility(View.VISIBLE);
            binding.tvVipData.setVisibility(View.VISIBLE);

            binding.tvVipData.setText("有效期至:" + ExcavatorApplication.getUserInfo().getExpire());
            binding.tvOpenVip.setText("会员续费");
            binding.tvOpenVip.setVisibility(View.VISIBLE);
        } else {
            binding.imgVip.setVisibility(View.GONE);
            binding.tvOpenVip.setText("立即开通");
            binding.tvOpenVip.setVisibility(View.VISIBLE);
            binding.tvVipData.setVisibility(View.INVISIBLE);
        }

        // A null or empty introduction removes the sign line with GONE rather than showing an
        // empty line.
        if (!TextUtils.isEmpty(ExcavatorApplication.getUserInfo().getIntroduce())) {
            binding.sign.setText(ExcavatorApplication.getUserInfo().getIntroduce());
            binding.sign.setVisibility(View.VISIBLE);
        } else {
            binding.sign.setVisibility(View.GONE);
        }

        // The avatar value is treated as a path and appended to ApiConfig.BASE_URL before it is
        // loaded into headimg.
        GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL + ExcavatorApplication.getUserInfo().getAvatar(), binding.headimg);
        // Type 1 shows the fixed tag 用户 (user); any other type, including a null one, shows the
        // role name held in the cached user.
        if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 1) {
            binding.tag.setText("用户");
        } else {
            binding.tag.setText(ExcavatorApplication.getUserInfo().getRoleName());
        }

        // Repeats the type and role rules from init after each refresh, except that
        // tvAccountManager is not touched here, so it keeps whatever state init gave it.
        if (ExcavatorApplication.getUserInfo() != null) {
            if (ExcavatorApplication.getUserInfo().getType() != null) {
                if (ExcavatorApplication.getUserInfo().getType() == 1) {
                    binding.layoutFunction.tvMineInvite.setVisibility(View.VISIBLE);
                    binding.layoutFunction.ynLayout.setVisibility(View.VISIBLE);
                    binding.layoutFunction.tvMyshop.setVisibility(View.GONE);
                    binding.layoutFunction.tvAccountManager1.setVisibility(View.GONE);


                }

            }

            if (ExcavatorApplication.getUserInfo().getType() != null) {
                if (ExcavatorApplication.getUserInfo().getType() == 2) {
                    binding.layoutFunction.tvMineInvite.setVisibility(View.GONE);
                    binding.layoutFunction.tvMyshop.setVisibility(View.VISIBLE);
                    binding.layoutFunction.ynLayout.setVisibility(View.GONE);
                    binding.layoutFunction.tvAccountManager1.setVisibility(View.GONE);

                }
            }

            if (ExcavatorApplication.getUserInfo().getType() != null) {
                if (ExcavatorApplication.getUserInfo().getType() == 3) {
                    binding.layoutFunction.ynLayout.setVisibility(View.GONE);
                    binding.layoutFunction.tvMyshop.setVisibility(View.GONE);
                    binding.layoutFunction.tvAccountManager1.setVisibility(View.GONE);

                    if (ExcavatorApplication.getUserInfo().getRole() == 21) {
                        binding.layoutFunction.tvMineInvite.setVisibility(View.VISIBLE);
                        binding.layoutFunction.tvAccountManager1.setVisibility(View.GONE);

                    } else {
                        binding.layoutFunction.tvMineInvite.setVisibility(View.GONE);
                        binding.layoutFunction.tvAccountManager1.setVisibility(View.VISIBLE);
                    }

                }

            }
        }

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 20 starts a new profile fetch. Every other code only reaches the base class
        // handling through the super call above.
        if (event.getCode() == 20) {
            getUserInfo();
        }
    }

    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };


    private void getUserInfo() {
        // Requests the current profile through UserApi, with Transformer.switchSchedulers()
        // applied before DataObserver receives either a result or an error message.
        RxHttpUtils
                .createApi(UserApi.class)
                .getUserInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onSuccess(UserInfos data) {
                        // The answer can arrive after the fragment is destroyed, and returning
                        // early then keeps initData away from the binding.
                        if (hasDestroy()) return;

                        // Only these eight fields are copied into the cached user. Type, role, id
                        // and role name stay as they were, so the visibility rules in initData
                        // keep using the cached values.
                        ExcavatorApplication.getUserInfo().setPhone(data.getPhone());
                        ExcavatorApplication.getUserInfo().setNickname(data.getNickname());
                        ExcavatorApplication.getUserInfo().setAvatar(data.getAvatar());
                        ExcavatorApplication.getUserInfo().setIntroduce(data.getIntroduce());
                        ExcavatorApplication.getUserInfo().setVip(data.getVip());
                        ExcavatorApplication.getUserInfo().setExpire(data.getExpire());
                        ExcavatorApplication.getUserInfo().setVipType(data.getVipType());
                        ExcavatorApplication.getUserInfo().setAcc(data.getAcc());
                        initData();
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back on this screen sends the app to the home desk through ToolUtils and returns true to
        // mark the press as handled.
        ToolUtils.goHomeDesk(_mActivity);
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Requested on every visibility change and labeled "mine", so NewbieGuide can track this
        // guide by that label. Page one highlights layoutPerson and page two highlights vipBg,
        // each as a rectangle. Each page closes on a tap anywhere or on its tv_ok view.
        NewbieGuide.with(this)
                .setLabel("mine")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.layoutPerson, HighLight.Shape.RECTANGLE)
                        .setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.view_guide_mine, R.id.tv_ok))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.vipBg, HighLight.Shape.RECTANGLE)
                        .setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.view_guide_vip, R.id.tv_ok))
                .show();
    }

}
