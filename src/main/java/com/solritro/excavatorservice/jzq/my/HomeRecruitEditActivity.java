/*
 * Lets the user edit an existing recruitment post named by the "id" extra. init attaches one
 * shared TextWatcher to the five text fields, then loads the post with getData. Each setText call
 * there fires that watcher, which copies every field into the cached strings that saveEditData
 * sends, and also enables the save button. Picking an address in LocationCityAddressActivity fills
 * the province, city and area ids through onActivityResult. A successful save closes any open
 * HomeRecruitPreviewActivity as well as this screen.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.HomeRecruitEditBinding;
import com.solritro.excavatorservice.jzq.my.bean.RecruitDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.yanzhenjie.sofia.Sofia;

public class HomeRecruitEditActivity extends BaseActivity<HomeRecruitEditBinding> {

    @Override
    protected HomeRecruitEditBinding inflateBinding(LayoutInflater inflater) {
        return HomeRecruitEditBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_recruit_edit;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        int colorId = ContextCompat.getColor(this, R.color.white);
        Sofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(colorId);  //状态栏背景色
        // One watcher instance can serve all five fields because afterTextChanged rereads every
        // field, not only the one that changed.
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editName.addTextChangedListener(mTextWatcher);
        binding.editAddressDetail.addTextChangedListener(mTextWatcher);
        binding.editSalary.addTextChangedListener(mTextWatcher);
        id=getIntent().getStringExtra("id");
        getData();
        // getData only subscribes and returns at once, so this increment runs before the response
        // arrives; when the loaded text later fires the watcher, loadCount is already 1 and the
        // save button is enabled.
        loadCount++;
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitDialog.show(HomeRecruitEditActivity.this,"请稍后...");
                saveEditData();
            }
        });
        binding.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HomeRecruitEditActivity.this, LocationCityAddressActivity.class);
                // The picker's answer is handled in onActivityResult, which checks for result code
                // 3 rather than this request code.
                startActivityForResult(intent,3);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 3 counts as a picked address, whatever the request code was. The
        // picked ids replace the empty defaults and go out with the next save, while the visible
        // text comes from the detailAddress extra.
        if(resultCode==3){
            Bundle extras = data.getExtras();
            provinceId = extras.getString("provinceId");
            cityId = extras.getString("cityId");
            areaId = extras.getString("areaId");
            String detailAddress=extras.getString("detailAddress");
            binding.editAddress.setText(detailAddress);
        }
    }

    /**
     * Taken from the launching intent, replaced by the id in the loaded detail once getData
     * succeeds, and sent as the key of the edit request.
     */
    private String id;

    /**
     * Copy of the form fields, refreshed by mTextWatcher on every change. saveEditData reads these
     * strings, not the views, so they stay empty until some text change has fired the watcher.
     */
    private String content = "", phone = "", name = "", addressDetail = "", salary = "";
    /**
     * These stay empty strings, and are sent that way, unless an address was picked through
     * LocationCityAddressActivity.
     */
    private String provinceId = "", cityId = "", areaId = "";

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            content = binding.editContent.getText().toString();
            phone = binding.editPhone.getText().toString();
            name = binding.editName.getText().toString();
            addressDetail = binding.editAddressDetail.getText().toString();
            salary = binding.editSalary.getText().toString();
            // The button is disabled only for a change that fires while loadCount is still 0, that
            // is, before init has incremented it; every later change enables it.
            if(loadCount!=0){
                binding.tvEdit.setEnabled(true);
            }else{
                binding.tvEdit.setEnabled(false);
            }
        }
    };

    /**
     * Incremented once in init and used as a flag that the initial load has started.
     */
    private int loadCount = 0;

    /**
     * Fetches the post and fills the form. The address goes into editAddress; editAddressDetail is
     * not filled here.
     */
    private void getData() {
        RxHttpUtils.createApi(LifeApi.class)
                .recruitDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<RecruitDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed load closes the screen, since there is nothing to edit.
                        ToastUtils.showToast(errorMsg);
                        finish();
                    }

                    @Override
                    protected void onSuccess(RecruitDetailModel data) {
                        // Skips all view updates if the activity was destroyed while the request
                        // was running.
                        if (hasDestroy()) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }
                        id=data.getId();
                        // Empty server values are skipped, so those fields keep whatever text the
                        // layout gives them.
                        if (StringUtil.isNotEmpty(data.getContent())) {
                            binding.editContent.setText(data.getContent());
                        }
                        if (StringUtil.isNotEmpty(data.getMobile())) {
                            binding.editPhone.setText(data.getMobile());
                        }
                        if (StringUtil.isNotEmpty(data.getJobName())){
                            binding.editName.setText(data.getJobName());
                        }
                        if (StringUtil.isNotEmpty(data.getAddress())){
                            binding.editAddress.setText(data.getAddress());
                        }
                        if (StringUtil.isNotEmpty(data.getSalary())){
                            binding.editSalary.setText(data.getSalary());
                        }

                    }
                });
    }

    private void saveEditData() {
        // Argument order is id, name, content, salary, addressDetail, phone, then the three region
        // ids. Swapping two of these strings would still compile, so the order must match
        // editRecruit.
        RxHttpUtils.createApi(LifeApi.class)
                .editRecruit(id,name,content, salary,  addressDetail,phone , provinceId, cityId, areaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A toast appears only for a non-empty message, and the screen stays open
                        // so the user can retry.
                        if (StringUtil.isNotEmpty(errorMsg)) {
                            ToastUtils.showToast(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // Closes the preview screen that opened this editor, if it is still open,
                        // so finishing here does not return to it.
                        if (AppManager.getAppManager().isOpenActivity(HomeRecruitPreviewActivity.class)){
                            AppManager.getAppManager().finishActivity(HomeRecruitPreviewActivity.class);
                        }
                        finish();
                        ToastUtils.showToast("编辑成功");
                    }
                });
    }

}
