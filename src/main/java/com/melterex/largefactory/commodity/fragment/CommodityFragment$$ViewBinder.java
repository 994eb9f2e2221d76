/*
 * Binds the views of a CommodityFragment's inflated layout into its fields, and clears them again.
 * bind looks up each view by resource id in source through the Finder, casts it to the declared
 * type of the matching field and assigns it. unbind sets the same 25 fields back to null. The two
 * methods must stay in step with each other and with the @Bind annotations in CommodityFragment:
 * ids, field names and types have to match exactly.
 */
package com.melterex.largefactory.commodity.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.melterex.largefactory.R;
import com.melterex.largefactory.view.SlideDetailsLayout;

/*第二个参数就是我们要findView的目标*/
public class CommodityFragment$$ViewBinder<T extends CommodityFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each statement resolves one required view. findRequiredView fails with an error naming the
     * quoted field when the id is absent from source. castView reports the same description when
     * the view's type does not match the field. The outer (View) cast only narrows the lookup
     * result before the generic cast.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
       // CommodityFragment.onCreateView calls ButterKnife.bind(this, rootView), so source is the
       // inflated fragment_commodity layout and every id below must exist in it.
       target.mChanpin= finder.castView((View) finder.findRequiredView(source,R.id.commodity_rl_cpcs,"field 'mChanpin'"),R.id.commodity_rl_cpcs,"field 'mChanpin'");
       target.mYanse=finder.castView((View) finder.findRequiredView(source,R.id.commodity_rl_yanse,"field 'mYanse'"),R.id.commodity_rl_yanse,"field 'mYanse'");
       target.colorAndDemins=finder.castView((View) finder.findRequiredView(source,R.id.commodity_rl_xuanze,"field 'colorAndDemins'"),R.id.commodity_rl_xuanze,"field 'colorAndDemins'");
       target.collectionView=finder.castView((View) finder.findRequiredView(source,R.id.commodity_rl_guanzhu,"field 'collectionView'"),R.id.commodity_rl_guanzhu,"field 'collectionView'");
       target.mLogo=finder.castView((View) finder.findRequiredView(source,R.id.commodity_logo,"field 'mLogo'"),R.id.commodity_logo,"field 'mLogo'");
       target.mShopName=finder.castView((View) finder.findRequiredView(source,R.id.commodity_tradename,"field 'mShopName'"),R.id.commodity_tradename,"field 'mShopName'");
       target.goodsPrice=finder.castView((View) finder.findRequiredView(source,R.id.commodity_pfmoney,"field 'goodsPrice'"),R.id.commodity_pfmoney,"field 'goodsPrice'");
       target.goodsMarketPrice=finder.castView((View) finder.findRequiredView(source,R.id.commodity_scmoney,"field 'goodsMarketPrice'"),R.id.commodity_scmoney,"field 'goodsMarketPrice'");
       target.goodsName=finder.castView((View) finder.findRequiredView(source,R.id.commodity_names,"field 'goodsName'"),R.id.commodity_names,"field 'goodsName'");
       target.noteLayout=finder.castView((View) finder.findRequiredView(source,R.id.note_grid,"field 'noteLayout'"),R.id.note_grid,"field 'noteLayout'");
       target.mIfication=finder.castView((View) finder.findRequiredView(source,R.id.commodity_classification,"field 'mIfication'"),R.id.commodity_classification,"field 'mIfication'");
       target.mShop=finder.castView((View) finder.findRequiredView(source,R.id.commodity_goshopping,"field 'mShop'"),R.id.commodity_goshopping,"field 'mShop'");
       target.select_address=finder.castView((View) finder.findRequiredView(source,R.id.select_address,"field 'select_address'"),R.id.select_address,"field 'select_address'");
       target.address=finder.castView((View) finder.findRequiredView(source,R.id.address,"field 'address'"),R.id.address,"field 'address'");
       target.freight=finder.castView((View) finder.findRequiredView(source,R.id.freight,"field 'freight'"),R.id.freight,"field 'freight'");
       target.goods_weight=finder.castView((View) finder.findRequiredView(source,R.id.goods_weight,"field 'goods_weight'"),R.id.goods_weight,"field 'goods_weight'");
       target.goods_brand=finder.castView((View) finder.findRequiredView(source,R.id.goods_brand,"field 'goods_brand'"),R.id.goods_brand,"field 'goods_brand'");
       target.goods_number=finder.castView((View) finder.findRequiredView(source,R.id.goods_number,"field 'goods_number'"),R.id.goods_number,"field 'goods_number'");
       target.local_address=finder.castView((View) finder.findRequiredView(source,R.id.local_address,"field 'local_address'"),R.id.local_address,"field 'local_address'");
       target.wholesaleNote=finder.castView((View) finder.findRequiredView(source,R.id.wholesaleNote,"field 'wholesaleNote'"),R.id.wholesaleNote,"field 'wholesaleNote'");
       // goods_desc becomes the WebView that configureWebView sets up right after binding, so this
       // assignment must have run before that call.
       target.webView=finder.castView((View) finder.findRequiredView(source,R.id.goods_desc,"field 'webView'"),R.id.goods_desc,"field 'webView'");
       target.up_arrow=finder.castView((View) finder.findRequiredView(source,R.id.up_arrow,"field 'up_arrow'"),R.id.up_arrow,"field 'up_arrow'");
       // scrollviewcontainer becomes the SlideDetailsLayout whose listener, smoothOpen and
       // smoothClose the fragment uses for the details toggle.
       target.slideDetailsLayout=finder.castView((View) finder.findRequiredView(source,R.id.scrollviewcontainer,"field 'slideDetailsLayout'"),R.id.scrollviewcontainer,"field 'slideDetailsLayout'");
       target.min_number=finder.castView((View) finder.findRequiredView(source,R.id.min_number,"field 'min_number'"),R.id.min_number,"field 'min_number'");
       target.commodity_vip_price=finder.castView((View) finder.findRequiredView(source,R.id.commodity_vip_price,"field 'commodity_vip_price'"),R.id.commodity_vip_price,"field 'commodity_vip_price'");

    }

    /**
     * Nulls every field assigned in bind, in the same order, so the fragment no longer holds these
     * views. Any fragment code that reads one of these fields afterwards sees null.
     */
    @Override
    public void unbind(T target) {
        target.mChanpin=null;
        target.mYanse=null;
        target.colorAndDemins=null;
        target.collectionView=null;
        target.mLogo=null;
        target.mShopName=null;
        target.goodsPrice=null;
        target.goodsMarketPrice=null;
        target.goodsName=null;
        target.noteLayout=null;
        target.mIfication=null;
        target.mShop=null;
        target.select_address=null;
        target.address=null;
        target.freight=null;
        target.goods_weight=null;
        target.goods_brand=null;
        target.goods_number=null;
        target.local_address=null;
        target.wholesaleNote=null;
        target.webView=null;
        target.up_arrow=null;
        target.slideDetailsLayout=null;
        target.min_number=null;
        target.commodity_vip_price=null;
    }
}
