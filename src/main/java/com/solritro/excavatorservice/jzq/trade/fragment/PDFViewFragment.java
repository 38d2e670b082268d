/*
 * Shows a PDF from the URL given in the arguments by handing it to the binding's pdfview, with a
 * cancelable wait dialog displayed while it loads.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentPdfViewBinding;

public class PDFViewFragment extends BaseBindingFragment<FragmentPdfViewBinding>  {
    private String url;

    /**
     * Stores the URL under the key "url", which init reads back.
     */
    public static PDFViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        PDFViewFragment fragment = new PDFViewFragment();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pdf_view;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without arguments; newInstance always
        // supplies them.
        url = requireArguments().getString("url");
        WaitDialog.show((AppCompatActivity) getActivity(), "数据较多,请耐心等待...").setCancelable(true);
        binding.pdfview.loadOnlinePDF(url);
        // The wait dialog closes on a fixed 15 000 ms timer (1000*15), whatever the load progress,
        // unless the user cancels it first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WaitDialog.dismiss();
            }
        },1000*15);

    }


}
