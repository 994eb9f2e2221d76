/*
 * Handles a tap on a grid photo in ShowAllPhoto by adding it to or removing it from the shared
 * static selection, capped at PhotoConfig.num. It keeps the toggle, the choose marker and the ok
 * button's count in step with that selection.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.melterex.largefactory.photowindow.adapter.PhotoAdapter;
import com.melterex.largefactory.photowindow.SelectedImages;
import com.melterex.largefactory.photowindow.PhotoConfig;
import com.melterex.largefactory.photowindow.StringResolver;

class PhotoSelectListener implements PhotoAdapter.OnItemClickListener {
	final ShowAllPhoto photo;
	
	PhotoSelectListener(ShowAllPhoto show) {
		photo=show;
	}

	public void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, Button chooseBt) {
		// With num 9 and 9 already chosen, checking a tenth photo unchecks it, hides its marker,
		// shows the limit message and leaves the selection unchanged.
		if (SelectedImages.tempSelectBitmap.size() >= PhotoConfig.num
				&& isChecked) {
			chooseBt.setVisibility(View.GONE);
			toggleButton.setChecked(false);
			Toast.makeText(photo,
					StringResolver.getString("only_choose_num"),
					200).show();
			return;
		}

		if (isChecked) {
			chooseBt.setVisibility(View.VISIBLE);
			// The photo is found by grid position in the static dataList, so positions must match
			// that list's order.
			SelectedImages.tempSelectBitmap.add(ShowAllPhoto.dataList.get(position));
			// The button label is the resolved "finish" text plus the count, for example "(3/9)"
			// after a third pick.
			photo.okButton.setText(StringResolver.getString("finish")+ "(" + SelectedImages.tempSelectBitmap.size()
					+ "/" + PhotoConfig.num + ")");
		} else {
			chooseBt.setVisibility(View.GONE);
			SelectedImages.tempSelectBitmap
					.remove(ShowAllPhoto.dataList.get(position));
			photo.okButton.setText(StringResolver.getString("finish")+ "(" + SelectedImages.tempSelectBitmap.size()
					+ "/" + PhotoConfig.num + ")");
		}
		// isShowOkBt runs after both add and remove, so the ok button's state follows the new
		// count.
		photo.isShowOkBt();
	}

}
