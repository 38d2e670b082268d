/*
 * Pops up a list of string tags, highlights the last one chosen, and reports each chosen position
 * to a listener before closing. The constructor copies the tags, inflates the layout and binds a
 * FilterAdapter. The adapter reads the window's currentPos through a weak reference to colour each
 * row. A click notifies the listener, updates currentPos, redraws the rows and dismisses the
 * window.
 */
package com.solritro.excavatorservice.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends PopupWindow {

	/**
	 * -1 means nothing is selected yet, so every row is drawn white until the first click.
	 */
	private int currentPos = -1;
	private List<String> items=new ArrayList<String>();
	private OnFilterItemClick onFilterItemClick;

	public FilterPopupWindow(Context context, List<String> tags) {

		super(context);
		// The tags are copied into this window's own list, so the caller's later changes to its
		// list don't reach the adapter.
		items.clear();
		items.addAll(tags);

		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_popup_filter, null);
		setContentView(view);
		RecyclerView recyclerView = (RecyclerView) view
				.findViewById(R.id.recyclerView);

		// Focusable and outside-touchable with a background set, so a touch outside the window
		// closes it.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));
		recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));


		FilterAdapter adapter = new FilterAdapter(this);
		recyclerView.setAdapter(adapter);
		adapter.setNewData(items);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The listener fires even when the same row is picked again; the rows are redrawn
				// only when the selection changes.
				if (onFilterItemClick != null) {
					onFilterItemClick.onClick(position);
				}
				if (currentPos != position) {
					currentPos = position;
					adapter.notifyDataSetChanged();
				}
				dismiss();
			}
		});
	}

	public void setOnFilterItemClick(OnFilterItemClick onFilterItemClick) {
		this.onFilterItemClick = onFilterItemClick;
	}

	private static class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
		/**
		 * Weak, so the adapter does not keep the window alive; if the window has been collected,
		 * convert skips the colouring.
		 */
		private WeakReference<FilterPopupWindow> windowWeakReference;

		public FilterAdapter(FilterPopupWindow context) {
			super(R.layout.layout_filter_item);
			windowWeakReference = new WeakReference<>(context);
		}

		@Override
		protected void convert(BaseViewHolder helper, String item) {
			helper.setText(R.id.tv_text, item);
			// The row at currentPos gets the theme colour and every other row is white.
			if (windowWeakReference.get() != null)
			helper.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, windowWeakReference.get().currentPos == helper.getAdapterPosition() ? R.color.theme : R.color.white));
		}
	}



	public interface OnFilterItemClick {
		public void onClick(int position);
	}
}
