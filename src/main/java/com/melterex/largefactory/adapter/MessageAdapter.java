/*
 * Binds each MessageInfos to a row that GenericAdapter has already built, fetching the views
 * through BaseViewHolder. The add time is turned into a string and formatted by
 * AppUtils.getDateToString.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.messagebean.MessageInfos;

import java.util.List;

/**
 * Rows of the message list: title, time, and a red mark on the unread ones (mu_is_look 0).
 */
public class MessageAdapter extends GenericAdapter<MessageInfos> {
	public MessageAdapter(Context context, List<MessageInfos> items, int layoutId) {
		super(context, items, layoutId);
	}

	@Override
	protected void bindView(BaseViewHolder h, int position) {
		MessageInfos message = items.get(position);
		TextView title = h.getView(R.id.message_item_title);
		TextView time = h.getView(R.id.message_item_time);
		View unread = h.getView(R.id.message_item_unread);
		title.setText(message.getM_title());
		// Concatenating with "" turns the time value into a String, whatever its numeric type.
		time.setText(AppUtils.getDateToString(message.getMu_add_time() + ""));
		// The mark is set in both states because rows are reused. GONE means a read row does not
		// keep empty space for the mark.
		unread.setVisibility(message.getMu_is_look() == 0 ? View.VISIBLE : View.GONE);
	}
}
