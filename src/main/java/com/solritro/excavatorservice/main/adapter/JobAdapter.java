/*
 * Binds each JobDetailBean in the list to one row inflated from item_job_list, copying its job
 * name, salary message, content and address into four text views.
 */
package com.solritro.excavatorservice.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.main.model.JobDetailBean;

import java.util.List;

public class JobAdapter extends BaseQuickAdapter<JobDetailBean, BaseViewHolder> {

    private boolean isDetailPage;

    public JobAdapter(List<JobDetailBean> data, boolean isDetailPage) {
        super(R.layout.item_job_list, data);
        this.isDetailPage = isDetailPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, JobDetailBean item) {
        // Each setText returns the same holder, so the bindings chain; every field is set on each
        // bind, so a recycled row keeps nothing from before.
        helper.setText(R.id.title, item.getJobName())
                .setText(R.id.wage, item.getSalaryMsg())
                .setText(R.id.content, item.getContent())
                .setText(R.id.position, item.getAddress());
    }
}
