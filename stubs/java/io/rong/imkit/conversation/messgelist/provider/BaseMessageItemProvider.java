// Stand-in for the RongCloud IM SDK (io.rong), not served here: there is no IM server to reach.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

/** Draws one message type T in the message list and gives its one-line summary. */
public abstract class BaseMessageItemProvider<T extends MessageContent> {

    /** How the list shows messages of this type. */
    public static class Config {
        public boolean showReadState;
    }

    protected final Config mConfig = new Config();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content,
                                                         UiMessage message, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    /** Returns true when the click was handled. */
    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage message, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    /** Whether this provider draws messageContent. */
    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T content);
}
