/*
 * Robolectric tests that drive the category tab, the hot-word search page, the goods results and
 * the shop-name search against the shop server, whose records they read and change through
 * store(). Each test calls token() first, then builds or follows activities and taps their views.
 * It then uses waitFor to idle the main looper until the server's replies have filled an adapter.
 * Finally it checks goods ids, intent extras, the local search history or the server's records.
 * When no condition can signal that a reply has landed, settle idles for a fixed time instead.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.melterex.largefactory.dao.RecordsDao;
import com.melterex.largefactory.fragment.bean.CategoryOne_Infos;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The category tab, the search pages, goods results and the shop search. */
public class SearchTest extends BrowseTestBase {

    /**
     * Returns the adapter view inside whichever pull-to-refresh container the results screen holds
     * right now. The grid wins when both ids resolve, and null comes back when neither is in the
     * layout, so a wait on a layout switch can test for null before counting.
     */
    private static AdapterView<?> results(SearchResultsActivity activity) {
        View grid = activity.findViewById(R.id.searchresults_gridView);
        View list = activity.findViewById(R.id.pull_to_refresh_listView);
        View shown = grid != null ? grid : list;
        // Either container is treated as a PullToRefreshBase, so one getRefreshableView call
        // serves both the grid and the list.
        return shown == null ? null : (AdapterView<?>) ((com.handmark.pulltorefresh.library.PullToRefreshBase<?>) shown)
                .getRefreshableView();
    }

    /**
     * Types the words into the hot page's box and taps the search button. It returns the results
     * screen that follow yields for that tap, so callers get a live activity rather than an
     * intent.
     */
    private static SearchResultsActivity searchFor(SearchHotPageActivity hot, String words) {
        ((EditText) hot.findViewById(R.id.input_word_key)).setText(words);
        hot.findViewById(R.id.search_btn).performClick();
        return follow(hot, SearchResultsActivity.class);
    }

    /**
     * Builds a fresh hot-word page and waits until its hot words show in either of its two
     * displays.
     */
    private SearchHotPageActivity hotPage() throws Exception {
        final SearchHotPageActivity hot = Robolectric.buildActivity(SearchHotPageActivity.class).setup().get();
        // && binds tighter than ||: the page is ready when the flow layout has chips, or when the
        // grid is both visible and holds at least one item.
        waitFor("hot words", () -> ((ViewGroup) hot.findViewById(R.id.flowlayout)).getChildCount() > 0
                || hot.findViewById(R.id.scrollview_grid).getVisibility() == View.VISIBLE
                && count((AdapterView<?>) hot.findViewById(R.id.scrollview_grid)) > 0);
        return hot;
    }

    @Test
    public void categoriesLoadAndALevelTwoCategoryListsItsGoods() throws Exception {
        token();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait needs three level-one rows and three level-two cells at once, so the first
        // category's children have loaded too.
        main.findViewById(R.id.goods).performClick();
        waitFor("level one", () -> count(main.findViewById(R.id.goods_listview)) == 3
                && count(main.findViewById(R.id.goods_gridview)) == 3);
        final ListView levelOne = main.findViewById(R.id.goods_listview);
        final AdapterView<?> levelTwo = main.findViewById(R.id.goods_gridview);
        // Both child lists hold three cells, so only the text of the first cell shows that tapping
        // level-one row 1 replaced the grid.
        clickItem(levelOne, 1);
        waitFor("the shoes and bags", () -> count(levelTwo) == 3
                && "运动鞋".equals(((TextView) row(levelTwo, 0)
                .findViewById(R.id.goods_gridview_text)).getText().toString()));
        assertEquals(2, ((CategoryOne_Infos) adapter(levelOne).getItem(1)).getCat_id());
        clickItem(levelTwo, 0);
        // The tapped level-two cell must start a screen with flag 10 and category 201. The results
        // screen is then built from exactly that intent.
        Intent intent = started(main);
        assertEquals(10, intent.getIntExtra("flag", 0));
        assertEquals(201, intent.getIntExtra("cateId", 0));
        final SearchResultsActivity goods = open(SearchResultsActivity.class, intent);
        waitFor("the running shoes", () -> goodsIds(results(goods)).equals(ids(6, 5)));
    }

    @Test
    public void aKeywordSearchFindsItsGoodsKeepsTheWordAndAnEmptyOneShowsNothing() throws Exception {
        token();
        SearchHotPageActivity hot = hotPage();
        // A keyword search from the hot page marks its results intent with flag 11, where a
        // category tap gave 10.
        final SearchResultsActivity found = searchFor(hot, "T恤");
        assertEquals(11, shadowIntent(found).getIntExtra("flag", 0));
        waitFor("the T-shirts", () -> goodsIds(results(found)).equals(ids(1, 2)));
        // The search bumps the server's hotWords record for the word to a count of 6, and
        // RecordsDao lists the word first in the local history.
        assertEquals(6, store().find("hotWords", "word", "T恤").get("count").getAsInt());
        assertEquals("T恤", new RecordsDao(RuntimeEnvironment.getApplication()).findRecords().get(0));

        // A word no goods match still gets a hotWords record, so waiting for that record shows the
        // request arrived. Settle then lets the empty reply reach the screen; counting at once
        // would see 0 before any reply.
        final SearchResultsActivity none = searchFor(hotPage(), "不存在的商品");
        waitFor("the answer", () -> store().find("hotWords", "word", "不存在的商品") != null);
        settle();
        assertEquals(0, count(results(none)));
    }

    @Test
    public void resultsSortByPriceBothWaysSwitchToAListAndPage() throws Exception {
        token();
        // Flag 11 without a keyword lists every good. The first page holds 10, and pull(..., true)
        // on the grid loads the other 2, for 12.
        final SearchResultsActivity all = open(SearchResultsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultsActivity.class).putExtra("flag", 11));
        waitFor("page one", () -> count(results(all)) == 10);
        pull(all.findViewById(R.id.searchresults_gridView), true);
        waitFor("page two", () -> count(results(all)) == 12);

        // The first tap on the price tab puts the dearest first, the next one the cheapest.
        all.findViewById(R.id.searchresults_price).performClick();
        waitFor("dearest first", () -> startsWith(results(all), 7, 9, 5));
        all.findViewById(R.id.searchresults_price).performClick();
        waitFor("cheapest first", () -> startsWith(results(all), 1, 2, 11));

        // Switching to the list swaps the grid view for the list view and shows only a first page
        // of 10 again.
        all.findViewById(R.id.searchresults_switch).performClick();
        waitFor("the list", () -> all.findViewById(R.id.pull_to_refresh_listView) != null
                && count(results(all)) == 10);
        // A third price tap, now on the list, gives dearest first once more.
        all.findViewById(R.id.searchresults_price).performClick();
        waitFor("the list by price", () -> startsWith(results(all), 7, 9, 5));
        all.findViewById(R.id.searchresults_switch).performClick();
        waitFor("the grid again", () -> all.findViewById(R.id.searchresults_gridView) != null
                && count(results(all)) == 10);
    }

    @Test
    public void aListPulledDownAfterItsGoodsWentOffSaleEmptiesAndTakesATap() throws Exception {
        token();
        final SearchResultsActivity found = searchFor(hotPage(), "T恤");
        found.findViewById(R.id.searchresults_switch).performClick();
        waitFor("the T-shirts listed", () -> found.findViewById(R.id.pull_to_refresh_listView) != null
                && goodsIds(results(found)).equals(ids(1, 2)));
        // The listed T-shirts 1 and 2 go off sale in the server's store only after they are shown,
        // so the reload's reply holds nothing.
        store().find("goods", "id", 1).addProperty("onSale", false);
        store().find("goods", "id", 2).addProperty("onSale", false);
        PullToRefreshBase<?> list = found.findViewById(R.id.pull_to_refresh_listView);

        // pull(list, false) reloads the list from its top, unlike the next-page pull used
        // elsewhere.
        pull(list, false);
        // The user taps the second T-shirt's row as the list reloads.
        View second = ((ListView) results(found)).getChildAt(2);
        float y = second.getTop() + second.getHeight() / 2f;
        // DOWN and UP share the down time t, and UP comes 50 ms later, which makes a short tap.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        settle();

        // After settle, the empty reply decides what is shown: the list ends with no rows despite
        // the tap.
        assertEquals(0, count(results(found)));
    }

    @Test
    public void searchesAreKeptInHistoryUntilCleared() throws Exception {
        token();
        // One search adds one history entry, which a fresh hot page shows in a visible record
        // section.
        searchFor(hotPage(), "衬衫");
        SearchHotPageActivity hot = hotPage();
        ViewGroup history = hot.findViewById(R.id.search_key);
        assertEquals(1, history.getChildCount());
        assertEquals(View.VISIBLE, hot.findViewById(R.id.search_record).getVisibility());
        // Delete asks for confirmation in a dialog. Only the button with that text clears
        // RecordsDao and hides the section.
        hot.findViewById(R.id.search_delete).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(0, new RecordsDao(hot).findRecords().size());
        assertEquals(View.GONE, hot.findViewById(R.id.search_record).getVisibility());
    }

    @Test
    public void aShopNameSearchListsTheShopsWithTheirGoods() throws Exception {
        token();
        SearchHotPageActivity hot = hotPage();
        // classfy_text opens a dialog whose search_shop choice switches the page to shop search.
        hot.findViewById(R.id.classfy_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.search_shop).performClick();
        ((EditText) hot.findViewById(R.id.input_word_key)).setText("暖家");
        ((EditText) hot.findViewById(R.id.input_word_key)).onEditorAction(3);
        final SearchShopListActivity shops = follow(hot, SearchShopListActivity.class);
        final ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                shops.findViewById(R.id.shoplist_listview)).getRefreshableView();
        waitFor("the shop", () -> count(list) == 1);
        View row = row(list, 0);
        assertEquals("暖家家居", ((TextView) row.findViewById(R.id.shop_name)).getText().toString());
        // The shop's row carries its own grid of 4 goods, and tapping the row opens the shop front
        // with shopId 3.
        assertEquals(4, count((AdapterView<?>) row.findViewById(R.id.grid)));
        clickItem(list, 0);
        Intent shop = started(shops);
        assertEquals(ShopFrontPageActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(3, shop.getIntExtra("shopId", 0));
    }

    /**
     * Reads the intent the activity was built with, straight from the activity; no shadow is
     * involved.
     */
    private static Intent shadowIntent(SearchResultsActivity activity) {
        return activity.getIntent();
    }

    /** Lets the replies in flight arrive. */
    private static void settle() throws Exception {
        // Idles the main looper every 20 ms for a fixed half second, whatever happens. It is for
        // cases with nothing visible to wait on, such as a reply that should leave a list empty.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Taps the button of a dialog that shows this text. */
    static void click(Dialog dialog, String text) {
        // Matches the button by its shown text anywhere in the dialog's decor tree, whatever its
        // id, and fails with the text named when nothing matches.
        View button = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in the dialog", button != null);
        button.performClick();
    }

    /**
     * Depth-first and pre-order: a view is checked before its children, and children in index
     * order, so the first match in layout order wins. Buttons are TextViews and match too; null
     * means no view in the tree has exactly this text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
