/*
 * Binds each JobDetailBean to one row of item_job_list: an avatar loaded by URL, text fields, a
 * type label, an optional new badge and a tag list. Row views are reused, so each bind explicitly
 * shows or hides every optional view.
 */
package com.solritro.excavatorservice.job;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.model.JobDetailBean;
import com.solritro.excavatorservice.widget.MyLaelsView;

import java.util.List;

public class JobAdapter extends BaseQuickAdapter<JobDetailBean, BaseViewHolder> {

    private boolean isDetailPage;

    public JobAdapter(List<JobDetailBean> data, boolean isDetailPage) {
        super(R.layout.item_job_list, data);
        this.isDetailPage = isDetailPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobDetailBean item) {
        // The avatar field is a path relative to ApiConfig.BASE_URL; the two are joined with no
        // separator added.
        GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getAvatar(), (ImageView) helper.getView(R.id.head));

        final MyLaelsView tags = (MyLaelsView) helper.getView(R.id.tags);
        // The view count gets + "" so the CharSequence setText is used; the int overload would
        // read the number as a string resource id.
        helper.setText(R.id.title, item.getJobName())
                .setText(R.id.wage, item.getSalaryMsg())
                .setText(R.id.item_tv_count, item.getViews() + "")
                .setText(R.id.content, item.getContent())
                .setText(R.id.author, item.getNickName())
                .setText(R.id.time, "发布时间:" + item.getCreateTime())
                .setText(R.id.position, item.getAddress());
        // Type and state are null-checked before comparing, so a missing value takes the else
        // branch instead of failing on unboxing; type 2 labels a job-seeking post, anything else a
        // recruitment post.
        if (item.getType() != null && item.getType() == 2) {
            helper.setText(R.id.tv_type, "求职岗位");
        } else {
            helper.setText(R.id.tv_type, "招聘岗位");
        }
        // With setGone, true means visible, so the new badge shows only for state 1.
        if (item.getState() != null && item.getState() == 1) {
            helper.setGone(R.id.new_tag, true);
        } else {
            helper.setGone(R.id.new_tag, false);
        }
        // Tags are shown only for a non-empty list and hidden otherwise.
        if (item.getTags() != null && item.getTags().size() > 0) {
            tags.setLabels(item.getTags());
            helper.setGone(R.id.tags, true);
        } else {
            helper.setGone(R.id.tags, false);
        }

    }


}
