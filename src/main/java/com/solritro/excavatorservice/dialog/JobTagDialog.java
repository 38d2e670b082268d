/*
 * Loads a list of tags of a given type from the server, shows them as selectable labels, and on
 * submit hands the selected tags to a listener before closing. newInstance puts the type in the
 * arguments, convertView reads it and starts the request, and getTags fills the label view once
 * the data arrives.
 */
package com.solritro.excavatorservice.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.inquiryservice.model.SearchBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.MyLaelsView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JobTagDialog extends BaseNiceDialog {
    private MyLaelsView labelsView;
    private TextView tvSubmit;
    private OnSelectedTagListenter onSelectedTagListenter;
    /**
     * A reused buffer that is passed to the listener; each submit clears it and refills it.
     */
    List<SearchBean> selectedDatas = new ArrayList<>();
    private int type;

    public static JobTagDialog newInstance(int type) {
        JobTagDialog dialog = new JobTagDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setSelectedTagListenter(OnSelectedTagListenter onSelectedTagListenter) {
        this.onSelectedTagListenter = onSelectedTagListenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_job_tag;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Defaults to type 1 if the arguments hold no type.
        type = requireArguments().getInt("type", 1);
        labelsView = holder.getView(R.id.tags);
        tvSubmit = holder.getView(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, including when the tags never loaded, a toast asks for at
                // least one tag and the dialog stays open.
                if (labelsView.getSelectLabels().size() < 1) {
                    ToastUtils.showToast("请至少选择一个标签");
                    return;
                }
                selectedDatas.clear();
                selectedDatas.addAll(labelsView.getSelectLabelDatas());
                // The listener receives the field's own list, so a later submit from this dialog
                // would clear and refill the list it already holds. The listener must be set
                // before submit is pressed.
                onSelectedTagListenter.onSelected(selectedDatas);
                dismiss();
            }
        });
        getTags(type);
    }

    private void getTags(Integer tagType) {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getJobTagData(tagType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<SearchBean>>() {

                    // A failed request leaves the label view empty and shows no message.
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<SearchBean> data) {
                        labelsView.setLabels(data, new MyLaelsView.LabelTextProvider<SearchBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, SearchBean data) {
                                return data.getName();
                            }
                        });
                    }
                });
    }

}
