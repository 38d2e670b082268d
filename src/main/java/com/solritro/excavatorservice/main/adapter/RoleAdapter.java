/*
 * Binds each role listing into an item_role row: avatar, name, address, an optional role tag, an
 * other tag, distance, and a description block whose caption depends on the numeric role. Role
 * codes pick captions such as sales brand, specialty, equipment, type or transport, and some codes
 * hide the description block instead. Visibility is set in stages within one bind, so later steps
 * override earlier ones. Message and call taps go to the adapter as child clicks.
 */
package com.solritro.excavatorservice.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.model.RoleBean;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.List;

public class RoleAdapter extends BaseQuickAdapter<RoleBean.ListBean, BaseViewHolder> {
    public RoleAdapter(List<RoleBean.ListBean> list) {
        super(R.layout.item_role, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleBean.ListBean bean) {
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + bean.getAvatar(), (ImageView) helper.getView(R.id.img));
        // Both views start visible on each bind so a recycled row does not keep a hidden state
        // left by another role.
        helper.setGone(R.id.other_tag, true);
        helper.setGone(R.id.layout_desc, true);

        // Roles 28, 30 and 31 share the sales brand caption; 21, 22, 23 and 29 each get their own
        // caption; 24 to 27 hide the description with INVISIBLE.
        if(bean.getRole() == 28){
            helper.setText(R.id.desc, "销售品牌:   ");
        }else if(bean.getRole() == 21){
            helper.setText(R.id.desc, "专长:   ");
        }
        else if(bean.getRole() == 22){
            helper.setText(R.id.desc, "擅长设备:   ");
        }
        else if(bean.getRole() == 30 || bean.getRole() == 31){
            helper.setText(R.id.desc, "销售品牌:   ");
        }
        else if(bean.getRole() == 23){
            helper.setText(R.id.desc, "类型:   ");
        }else if(bean.getRole() == 24){
            helper.setVisible(R.id.layout_desc, false);
        }
        else if(bean.getRole() == 25){
            helper.setVisible(R.id.layout_desc, false);
        }else if(bean.getRole() == 26){
            helper.setVisible(R.id.layout_desc, false);
        }else if(bean.getRole() == 27){
            helper.setVisible(R.id.layout_desc, false);
        }else if(bean.getRole() == 29){
            helper.setText(R.id.desc, "运输工具:   ");
        }

        if(TextUtils.isEmpty(bean.getOtherTag())){
            helper.setVisible(R.id.other_tag, false);
        }else{
            helper.setVisible(R.id.other_tag, true);
        }

        helper.setText(R.id.other_tag, bean.getOtherTag())
                .setText(R.id.name, bean.getName())
                .setText(R.id.address, "地址: " + bean.getAddress());

        // The tag value "求职" is shown as "待业", and any other non-empty tag is shown unchanged; a
        // null or empty tag hides the view with GONE.
        if(bean.getRoleTag() == null || TextUtils.isEmpty(bean.getRoleTag())){
            helper.setGone(R.id.tag, false);
        }else{
            helper.setGone(R.id.tag, true);
            if(bean.getRoleTag().equals("求职")){
                helper.setText(R.id.tag, "待业");
            }else {
                helper.setText(R.id.tag, bean.getRoleTag());
            }
        }
        // A null distance clears the distance text.
        if(bean.getDistance() != null){
            helper.setText(R.id.distance, ToolUtils.initNumber(bean.getDistance())+"km");
        }else{
            helper.setText(R.id.distance, "");
        }

        // 判断其他
        if(TextUtils.isEmpty(bean.getOtherTag())){
            // An empty other tag also hides the description block, overriding any caption chosen
            // above; role 21 with no other tag ends with layout_desc invisible.
            helper.setVisible(R.id.layout_desc, false);
        }

        helper.addOnClickListener(R.id.message, R.id.call);
    }
}
