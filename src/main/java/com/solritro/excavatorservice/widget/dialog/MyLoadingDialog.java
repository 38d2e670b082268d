/*
 * Loading indicator that the RxHttpUtils library drives through ILoadingView: showLoadingView and
 * hideLoadingView map to show and dismiss. On creation the dialog inflates its layout and starts a
 * rotate animation on its image.
 */
package com.solritro.excavatorservice.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.allen.library.interfaces.ILoadingView;
import com.solritro.excavatorservice.R;

public class MyLoadingDialog extends Dialog implements ILoadingView {

    private Context mContext;
    private ImageView loadingImage;
    private Animation loadingAnimation;

    public MyLoadingDialog(Context context) {
        // A theme id of 0 lets Dialog fall back to the context's default dialog theme.
        this(context, 0);
    }

    public MyLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_data);
        loadingImage = (ImageView) findViewById(R.id.progress_view);
        loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        loadingImage.startAnimation(loadingAnimation);
        // The back key can close the indicator.
        setCancelable(true);
    }

    @Override
    public void showLoadingView() {
        show();
    }

    @Override
    public void hideLoadingView() {
        dismiss();
    }
}
