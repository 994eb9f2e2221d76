/*
 * Switches ShopFrontPageActivity between the all-products tab and the catalogue tab. Each tab
 * replaces the content frame with its own fragment, which is created on first use and kept on the
 * activity.
 */
package com.melterex.largefactory;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioGroup;

import com.melterex.largefactory.shopfrontpage.fragment.ShopCatalogueFragment;
import com.melterex.largefactory.shopfrontpage.fragment.ShopSearchResultsGridViewFragment;

class ShopTabCheckListener implements RadioGroup.OnCheckedChangeListener{
	final ShopFrontPageActivity activity;
	ShopTabCheckListener(ShopFrontPageActivity activity){
		this.activity=activity;
	}
	 @Override
     public void onCheckedChanged(RadioGroup group, int checkedId) {
           switch (checkedId) {
           // The all-products tab shows the mDaohang bar and reuses searchResultsFragment if it
           // already exists, so its state survives tab switches.
           case R.id.shopfrontpage_quanbu2: {
        	   activity.mDaohang.setVisibility(View.VISIBLE);
        	   if(null==activity.searchResultsFragment||activity.searchResultsFragment==null){
                   activity.searchResultsFragment=new ShopSearchResultsGridViewFragment();
             }
              activity.transaction=activity.getSupportFragmentManager().beginTransaction(); 
              // replace swaps out whichever fragment is in the frame. The transaction is stored on
              // the activity and committed only after the tab styling below.
              activity.transaction.replace(R.id.shopfrontpage_fl, activity.searchResultsFragment);
              // The selected tab's text uses #d91822 and the other uses #333333. The catalogue
              // button also gets the normal_catelog icon.
              activity.mRadioButton.setTextColor(Color.parseColor("#d91822"));
            	activity.mRadioButton2.setTextColor(Color.parseColor("#333333"));
            	Drawable drawable=activity.getResources().getDrawable(R.drawable.normal_catelog);
            	// setCompoundDrawables shows nothing without bounds, so bounds are set before the
            	// icon is assigned.
            	drawable.setBounds(0,0,drawable.getMinimumHeight(),drawable.getMinimumWidth());  
            	activity.mRadioButton2.setCompoundDrawables(null, drawable, null, null);
              activity.transaction.commit();
              break;
           }
           case R.id.shopfrontpage_mulu2: {
        	   // The catalogue tab hides the bar, gives the second button the press_catelog icon
        	   // and highlight colour, and reuses catalogueFragment once created.
        	   activity.mDaohang.setVisibility(View.GONE);
            	activity.mRadioButton.setTextColor(Color.parseColor("#333333"));
            	Drawable drawable=activity.getResources().getDrawable(R.drawable.press_catelog);
            	drawable.setBounds(0,0,drawable.getMinimumHeight(),drawable.getMinimumWidth());  
            	activity.mRadioButton2.setCompoundDrawables(null, drawable, null, null);
            	activity.mRadioButton2.setTextColor(Color.parseColor("#d91822"));
            	if(null==activity.catalogueFragment||activity.catalogueFragment==null){
                   activity.catalogueFragment=new ShopCatalogueFragment();
             }
              activity.transaction=activity.getSupportFragmentManager().beginTransaction(); 
              activity.transaction.replace(R.id.shopfrontpage_fl, activity.catalogueFragment);
              activity.transaction.commit();
              break;
           }
           }
          }

}
