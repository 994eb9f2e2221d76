package com.melterex.largefactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.view.CustomDialog;


class RefuseFreightClickListener implements View.OnClickListener {

    /**
     *  activity的引用
     */
    final OrderDetailsActivity activity;

    /**
     *  运费
     */
    final float freight;

    RefuseFreightClickListener(OrderDetailsActivity activity, float freight) {
        this.activity = activity;
        this.freight = freight;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder3 = new CustomDialog
                .Builder(activity);
        builder3.setTitle("申请退运费");

        LayoutInflater inflater = (LayoutInflater)
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.refuse_freight_layout, null);
        builder3.setContentView(view);

        EditText  freight_refuse =  (EditText)view.findViewById(R.id.freight_refuse);

        // A "0" is put before the formatted value only when the freight is below 1.
        if(freight<1){
            freight_refuse.setText("0"+ AppUtils.getNumber(freight));
        }else {
            freight_refuse.setText(AppUtils.getNumber(freight));
        }

        // Select-all lets the user overwrite the suggested amount at once.
        freight_refuse.setSelectAllOnFocus(true);
        // set the confirm button
        builder3.setPositiveButton("申请",
                new RefuseFreightConfirmListener(RefuseFreightClickListener.this,freight_refuse));

        // 取消
        builder3.setNegativeButton("取消",
                new DismissRefuseFreightListener(RefuseFreightClickListener.this));

        // create the dialog and show it
        builder3.create().show();
        // The keyboard is shown 200 ms later on the thread that owns the view, after the dialog has
        // appeared, so the field can take focus.
        freight_refuse.postDelayed(new ShowKeyboardTask(RefuseFreightClickListener.this,freight_refuse), 200);
    }
}
