/*
 * Single-method callback an owner implements to react to a request to add pictures.
 */
package com.solritro.excavatorservice.jzq.my.listener;

public interface OnAddPicturesListener {

    /**
     * 添加图片
     */
    void onAdd();
}
