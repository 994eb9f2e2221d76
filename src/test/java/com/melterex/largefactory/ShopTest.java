/*
 * Robolectric tests of the shop front page against the shop server. Each opens a shop by id
 * through shop(), then checks its goods order under the price and sales tabs, paging with the end
 * notice, catalogue links, an in-shop search and following. Expected results come from the
 * server's reset data, and some tests change the store before opening the page.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melterex.largefactory.view.MyScrollView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop front page, its catalogue, the search inside it and following it. */
public class ShopTest extends BrowseTestBase {

    /**
     * The name text turning non-empty shows the shop's details arrived. Its goods may still be
     * loading, so tests wait on them separately.
     */
    private ShopFrontPageActivity shop(int shopId) throws Exception {
        token();
        final ShopFrontPageActivity shop = open(ShopFrontPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopFrontPageActivity.class).putExtra("shopId", shopId));
        waitFor("the shop's name", () -> ((TextView) shop.findViewById(R.id.shopfrontpage_name)).getText().length() > 0);
        return shop;
    }

    private static AdapterView<?> goods(ShopFrontPageActivity shop) {
        return shop.findViewById(R.id.shopfront_gridView);
    }

    /**
     * Only the grid form, because these tests never switch the results screen to a list.
     */
    private static AdapterView<?> results(SearchResultsActivity activity) {
        return ((com.handmark.pulltorefresh.library.PullToRefreshGridView)
                activity.findViewById(R.id.searchresults_gridView)).getRefreshableView();
    }

    @Test
    public void theShopShowsItsNameAndGoodsSortedByPriceBothWays() throws Exception {
        final ShopFrontPageActivity shop = shop(1);
        assertEquals("东方服饰旗舰店", ((TextView) shop.findViewById(R.id.shopfrontpage_name)).getText().toString());
        // The default order equals dearest first. Here the first price tap gives cheapest first,
        // while on the search results screen the first tap gives dearest.
        waitFor("its goods", () -> goodsIds(goods(shop)).equals(ids(4, 3, 2, 1)));
        shop.findViewById(R.id.shopfrontpage_price).performClick();
        waitFor("cheapest first", () -> goodsIds(goods(shop)).equals(ids(1, 2, 3, 4)));
        shop.findViewById(R.id.shopfrontpage_price).performClick();
        waitFor("dearest first", () -> goodsIds(goods(shop)).equals(ids(4, 3, 2, 1)));
        // Sales order, per the wait, is 3, 4, 2, 1, slowest-selling first.
        shop.findViewById(R.id.shopfrontpage_sales).performClick();
        waitFor("slowest-selling first", () -> goodsIds(goods(shop)).equals(ids(3, 4, 2, 1)));
    }

    @Test
    public void pullingUpLoadsTheShopsNextPageThenTheEndNotice() throws Exception {
        JsonObject goods5 = store().find("goods", "id", 5);
        // Nine deep copies of goods 5, ids 100 to 108, differ only in id and join shop 2's goods.
        // That makes 13: a first page of 10, then 3 after one pull up, and a second pull with
        // nothing left brings the end notice. The reset before each test removes them again.
        for (int i = 0; i < 9; i++) {
            JsonObject copy = goods5.deepCopy();
            copy.addProperty("id", 100 + i);
            store().list("goods").add(copy);
        }
        final ShopFrontPageActivity shop = shop(2);
        waitFor("the first page", () -> count(goods(shop)) == 10);
        MyScrollView scroll = shop.findViewById(R.id.shopfrontpage_myScollView);
        pull(scroll, true);
        waitFor("the second page", () -> count(goods(shop)) == 13);
        pull(scroll, true);
        waitFor("the end notice", () -> ShadowToast.showedToast("更多商品，请持续关注本店铺..."));
    }

    @Test
    public void aCatalogueCategoryListsOnlyThatCategoryOfTheShop() throws Exception {
        final ShopFrontPageActivity shop = shop(1);
        // The catalogue tab shows two category rows and hides the shopfrontpage_daohang view.
        shop.findViewById(R.id.shopfrontpage_mulu2).performClick();
        waitFor("the catalogue", () -> count(shop.findViewById(R.id.shopCatalogue_mylitsview)) == 2);
        AdapterView<?> catalogue = shop.findViewById(R.id.shopCatalogue_mylitsview);
        assertEquals(View.GONE, shop.findViewById(R.id.shopfrontpage_daohang).getVisibility());
        View tops = row(catalogue, 0);
        AdapterView<?> children = tops.findViewById(R.id.storedirectory_listview_suitdress_gridView);
        // Child 1 of the first row's grid starts a results screen with flag 12 and category 112,
        // and that screen lists only goods 3.
        clickItem(children, 1);
        Intent intent = started(shop);
        assertEquals(12, intent.getIntExtra("flag", 0));
        assertEquals(112, intent.getIntExtra("cateId", 0));
        final SearchResultsActivity shirts = open(SearchResultsActivity.class, intent);
        waitFor("the shirts", () -> goodsIds(results(shirts)).equals(ids(3)));
    }

    @Test
    public void aSearchInsideTheShopFindsOnlyItsGoodsAndStaysInsideOnReSearch() throws Exception {
        ShopFrontPageActivity shop = shop(2);
        shop.findViewById(R.id.shopfrontpage_et).performClick();
        SearchHotPageActivity hot = follow(shop, SearchHotPageActivity.class);
        ((EditText) hot.findViewById(R.id.input_word_key)).setText("鞋");
        hot.findViewById(R.id.search_btn).performClick();
        final SearchResultsActivity found = follow(hot, SearchResultsActivity.class);
        // A search started from the shop's box carries flag 13 and finds only shop 2's matching
        // goods, in the order 7, 6, 5.
        assertEquals(13, found.getIntent().getIntExtra("flag", 0));
        waitFor("the shop's shoes", () -> goodsIds(results(found)).equals(ids(7, 6, 5)));

        View box = found.findViewById(R.id.searchresults_et);
        // The results box is driven by a raw ACTION_DOWN at (1, 1). The screen it starts keeps
        // searchId 1 and shopId 2, so a new search stays inside the shop.
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent again = started(found);
        assertEquals(1, again.getIntExtra("searchId", 0));
        assertEquals(2, again.getIntExtra("shopId", 0));
    }

    @Test
    public void followingAndUnfollowingTheShopIsKeptByTheServerAndMarked() throws Exception {
        // The tests that need a signed-in user call login(). shop() calls token() as well.
        login();
        final ShopFrontPageActivity shop = shop(3);
        final ImageView mark = shop.findViewById(R.id.shopfrontpage_follow);
        // The mark's drawable resource tells the state: guanzhu when not followed, yiguanzhu once
        // followed. The server's follows record must appear and then go away in step.
        assertEquals(R.drawable.guanzhu, shadowOf(mark.getDrawable()).getCreatedFromResId());
        mark.performClick();
        waitFor("the follow", () -> shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.yiguanzhu);
        assertNotNull(follow());
        mark.performClick();
        waitFor("the unfollow", () -> shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.guanzhu);
        assertNull(follow());
    }

    /**
     * Scans follows for a record of type shop that links shop 3 to user 1. null means no such
     * follow, which is how the unfollow is proven.
     */
    private com.google.gson.JsonObject follow() {
        for (com.google.gson.JsonObject f : store().list("follows")) {
            if ("shop".equals(f.get("type").getAsString()) && f.get("shopId").getAsInt() == 3
                    && f.get("userId").getAsInt() == 1) {
                return f;
            }
        }
        return null;
    }
}
