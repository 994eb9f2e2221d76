/*
 * Opens a dialog for typing a product's quantity when a row's number view is tapped. The field
 * starts with the number the row shows, and the dialog's own minus and plus buttons change only
 * that text. The count reaches the adapter's ModifyCountListener only through
 * EditNumberConfirmListener, which reads this object's adapter, holder and positions, so nothing
 * changes until the user confirms.
 */
package com.melterex.largefactory.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melterex.largefactory.R;
import com.melterex.largefactory.view.CustomDialog;


class EditNumberClickListener implements View.OnClickListener {
    final CartExpandableAdapter adapter;
    final CartExpandableAdapter.ChildViewHolder viewHolder;
    final int groupPosition;
    final int childPosition;

    EditNumberClickListener(CartExpandableAdapter adapter, final CartExpandableAdapter.ChildViewHolder viewHolder, final int groupPosition, final int childPosition) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the adapter's context, so that context must be able to show
        // dialogs.
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(adapter.context);  
        customBuilder.setTitle("修改商品的数量");  
        LayoutInflater inflater = (LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
        View addgroup = inflater.inflate(R.layout.changnumber, null);  
        customBuilder.setContentView(addgroup);    
        final EditText input = (EditText) addgroup.findViewById(R.id.tv_num);    
        input.setText(viewHolder.numberView.getText().toString());  
        // Selecting all on focus lets a typed number replace the old one instead of being appended
        // to it.
        input.setSelectAllOnFocus(true);
        TextView reduce = (TextView) addgroup.findViewById(R.id.reduce);
        TextView add = (TextView) addgroup.findViewById(R.id.add);
        
        // Both button listeners receive this object so they can reach the adapter, holder and row
        // positions.
        customBuilder.setPositiveButton("确定", new EditNumberConfirmListener(this, input));
        customBuilder.setNegativeButton("取消", new EditNumberCancelListener(this));
        Dialog d = customBuilder.create();   
        d.show(); 
        // The keyboard is shown after 200 ms, once the dialog is up, on the thread that owns the
        // view.
        input.postDelayed(new ShowKeyboardTask(this, input), 200);
        // The minus and plus buttons ignore a tap while the input is empty or not a number.
        reduce.setOnClickListener(new MinusClickListener(this, input));
        
        add.setOnClickListener(new PlusClickListener(this, input));
        
    }
}
