/*
 * Binds a list of refund reasons, one TextView per row showing each RefuseReason's reason title,
 * with the row layout id taken from the constructor and no click handling set here.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.myorder.fragment.bean.RefuseReason;

import java.util.List;

public class RefuseReasonAdapter extends GenericAdapter<RefuseReason> {

	public RefuseReasonAdapter(Context context, List<RefuseReason> models,
			int res) {
		super(context, models, res);
	}
    @Override
    protected void bindView(BaseViewHolder holder,int position) {
        TextView reason = holder.getView(R.id.reason_id);
        RefuseReason refuseReason = items.get(position);
        reason.setText(refuseReason.getDdrr_reason_title());
    }
}
