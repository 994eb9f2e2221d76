/*
 * Binds first-level category names into a list and highlights one selected row, whose index the
 * adapter holds and its caller sets.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.fragment.bean.CategoryOne_Infos;

import java.util.List;

public class CategoryOneAdapter extends GenericAdapter<CategoryOne_Infos> {
    private int selectedPosition = 0;
    private Context mContext;

    public CategoryOneAdapter(Context context, List<CategoryOne_Infos> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindView(BaseViewHolder viewHolder, int position) {
        TextView tv = (TextView) viewHolder.getView(R.id.fragment_goods_listview_txt);
        LinearLayout ll = (LinearLayout) viewHolder.getView(R.id.ll_backgroud);
        CategoryOne_Infos data = items.get(position);
        tv.setText(data.getCat_app_abbreviation());
        // Each bind first resets the normal text color and background, since a recycled row may
        // still carry the highlight from an earlier position; only then is the selected row
        // restyled in red on white.
        tv.setTextColor(mContext.getResources().getColor(R.color.tv_Black2));
        tv.setBackgroundResource(R.color.bg_Gray_light);
        if (selectedPosition == position) {
            tv.setTextColor(mContext.getResources().getColor(R.color.tv_Red));
            tv.setBackgroundResource(R.color.tv_White);
        }
    }


    /**
     * Only stores the index; the list is not redrawn until the caller refreshes the adapter.
     */
    public void setSelectItem(int position) {
        selectedPosition = position;
    }


    public int getSelectItem() {
        return selectedPosition;
    }
}
