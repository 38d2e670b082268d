/*
 * Callback interface with one method, likeSuccess, which receives an Integer count; each
 * implementer decides what to do with that count.
 */
package com.solritro.excavatorservice.callback;

public interface OnLikeSuccessListener {
    void likeSuccess(Integer count);
}
