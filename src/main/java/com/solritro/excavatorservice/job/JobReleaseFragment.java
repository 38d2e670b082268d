/*
 * Builds a form for posting either a recruitment notice (type 1) or a job-seeking notice (any
 * other type), then sends it to the server through MainApi.releaseJob. The type read in init sets
 * the labels and, for job seeking, hides the wage row. Tags, wage and the province/city/area chain
 * are picked in dialogs and kept in fields. Each province or city pick clears the levels below it,
 * so a fresh lower pick is needed. sendComment checks those fields in a fixed order before
 * posting, then sends an event and closes the screen on success.
 */
package com.solritro.excavatorservice.job;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.JobFragmentReleaseBinding;
import com.solritro.excavatorservice.dialog.JobTagDialog;
import com.solritro.excavatorservice.dialog.OnSelectedTagListenter;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.inquiryservice.model.SearchBean;
import com.solritro.excavatorservice.main.model.PCAModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class JobReleaseFragment extends BaseBindingFragment<JobFragmentReleaseBinding> {

    /**
     * Set from the "type" argument in init; 1 selects recruitment mode and any other value selects
     * job-seeking mode. It is also sent as-is with the release request.
     */
    private int jobType;
    /**
     * Static, so one list is shared by every instance; selectedPrice refills it before each menu,
     * and the menu callback maps the picked index back through it.
     */
    public static List<String> pricelList  = new ArrayList<>();

    public static JobReleaseFragment newInstance(int jobType) {
        Bundle args = new Bundle();
        JobReleaseFragment fragment = new JobReleaseFragment();
        args.putInt("type", jobType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.job_fragment_release;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws when no bundle was set, so the fragment must come from
        // newInstance; a bundle without the key falls back to recruitment mode.
        jobType = requireArguments().getInt("type", 1);
        if (1 == jobType){
            binding.toolbar.getTitleTextView().setText("发布招聘信息");
            binding.tvDesc.setText("岗位职责及要求");
            binding.content.setHint("更多职位需求描述");
            binding.tvAddress.setText("详细地址");
            binding.tvJob.setText("招聘岗位");
        }
        else {
            binding.toolbar.getTitleTextView().setText("发布求职信息");
            binding.tvDesc.setText("工作经验");
            binding.content.setHint("请描述您的工作经验");
            binding.tvAddress.setText("工作地点");
            binding.tvJob.setText("求职岗位");
            // Job-seeking posts do not choose a wage: the hidden row shows the negotiable label,
            // and sendComment sends salary "0" for this mode.
            binding.wage.setText("面议");
            binding.wageLayout.setVisibility(View.GONE);
            binding.wageLine.setVisibility(View.GONE);
        }
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment();
            }
        });
        binding.tag.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The dialog is built for the current type, so its tags match the mode being
                // posted.
                JobTagDialog dialog = JobTagDialog.newInstance(jobType);
                dialog.setOutCancel(true)
                        .setGravity(Gravity.BOTTOM)
                        .show(getChildFragmentManager());
                dialog.setSelectedTagListenter(new OnSelectedTagListenter() {
                    @Override
                    public void onSelected(List<SearchBean> selectList) {

                        // Each confirmation replaces the earlier selection rather than adding to
                        // it. The ids go to selectTags for the request and the names are joined
                        // with two spaces for the label, e.g. tags A and B give "A  B  ".
                        selectTags.clear();
                        StringBuffer sb = new StringBuffer();
                        for (SearchBean bean : selectList) {
                            sb.append(bean.getName()+"  ");
                            selectTags.add(bean.getId());
                        }
                        binding.tag.setText(sb.toString());
                    }
                });
            }
        });
        binding.content.addTextChangedListener(new TextWatcher() {
            // temp holds the full text from the latest onTextChanged, which afterTextChanged uses
            // for the counter and the 200-character check.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = binding.content.getSelectionStart();
                editEnd = binding.content.getSelectionEnd();
                binding.tvNum.setText(String.valueOf(temp.length()));
                // Limit is 200 characters. The new characters end at the cursor and the excess is
                // removed before it; after a setText the cursor is at 0, and then the tail is cut
                // instead. The cursor is put back where the cut was, since setText moves it.
                if (temp.length() > 200) {
                    // Example: 199 characters with the cursor at 50; pasting 4 gives 203
                    // characters and cursor 54. over is 3 and delStart is 51, so characters 51 to
                    // 53 are removed, keeping only the first pasted character and leaving exactly
                    // 200.
                    int over = temp.length() - 200;
                    int delStart = editStart >= over ? editStart - over : 200;
                    s.delete(delStart, delStart + over);
                    int tempSelection = delStart;
                    // After the cut the text is exactly 200 long, so when this setText fires the
                    // listener again, nothing more is cut.
                    binding.content.setText(s);
                    binding.content.setSelection(tempSelection);
                    ToastUtils.showShort("你输入的字数已经超过了！");
                }
            }
        });
        initBtnClickListener();
    }

    /**
     * "-1" marks that no wage has been chosen; otherwise it holds the picked menu index as a
     * string, e.g. "2" for the third entry. sendComment rejects "-1" in recruitment mode and
     * overwrites it with "0" in job-seeking mode.
     */
    String salary = "-1";

    private void initBtnClickListener() {

        binding.province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getProvinceData();
            }
        });


        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cities are fetched per province, so the tap is refused until a province id is
                // set; a province pick resets cityId to "", which counts as empty here.
                if (TextUtils.isEmpty(provinceID)) {
                    ToastUtils.showShort("请选择省");
                    return;
                }
                getCityData();
            }
        });

        binding.area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate for areas, which are fetched per city; choosing a new city clears
                // areaId, so an area from the old city cannot pass sendComment.
                if (TextUtils.isEmpty(cityId)) {
                    ToastUtils.showShort("请选择市");
                    return;
                }
                getAreaData();
            }
        });
        binding.wage.setOnClickListener(v -> {
            selectedPrice();
        });
    }

    private void selectedPrice() {
        pricelList.clear();
        pricelList.add("面议");
        pricelList.add("3000以下");
        pricelList.add("3000 - 5000");
        pricelList.add("5000 - 10000");
        pricelList.add("10000 - 20000");
        pricelList.add("20000 - 50000");
        pricelList.add("5万以上");
        // The index passed to onClick is the position in pricelList, so salary stores that index
        // and the label shows the entry text.
        BottomMenu.show((AppCompatActivity) getActivity(), pricelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                salary = String.valueOf(index);
                binding.wage.setText(pricelList.get(index));
            }
        }).setTitle("选择薪资待遇");
    }

    /**
     * Ids of the tags picked in JobTagDialog, replaced as a whole on each confirmation and sent
     * with the release request; sendComment refuses to post while it is empty.
     */
    private List<String> selectTags = new ArrayList<>();
    /**
     * Checks the fields in this order and stops at the first failure with a toast: post name,
     * description, phone, province, city, area, at least one tag, and in recruitment mode a chosen
     * wage. The address may be left empty. Only after every check passes is the wait dialog shown
     * and the request sent.
     */
    private void sendComment() {
        String job = binding.job.getText().toString().trim();
        String content = binding.content.getText().toString().trim();
        String address = binding.address.getText().toString().trim();
        String phone = binding.phone.getText().toString().trim();
        if (TextUtils.isEmpty(job)){
            ToastUtils.showShort("请填写招聘岗位");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写招聘内容");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showShort("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(provinceID)) {
            ToastUtils.showShort("请选择省");
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            ToastUtils.showShort("请选择市");
            return;
        }
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.showShort("请选择区/县");
            return;
        }
        if (CheckUtils.isEmpty(selectTags)) {
            ToastUtils.showShort("请至少选择一个标签");
            return;
        }
        if (1 == jobType){
            if (salary.equals("-1")){
                ToastUtils.showShort("请选择薪资待遇");
                return;
            }
        }
        else {
            salary = "0";
        }
        // Both callbacks dismiss this dialog, unless the fragment was already destroyed, in which
        // case they return before touching the view.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在发布...");
        RxHttpUtils
                .createApi(MainApi.class)
                .releaseJob(job, content, salary, address, phone, provinceID, cityId, areaId,jobType, selectTags)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Event code 48 goes out through EventBusUtil before pop closes this form.
                        EventBusUtil.sendEvent(new Event<>(48));
                        WaitDialog.dismiss();
                        ToastUtils.showShort("已发布!");
                        pop();
                    }
                });
    }

    /**
     * Ids of the picked province, city and area. They are null until first picked and reset to ""
     * when a higher level changes, and TextUtils.isEmpty treats both states as empty.
     */
    private String provinceID;
    private String cityId;
    private String areaId;

    /**
     * Name list reused by all three pickers. It is rebuilt from each response in the same order,
     * so a menu index also indexes the response list used to read the id.
     */
    private List<String> strlist = new ArrayList<>();
    private void getProvinceData() {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils
                .createApi(QueryApi.class)
                .getProvinceData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        strlist.clear();
                        for (PCAModel model : data) {
                            strlist.add(model.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                // Picking a province invalidates any earlier city and area: their
                                // ids are cleared and their labels return to the prompts, so the
                                // city and area taps and sendComment require new picks.
                                provinceID = data.get(index).getId();
                                binding.province.setText(data.get(index).getName());
                                cityId = "";
                                binding.city.setText("请选择市");
                                areaId = "";
                                binding.area.setText("请选择区/县");
                            }
                        }).setTitle("请选择省");
                    }
                });
    }

    private void getCityData() {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils
                .createApi(QueryApi.class)
                .getCityData(provinceID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        strlist.clear();
                        for (PCAModel model : data) {
                            strlist.add(model.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                // A new city clears only the area and leaves the province as it
                                // was.
                                cityId = data.get(index).getId();
                                binding.city.setText(data.get(index).getName());
                                areaId = "";
                                binding.area.setText("请选择区/县");
                            }
                        }).setTitle("请选择市");
                    }
                });
    }

    private void getAreaData() {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils
                .createApi(QueryApi.class)
                .getAreaData(cityId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        strlist.clear();
                        for (PCAModel model : data) {
                            strlist.add(model.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                // The area is the last level, so nothing below it is reset.
                                areaId = data.get(index).getId();
                                binding.area.setText(data.get(index).getName());
                            }
                        }).setTitle("请选择区/县");
                    }
                });
    }
}
