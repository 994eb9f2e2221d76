/*
 * Shows a list of TimeLines as rows of station and time, each with a coloured node on a time line.
 * Only position 0 is highlighted: red text and a red node. The other rows get dark grey text and a
 * light grey node. Every colour is set on each call, so a recycled first row does not carry its
 * red into another position.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.myorder.fragment.bean.TimeLines;

import java.util.List;

/**
 * The rows of a logistics trace in the order given (the details screen hands them newest first):
 * where the parcel was and when, on a time line whose first node is marked.
 */
public class TraceListAdapter extends BaseAdapter {

    private final List<TimeLines> traces;
    private final LayoutInflater inflater;

    public TraceListAdapter(List<TimeLines> traces, Context context) {
        this.traces = traces;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return traces == null ? 0 : traces.size();
    }

    @Override
    public Object getItem(int position) {
        return traces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.trace_list_item, parent, false);
        }
        TimeLines trace = traces.get(position);
        TextView station = (TextView) convertView.findViewById(R.id.trace_station);
        TextView time = (TextView) convertView.findViewById(R.id.trace_time);
        View node = convertView.findViewById(R.id.trace_node);
        station.setText(trace.getAcceptStation());
        String acceptTime = trace.getAcceptTime();
        // Every "T" is replaced by a space, which turns a date-time separator into a gap. A null
        // time shows as empty text.
        time.setText(acceptTime == null ? "" : acceptTime.replace("T", " "));
        // The same colour feeds the node on every row but the text only on the first row.
        int colour = position == 0 ? Color.rgb(217, 24, 34) : Color.rgb(153, 153, 153);
        station.setTextColor(position == 0 ? colour : Color.rgb(51, 51, 51));
        node.setBackgroundColor(colour);
        return convertView;
    }
}
