/*
 * Exercises the goods page, CommodityDetailsActivity, whose content lives in its first fragment.
 * Tests open a goods item, reach that fragment's private popups through ReflectionHelpers, tap
 * chips and buttons, then check the views or the store behind BuyTestBase. A popup field is read
 * only after the view that shows it has been clicked, so openSpecPopup and the freight test always
 * click first and read second. Cart, follow and freight results come back asynchronously and are
 * checked through waitFor, while name, price and chip colours are read at once.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.view.WheelView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The goods page: details, colour and size, add to cart, follow, freight. */
public class ProductDetailsTest extends BuyTestBase {

    /**
     * The goods views live in fragment 0, not in the activity's own layout. getView returns null
     * until that fragment's view exists.
     */
    private static View fragmentView(CommodityDetailsActivity activity) {
        return activity.fragments.get(0).getView();
    }

    /** Opens the colour/size popup from the goods page and returns its content. */
    private static View openSpecPopup(CommodityDetailsActivity activity) {
        fragmentView(activity).findViewById(R.id.commodity_rl_yanse).performClick();
        // colorSizeDialog is a private field of the fragment. It is read after the click that
        // shows the popup.
        PopupWindow popup = ReflectionHelpers.getField(activity.fragments.get(0), "colorSizeDialog");
        return popup.getContentView();
    }

    /** Taps a colour (gv_color) or size (gv_demens) chip and returns the chips as they show now. */
    private static List<View> tapChip(View popup, int grid, int index) {
        // Each chip's clickable part is its R.id.layout child, not the grid cell itself.
        rows((GridView) popup.findViewById(grid)).get(index).findViewById(R.id.layout).performClick();
        // The returned chips belong to the other grid: picking a colour changes which sizes can be
        // chosen, and the reverse. Callers therefore see the grid the tap affected.
        return rows((GridView) popup.findViewById(grid == R.id.gv_color ? R.id.gv_demens : R.id.gv_color));
    }

    @Test
    public void detailsShowTheGoodsNameAndPrice() throws Exception {
        CommodityDetailsActivity activity = openGoods(1);

        assertEquals("纯棉圆领T恤", text(activity, R.id.commodity_names));
        assertEquals("起批价:¥39.0", text(activity, R.id.commodity_pfmoney));
    }

    @Test
    public void choosingAColourGreysOutTheSizesWithoutStock() throws Exception {
        View popup = openSpecPopup(openGoods(1));

        // Tapping colour index 0 returns the size chips, whose text colour now shows each size's
        // availability.
        List<View> sizes = tapChip(popup, R.id.gv_color, 0);

        // 白色 has no L in stock; M and XL stay available.
        assertEquals("L", text(sizes.get(1), R.id.ItemText));
        // #999999 marks a size without stock; sizes still in stock stay Color.BLACK.
        assertEquals(Color.parseColor("#999999"), ((TextView) sizes.get(1).findViewById(R.id.ItemText)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) sizes.get(0).findViewById(R.id.ItemText)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) sizes.get(2).findViewById(R.id.ItemText)).getCurrentTextColor());
    }

    @Test
    public void addToCartPutsTheSkuAndQuantityInTheCartAndRaisesTheBadge() throws Exception {
        // The user logs in first, because a logged-out add goes to the login instead, as a later
        // test shows.
        login();
        openMain();
        CommodityDetailsActivity activity = openGoods(1);
        View popup = openSpecPopup(activity);
        // Colour index 1 with size index 2 selects the sku stored in the cart as 1-6.
        tapChip(popup, R.id.gv_color, 1);
        tapChip(popup, R.id.gv_demens, 2);
        // Two taps of getcolors_sub bring the quantity to the 3 asserted below.
        popup.findViewById(R.id.fragment_commodity_getcolors_sub).performClick();
        popup.findViewById(R.id.fragment_commodity_getcolors_sub).performClick();

        // btn_confirm sends the selected sku and quantity.
        popup.findViewById(R.id.btn_confirm).performClick();

        waitFor("cart item", () -> cartItem("1-6") != null);
        assertEquals(3, cartItem("1-6").get("num").getAsInt());
        // The badge in tv_number must follow the new cart line and read 3.
        waitFor("badge", () -> text(activity, R.id.tv_number).equals("3"));
    }

    @Test
    public void aCountChangedInTheCartIsNotTheQuantityAddedOnTheGoodsPage() throws Exception {
        // A cart line for sku 2-1 with count 2 is put in place first, so the cart screen has a
        // line to change.
        inCart(2, "2-1", 2);
        login();
        openMain();
        CommodityDetailsActivity activity = openGoods(1);
        View popup = openSpecPopup(activity);
        tapChip(popup, R.id.gv_color, 1);
        tapChip(popup, R.id.gv_demens, 2);
        // The popup is closed with getcolors_close rather than btn_confirm. The chosen spec stays
        // selected, but nothing is added here.
        popup.findViewById(R.id.fragment_commodity_getcolors_close).performClick();
        // To the cart and one more T恤 there, then back.
        activity.findViewById(R.id.my_received).performClick();
        // The cart screen is built from the intent the my_received tap started.
        TruckActivity cart = Robolectric.buildActivity(TruckActivity.class, nextStarted(activity)).setup().get();
        waitFor("cart", () -> ((android.widget.ExpandableListView) cart.findViewById(R.id.exListView)).getExpandableListAdapter() != null);
        ((com.melterex.largefactory.adapter.CartExpandableAdapter) ((android.widget.ExpandableListView) cart.findViewById(R.id.exListView))
                .getExpandableListAdapter()).getChildView(0, 0, false, null, null).findViewById(R.id.tv_add).performClick();
        waitFor("cart count", () -> store().find("carts", "sn", "2-1").get("num").getAsInt() == 3);

        // Back on the goods page, commodity_shoppingcart adds the spec still selected in the
        // popup.
        activity.findViewById(R.id.commodity_shoppingcart).performClick();

        waitFor("added", () -> cartItem("1-6") != null);
        // The added count is the page's own quantity, 1, not the 3 set in the cart.
        assertEquals(1, cartItem("1-6").get("num").getAsInt());
    }

    @Test
    public void addToCartWhileLoggedOutGoesToTheLogin() throws Exception {
        // There is no login() call here, so the add must be turned away.
        CommodityDetailsActivity activity = openGoods(1);

        activity.findViewById(R.id.commodity_shoppingcart).performClick();

        Intent started = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertNull(cartItem("1-1"));
    }

    @Test
    public void aMemberPricedGoodsWithoutGradePricesShowsAndComesBackFromTheLogin() throws Exception {
        // The stored goods is changed before the page opens, so the page reads priceType 1 on its
        // first load.
        store().find("goods", "id", 1).addProperty("priceType", 1);
        CommodityDetailsActivity activity = openGoods(1);
        assertEquals("纯棉圆领T恤", text(activity, R.id.commodity_names));

        activity.findViewById(R.id.commodity_shoppingcart).performClick();
        Intent started = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // Delivering a cancelled login result must leave the page still showing the goods.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals("纯棉圆领T恤", text(activity, R.id.commodity_names));
    }

    @Test
    public void moreThanTheStockIsRefused() throws Exception {
        login();
        openMain();
        // 29 pieces of 1-1 are already in the cart, and the one getcolors_sub tap below raises the
        // quantity being added on top of them.
        inCart(1, "1-1", 29);
        CommodityDetailsActivity activity = openGoods(1);
        View popup = openSpecPopup(activity);
        // Colour 0 with size 0 selects the same sku, 1-1, that is already in the cart.
        tapChip(popup, R.id.gv_color, 0);
        tapChip(popup, R.id.gv_demens, 0);
        popup.findViewById(R.id.fragment_commodity_getcolors_sub).performClick();

        popup.findViewById(R.id.btn_confirm).performClick();

        waitFor("refusal", () -> ShadowToast.showedToast("添加失败"));
        // The refusal leaves the existing cart line untouched at 29.
        assertEquals(29, cartItem("1-1").get("num").getAsInt());
    }

    @Test
    public void followThenUnfollowFlipsTheFollowState() throws Exception {
        login();
        CommodityDetailsActivity activity = openGoods(2);
        // my_shipped is the follow toggle on this page; each tap flips the follow state.
        View follow = activity.findViewById(R.id.my_shipped);

        follow.performClick();
        waitFor("followed", () -> text(fragmentView(activity), R.id.commodity_rl_guanzhu).equals("关注数:1人"));
        // The follow is also stored as a follows row for goods 2, which the second tap removes.
        assertNotNull(store().find("follows", "goodsId", 2));

        follow.performClick();
        waitFor("unfollowed", () -> text(fragmentView(activity), R.id.commodity_rl_guanzhu).equals("关注数:0人"));
        assertNull(store().find("follows", "goodsId", 2));
    }

    @Test
    public void theFreightEstimateForAChosenCityShowsTheServersAmount() throws Exception {
        CommodityDetailsActivity activity = openGoods(1);
        // The address view shows the private addressDialog picker, which is read after the click,
        // as with the spec popup.
        fragmentView(activity).findViewById(R.id.address).performClick();
        PopupWindow picker = ReflectionHelpers.getField(activity.fragments.get(0), "addressDialog");
        View content = picker.getContentView();

        // 广东省, 深圳市: the shop is in 上海.
        ((WheelView) content.findViewById(R.id.id_province)).setCurrentItem(2);
        ((WheelView) content.findViewById(R.id.id_city)).setCurrentItem(1);
        // ib_confirm applies the wheel selection; the label joins province and city with a hyphen.
        content.findViewById(R.id.ib_confirm).performClick();

        assertEquals("广东省-深圳市", text(fragmentView(activity), R.id.select_address));
        // The expected text is built with AppUtils.getNumber(12f), so the check follows the app's
        // own number format.
        waitFor("freight", () -> text(fragmentView(activity), R.id.freight).equals("运费:" + AppUtils.getNumber(12f)));
    }
}
