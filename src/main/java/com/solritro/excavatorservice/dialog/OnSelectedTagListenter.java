/*
 * Callback that receives the tags chosen in JobTagDialog when the user submits.
 */
package com.solritro.excavatorservice.dialog;

import com.solritro.excavatorservice.inquiryservice.model.SearchBean;

import java.util.List;

public interface OnSelectedTagListenter {
   void  onSelected(List<SearchBean> tags);
}
