/*
 * Shows courier companies in a full-width popup and turns a pick into a label update, a JSON
 * callback and a dismissal. The names list is built in the same order as companies, so a list
 * position indexes the company directly.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melterex.largefactory.R;
import com.melterex.largefactory.myorder.fragment.bean.ExpressCompany;

import java.util.ArrayList;
import java.util.List;

/**
 * The courier picker of the return waybill: lists the companies; a pick writes its name into the
 * label, hands the company as JSON to the listener and closes the popup. A null list shows none.
 */
public class ExpressCompanyPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    public interface ExpressSelectListener {
        void getExpressSelected(String json);
    }

    private final List<ExpressCompany> companies;
    private final ExpressSelectListener listener;
    private final TextView label;

    public ExpressCompanyPopupWindow(Context context, List<ExpressCompany> companies,
                                     ExpressSelectListener listener, TextView label) {
        super(context);
        // A null list becomes empty, so the loop and onItemClick never dereference null.
        this.companies = companies == null ? new ArrayList<ExpressCompany>() : companies;
        this.listener = listener;
        this.label = label;
        View view = LayoutInflater.from(context).inflate(R.layout.choose_list_popup, null);
        ((TextView) view.findViewById(R.id.choose_title)).setText(R.string.orders_choose_express);
        List<String> names = new ArrayList<String>();
        for (ExpressCompany company : this.companies) {
            names.add(company.getExpress_name());
        }
        ListView list = (ListView) view.findViewById(R.id.choose_list);
        // Each row is inflated from refuse_reason_item and shows the name in its reason_id text
        // view.
        list.setAdapter(new ArrayAdapter<String>(context, R.layout.refuse_reason_item, R.id.reason_id, names));
        list.setOnItemClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take touches and the back key; with the background drawable
        // set, a touch outside dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 2 picks the third company, matching the third name shown.
        ExpressCompany company = companies.get(position);
        if (label != null) {
            label.setText(company.getExpress_name());
        }
        // The whole company is serialized with Gson, so the listener gets every field, not just
        // the name; the label is optional and skipped when null.
        listener.getExpressSelected(new Gson().toJson(company));
        dismiss();
    }
}
