/*
 * Click handler for a brand entry that opens ProjectThree for that brand.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.ProjectThree;
import com.melterex.largefactory.home.fragment.bean.BrandListData;

class BrandClickListener implements View.OnClickListener {

    final BrandSpecialAdapter adapter;
    final BrandListData brandData;

    BrandClickListener(BrandSpecialAdapter adapter, BrandListData brandData) {
        this.adapter = adapter;
        this.brandData = brandData;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context starts the activity; the brand id goes in the "sid" extra, and the
        // flag extra is always 102.
        Intent intent = new Intent(adapter.context, ProjectThree.class);
        intent.putExtra("sid", brandData.getSa_id());
        intent.putExtra("flag", 102);
        adapter.context.startActivity(intent);
    }
}
