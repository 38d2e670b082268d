/*
 * Binds each post into an item_people_page row with its content, creation time and a nine-grid of
 * pictures. Tapping a picture sends an event carrying a photo-viewer fragment built from the
 * post's full image list and the tapped index. Whatever subscribes to that event opens the viewer;
 * the adapter does no navigation itself. Taps on the check-comment view go to the adapter's
 * item-child listener.
 */
package com.solritro.excavatorservice.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.circleimg.NineGridTestLayout;
import com.solritro.excavatorservice.widget.view.circleimg.OnItemPictureClickListener;

import java.util.ArrayList;
import java.util.List;

public class PeopleCircleAdapter extends BaseQuickAdapter<CommentModel, BaseViewHolder> {

    public PeopleCircleAdapter(List<CommentModel> data) {
        super(R.layout.item_people_page, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, CommentModel data) {
        helper.setText(R.id.content, data.getContent())
                .setText(R.id.time, data.getCreateTime());

        NineGridTestLayout view = helper.getView(R.id.grid_image);
        // A post with no images hides the grid with GONE instead of giving it an empty list.
        if (!CheckUtils.isEmpty(data.getImg())) {
            view.setListener(new OnItemPictureClickListener() {
                @Override
                public void onItemPictureClick(int position, int imgPosition, String imageUrl,
                                               List<String> image, ImageView imgView) {
                    // The listener captures this row's data, so the viewer always gets this post's
                    // whole image list and opens at imgPosition, whichever picture was tapped.
                    ArrayList<String> arrayList = (ArrayList<String>) data.getImg();
                    // The first argument is the event code that subscribers match on, so the
                    // receiving side must check for the same value.
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(PhotoViewFragment.newInstance(arrayList, imgPosition))));
                }
            });
            // The grid gets this row's layout position as well as its URL list, before the URLs
            // are set.
            view.setItemPosition(helper.getLayoutPosition());
            view.setUrlList(data.getImg());
        } else {
            view.setVisibility(View.GONE);

        }
        helper.addOnClickListener(R.id.check_comment);
    }

}
