/*
 * Binds each UserAddressInfo to a row and turns the row's default checkbox, edit control and
 * delete control into click(position, flag) calls on the listener given at construction.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.userbean.UserAddressInfo;

import java.util.List;

/**
 * The receiving addresses: consignee, phone and address, with "default" (flag 20), "edit" (19)
 * and "delete" (18), each told to the AddressItemListener with the row's position.
 */
public class AddressAdapter extends GenericAdapter<UserAddressInfo> {

	private AddressItemListener listener;

	public interface AddressItemListener {
		void click(int position, int flag);
	}

	public AddressAdapter(Context context, List<UserAddressInfo> items, int layoutRes, AddressItemListener listener) {
		super(context, items, layoutRes);
		this.listener = listener;
	}

	@Override
	protected void bindView(BaseViewHolder holder, int position) {
		// The name, mobile and address lines below read this item; the address joins province,
		// city, country name and street with no separators.
		UserAddressInfo info = items.get(position);
		((TextView) holder.getView(R.id.address_item_name)).setText(info.getUa_consignee());
		((TextView) holder.getView(R.id.address_item_mobile)).setText(String.valueOf(info.getUa_mobile()));
		((TextView) holder.getView(R.id.address_item_address)).setText(info.getUa_province_name()
				+ info.getUa_city_name() + info.getUa_country_name() + info.getUa_address());
		CheckBox isDefault = holder.getView(R.id.address_item_default);
		// Checked only when ua_is_default is 1; a click toggles the box on screen before the
		// listener hears flag 20, and the next bind shows the stored value again.
		isDefault.setChecked(info.getUa_is_default() == 1);
		// Each bind creates new listeners that carry the current position, because recycled row
		// views are bound to other items.
		isDefault.setOnClickListener(new AddressActionListener(this, position, 20));
		holder.getView(R.id.address_item_edit).setOnClickListener(new AddressActionListener(this, position, 19));
		holder.getView(R.id.address_item_delete).setOnClickListener(new AddressActionListener(this, position, 18));
	}

	/** Tells the listener which action a row's control asked for. */
	static class AddressActionListener implements View.OnClickListener {
		final AddressAdapter adapter;
		final int position;
		final int flag;

		AddressActionListener(AddressAdapter adapter, int position, int flag) {
			this.adapter = adapter;
			this.position = position;
			this.flag = flag;
		}

		@Override
		public void onClick(View v) {
			// The position was captured at bind time, so it stays correct only while the items are
			// unchanged since that bind.
			adapter.listener.click(position, flag);
		}
	}
}
