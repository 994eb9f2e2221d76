/*
 * Drives the favourites screen against the test server store, on its goods tab (0) and its shops
 * tab (1). Follows are created in two ways: through the goods page's button, or by adding follow
 * records straight to the store. The screen is then opened on one tab, and its rows are read from
 * that tab fragment's list. Each test waits for the load to finish, clicks a row's delete view,
 * and checks both the store and the rows that remain.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Favourites: the followed goods and shops, and unfollowing them from the list. */
public class FavouritesTest extends BuyTestBase {

    /** The favourites screen on one tab (0 goods, 1 shops), as "my" opens it. */
    private CollectionActivity openFavourites(int fragId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class).putExtra("fragId", fragId);
        return Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
    }

    /** The rows of the tab's list that hold the given view (the list's own header rows left out). */
    private static List<View> listRows(CollectionActivity activity, int fragId, int rowViewId) {
        // The private fragments list is read by reflection, and fragId indexes it the same way the
        // intent extra chose the tab.
        List<Fragment> pages = ReflectionHelpers.getField(activity, "fragments");
        View page = pages.get(fragId).getView();
        ListView list = ((PullToRefreshListView) page.findViewById(R.id.collection_fragment_listview)).getRefreshableView();
        List<View> found = new ArrayList<>();
        // Before the first load the list has no adapter. Returning an empty result lets the
        // callers' waitFor keep polling instead of throwing.
        if (list.getAdapter() != null) {
            for (View row : rows(list)) {
                // Only real item rows contain the given delete view, so header rows and empty
                // slots are dropped by this check.
                if (row != null && row.findViewById(rowViewId) != null) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    /**
     * Writes the follow of user 1 directly into the store, so the shops tab can be filled without
     * visiting any shop page.
     */
    private void followShop(int shopId) {
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", 1);
        follow.addProperty("type", "shop");
        follow.addProperty("shopId", shopId);
        store().list("follows").add(follow);
    }

    @Test
    public void aGoodsFollowedOnItsPageIsListedAndUnfollowedFromTheList() throws Exception {
        login();
        CommodityDetailsActivity details = openGoods(3);
        details.findViewById(R.id.my_shipped).performClick();
        // The click's follow reaches the store asynchronously. The test waits for the goods 3
        // record before opening favourites, so the list cannot load without it.
        waitFor("follow", () -> store().find("follows", "goodsId", 3) != null);

        CollectionActivity activity = openFavourites(0);
        waitFor("goods row", () -> listRows(activity, 0, R.id.delete).size() == 1);
        View row = listRows(activity, 0, R.id.delete).get(0);
        assertEquals("商务长袖衬衫", text(row, R.id.collection_baby_lisrtview_Clothes));

        // Clicking delete must remove the server record. Only after that does the row count drop
        // from 1 to 0.
        row.findViewById(R.id.delete).performClick();
        waitFor("unfollowed", () -> store().find("follows", "goodsId", 3) == null);
        assertEquals(0, listRows(activity, 0, R.id.delete).size());
    }

    @Test
    public void unfollowingAShopRemovesThatShopAndNoOther() throws Exception {
        login();
        followShop(1);
        // Shop 2 is followed last, so with newest first it is expected as row 0.
        followShop(2);
        CollectionActivity activity = openFavourites(1);
        waitFor("shop rows", () -> listRows(activity, 1, R.id.delete_shop).size() == 2);
        // Newest first: 步行者鞋包, then 东方服饰旗舰店.
        View second = listRows(activity, 1, R.id.delete_shop).get(0);
        assertEquals("步行者鞋包", text(second, R.id.collection_shop_lisrtview_Clothes));

        // Only shop 2's follow may go. The checks below prove that shop 1's record and row both
        // survive.
        second.findViewById(R.id.delete_shop).performClick();

        waitFor("unfollowed", () -> store().find("follows", "shopId", 2) == null);
        assertNotNull(store().find("follows", "shopId", 1));
        List<View> left = listRows(activity, 1, R.id.delete_shop);
        assertEquals(1, left.size());
        assertEquals("东方服饰旗舰店", text(left.get(0), R.id.collection_shop_lisrtview_Clothes));
    }

    @Test
    public void aFollowerCountOf25000ShowsAs2Wan() throws Exception {
        login();
        followShop(1);
        CollectionActivity activity = openFavourites(1);
        // The count is read only once the single row exists. Before that, listRows returns an
        // empty list and get(0) would throw.
        waitFor("shop row", () -> listRows(activity, 1, R.id.delete_shop).size() == 1);

        // 25000 seeded fans and this user's follow.
        assertEquals("2万", text(listRows(activity, 1, R.id.delete_shop).get(0), R.id.collection_shop_lisrtview_number));
    }
}
