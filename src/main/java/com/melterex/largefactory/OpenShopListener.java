/*
 * Click handler that opens ShopFrontPageActivity for the shop in the refund details currently
 * loaded on the activity.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

class OpenShopListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;

    OpenShopListener(RefuseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, ShopFrontPageActivity.class);

        // refusedDetails is read at click time, so it must already be set. The shop id goes in
        // under the key "shopId".
        intent.putExtra("shopId", activity.refusedDetails.getShop_id());
        activity.startActivity(intent);
    }
}
