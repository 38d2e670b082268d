// Stand-in for RxHttpUtils (com.allen.library), not served here.
package com.allen.library.interfaces;

/** A loading indicator that Transformer shows while a request runs. */
public interface ILoadingView {

    void showLoadingView();

    void hideLoadingView();
}
