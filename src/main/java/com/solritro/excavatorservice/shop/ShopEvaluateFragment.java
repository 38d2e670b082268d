/*
 * Collects five star ratings for one shop and submits them. The shop id arrives in the arguments
 * from newInstance and is read in init. Each rating bar is held at a minimum of one star. Submit
 * sends the five ratings as whole numbers behind a wait dialog; a successful reply closes the
 * screen, while a failed one leaves it open.
 */
package com.solritro.excavatorservice.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentEvaluateBinding;
import com.solritro.excavatorservice.observer.CommonObserver;

public class ShopEvaluateFragment extends BaseBindingFragment<FragmentEvaluateBinding> {
    /**
     * Stores the shop id under the key id. init reads it with requireArguments, which throws when
     * no arguments are set, so the fragment should be created through this factory.
     */
    public static ShopEvaluateFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        ShopEvaluateFragment fragment = new ShopEvaluateFragment();

        args.putString("id", shopId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_evaluate;
    }

    private String shopId;

    @Override
    public void init(Bundle savedInstanceState) {

        shopId = requireArguments().getString("id");

        binding.star1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Any rating below one is pushed back to one, and setRating fires this listener
                // again with 1, which passes the check. Example: dragging to 0 or 0.5 leaves one
                // star. The other four bars repeat this rule.
                if (rating < 1) {
                    binding.star1.setRating(1);
                }
            }
        });

        binding.star2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1) {
                    binding.star2.setRating(1);
                }
            }
        });

        binding.star3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1) {
                    binding.star3.setRating(1);
                }
            }
        });

        binding.star4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1) {
                    binding.star4.setRating(1);
                }
            }
        });

        binding.star5.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (rating < 1) {
                    binding.star5.setRating(1);
                }
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendEvaluate();
            }
        });
    }

    private void sendEvaluate() {
        // Each float rating is cast to int, which drops any fraction, so 3.5 is sent as 3. The
        // five values go in bar order after the shop id.
        WaitDialog.show((AppCompatActivity) _mActivity, "提交中...");
        RxHttpUtils
                .createApi(MainApi.class)
                .sendEvaluate(shopId,
                        (int) binding.star1.getRating(),
                        (int) binding.star2.getRating(),
                        (int) binding.star3.getRating(),
                        (int) binding.star4.getRating(),
                        (int) binding.star5.getRating())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }

                        // Only the dialog is closed on failure; the screen stays open so the
                        // ratings can be sent again.
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        if (hasDestroy()) {
                            return;
                        }

                        WaitDialog.dismiss();
                        // Leave the screen once the ratings are accepted.
                        pop();
                    }
                });
    }
}
