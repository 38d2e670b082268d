/*
 * Shows the certificate home screen with three actions: two open further fragments and one opens a
 * web page in an outside app. The fragment screens are not started directly; they are posted
 * through EventBusUtil as a StartBrotherEvent with event code 1118481, and the receiver of that
 * event pushes CerApplyFragment or CerChangeFragment.
 */
package com.solritro.excavatorservice.certificate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentCerBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;

public class CertificateHomeFragment extends BaseBindingFragment<FragmentCerBinding> {

    public static CertificateHomeFragment newInstance() {

        Bundle args = new Bundle();

        CertificateHomeFragment fragment = new CertificateHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cer;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getLeftIconView().setOnClickListener(view -> pop());

        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CerApplyFragment.newInstance())));
            }
        });

        binding.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain VIEW intent lets the system choose an app to show the page;
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://www.zgcxjx.cn/index/postgwhgz/"));
                startActivity(intent);
            }
        });

        binding.applyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The applyDate button opens CerChangeFragment through the same event code that
                // the apply button uses.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CerChangeFragment.newInstance())));
            }
        });
    }
}
