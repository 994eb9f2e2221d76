/*
 * Shows a list of goods attributes in a full-width popup that opens with its own animation style.
 * The close icon, the close button and any touch on the content all report click code 10 to the
 * caller's listener. These handlers only report the code, so closing is left to that listener.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.melterex.largefactory.R;
import com.melterex.largefactory.adapter.GoodsAttrAdapter;
import com.melterex.largefactory.commodity.fragment.bean.GoodsAttr;

import java.util.List;

public class ProductParametersPopup extends PopupWindow {
    private View contentView;
    private ImageView closeView;
    private MyListView listView;
    private List<GoodsAttr> attrs;
    /**
     * Left package-private, like clickCode, so the click and touch helpers can set the code and
     * call it.
     */
    ClickListener listener;
    int clickCode;
    private GoodsAttrAdapter adapter;
    private LinearLayout container;
    private Button closeButton;

    public ProductParametersPopup(Context context, List<GoodsAttr> attrs, ClickListener listener) {
        super(context);
        this.attrs = attrs;
        this.listener = listener;
        // Views must be inflated before the adapter is attached and listeners are set, because
        // both use the fields that initViews fills.
        initViews(context);
        adapter = new GoodsAttrAdapter(context, attrs, R.layout.fragment_commodity_popupwindow_listview_item);
        listView.setAdapter(adapter);

        closeView.setOnClickListener(new CloseIconClickListener(this));
        setupWindow(context);
        bindListeners(context);

    }


    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the popup's own width and height settings decide its
        // size.
        contentView = inflater.inflate(R.layout.fragment_commodity_productparameters, null);
        closeView = (ImageView) contentView.findViewById(R.id.fragment_commodity_product_close);
        listView = (MyListView) contentView.findViewById(R.id.fragment_commodity_product_listview);
        closeButton = (Button) contentView.findViewById(R.id.btn_close);
    }

    private void bindListeners(Context context) {
        closeButton.setOnClickListener(new CloseButtonClickListener(this));
        contentView.setOnTouchListener(new TouchDismissListener(this));
    }

    private void setupWindow(Context context) {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is focusable and needs the input method, and the window is panned rather than
        // resized when the soft keyboard opens.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.mypopwindow_anim_style);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public interface ClickListener {
        void click(int clickCode);
    }

}
