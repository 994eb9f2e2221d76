/*
 * Shows the reasons in a full-width popup list filled by RefuseReasonAdapter and listens to its
 * own rows; a row click looks the reason up by position and passes its id and title on. The
 * constructor does not show the popup.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.adapter.RefuseReasonAdapter;
import com.melterex.largefactory.myorder.fragment.bean.RefuseReason;

import java.util.List;

/**
 * The refund reason picker: lists the server's reasons; a pick hands the reason's id and title to
 * the callback, which closes the popup.
 */
public class RefuseReasonPopup extends PopupWindow implements AdapterView.OnItemClickListener {

    public interface ReasonCallback {
        void getReason(int reasonId, String title);
    }

    /**
     * onItemClick indexes this list by row position, so it must not change while the popup is
     * open.
     */
    private final List<RefuseReason> reasons;
    private final ReasonCallback callback;

    public RefuseReasonPopup(List<RefuseReason> reasons, Context context, ReasonCallback callback) {
        super(context);
        this.reasons = reasons;
        this.callback = callback;
        // Inflated without a parent, so the layout's root params are not applied; size comes from
        // setWidth and setHeight.
        View view = LayoutInflater.from(context).inflate(R.layout.choose_list_popup, null);
        ((TextView) view.findViewById(R.id.choose_title)).setText(R.string.orders_choose_reason);
        ListView list = (ListView) view.findViewById(R.id.choose_list);
        list.setAdapter(new RefuseReasonAdapter(context, reasons, R.layout.refuse_reason_item));
        list.setOnItemClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the list gets touches and the back key can close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // Besides the white look, a background lets outside touches dismiss the popup on older
        // platform versions.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RefuseReason reason = reasons.get(position);
        // The popup does not dismiss itself here.
        callback.getReason(reason.getDdrr_id(), reason.getDdrr_reason_title());
    }
}
