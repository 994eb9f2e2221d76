/*
 * Shows a list of ProductListData, one product_listview_item row per entry with the entry's title
 * and a nested GoodsLayout of its goods. getView reuses a recycled row's ViewHolder from the tag,
 * sets the title text, creates a new GoodsAdapter over the goods on every call, and hooks a
 * ProductSpecialClickListener carrying this adapter and the entry onto the row's LinearLayout.
 */
package com.melterex.largefactory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.R;
import com.melterex.largefactory.home.fragment.bean.ProductListData;
import com.melterex.largefactory.home.fragment.bean.ProductsGoods;
import com.melterex.largefactory.view.GoodsLayout;

import java.util.List;

/**
 * 产品专题适配器
 */
public class ProductSpecialAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    private List<ProductListData> productList;
    private GoodsAdapter goodsAdapter;

    public ProductSpecialAdapter(Context context,
                                 List<ProductListData> productList) {
        this.productList = productList;
        this.context = context;
        // LayoutInflater.from(context) gives the same service the other adapters fetch through
        // getSystemService.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView never indexes it.
        return productList == null ? 0 : productList.size();
    }

    @Override
    public ProductListData getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate only when nothing is recycled; the holder kept in the tag spares later calls the
        // view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.product_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 获取每个控件的数据
        final ProductListData productListData = productList.get(position);
        // The title and goods are read once here and used for both the outer text and the inner
        // adapter.
        final String subjectName = productListData.getSa_title();
        final List<ProductsGoods> goods = productListData.getGoods();
        // outer bind data
        holder.subjectNameCount.setText(subjectName);
        // bind inner data
        GoodsAdapter goodsAdapter = new GoodsAdapter(context, goods);
        // A new GoodsAdapter on every call rebinds a recycled row's nested layout to this entry's
        // goods instead of the previous entry's.
        holder.goodsLayout.setAdapter(goodsAdapter);
        // The listener is attached to the product_ll container, not to the title or the goods, and
        // is replaced on every bind so it always carries this entry.
        holder.product_ll.setOnClickListener(new ProductSpecialClickListener(this, productListData));
        return convertView;
    }

    /**
     * ViewHolder
     */
    public class ViewHolder {
        /**
         * These three fields are filled by ButterKnife.bind from the inflated row and must match
         * ids in product_listview_item.
         */
        @Bind(R.id.product_serialName)
        TextView subjectNameCount;
        @Bind(R.id.goodsLayout)
        GoodsLayout goodsLayout;

        @Bind(R.id.product_ll)
        LinearLayout product_ll;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
