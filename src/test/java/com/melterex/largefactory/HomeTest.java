/*
 * Exercises the home tab inside MainActivity. This covers the three pager pages (new products,
 * promotions, brands), the tab indicator, the subject page reached from a product row, and the
 * unread-message entry. The home fragment is found by its tag, and each page is found in its child
 * fragment manager. A page counts as present only once it has a view, so tests wait on page(...)
 * before touching it. Taps are checked through the intents the screens start, and the subject page
 * is then opened from such an intent to test its sort tabs.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.fragment.HomeFragment;
import com.melterex.largefactory.home.fragment.HomeFragmentBrand;
import com.melterex.largefactory.home.fragment.HomeFragmentProduct;
import com.melterex.largefactory.home.fragment.HomeFragmentPromotion;
import com.melterex.largefactory.home.fragment.bean.ProductListData;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab's three pages and the subject page. */
public class HomeTest extends BrowseTestBase {

    /**
     * Set by openHome, and read by home() and the tests that follow it.
     */
    private MainActivity main;

    private HomeFragment home() {
        return (HomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(CommonEumn.FragmentTag.TAG_HOME.getTag());
    }

    /**
     * Pager pages that have not been created yet, or whose view is gone, are skipped. A null
     * result therefore means not yet shown, and callers poll on it.
     */
    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment f : home().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** The main screen as the splash screen opens it: the token may still be on its way. */
    private void openHome() throws Exception {
        // Starts the token request first. The main screen is then built while it may still be
        // pending, as it would be after the splash screen.
        token();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the new-products page", () -> page(HomeFragmentProduct.class) != null);
    }

    @Test
    public void homeShowsTheBannerAndNewProductRowsAndPullUpLoadsTheNextPage() throws Exception {
        openHome();
        final Fragment product = page(HomeFragmentProduct.class);
        final ListView rows = in(product, R.id.product_list_view_vp);
        // The first page holds 10 rows. Row 0 is the new-products entry that the later clicks rely
        // on.
        waitFor("the first page of rows", () -> count(rows) == 10);
        assertEquals("新品上市", ((ProductListData) adapter(rows).getItem(0)).getSa_title());
        // One dot per seeded banner of the new-products type.
        waitFor("the banner", () -> ((LinearLayout) in(product, R.id.product_vb)).getChildCount() == 2);

        // true drags to load the next page. The count grows from 10 to 12, so the second page adds
        // 2 rows.
        pull(in(product, R.id.product_scollview), true);
        waitFor("the second page", () -> count(rows) == 12);
        // false refreshes from the top. The count falls back to 10, which shows that a refresh
        // replaces the rows rather than appending them.
        pull(in(product, R.id.product_scollview), false);
        waitFor("page one again", () -> count(rows) == 10);
    }

    @Test
    public void promotionsAndBrandsPagesShowTheirLists() throws Exception {
        openHome();
        ViewPager pager = main.findViewById(R.id.pager);
        // Moving the pager creates the promotions page. The wait covers both its creation and the
        // arrival of its 2 rows.
        pager.setCurrentItem(1);
        waitFor("the promotions", () -> page(HomeFragmentPromotion.class) != null
                && count(in(page(HomeFragmentPromotion.class), R.id.prom_list_view_vp)) == 2);
        pager.setCurrentItem(2);
        waitFor("the brands", () -> page(HomeFragmentBrand.class) != null
                && count(in(page(HomeFragmentBrand.class), R.id.brand_list_view_vp)) == 3);
        AdapterView<?> brands = in(page(HomeFragmentBrand.class), R.id.brand_list_view_vp);
        // Brand row 1 carries 4 goods tiles. Tile 2 opens the details of goods 7, which the intent
        // extras confirm.
        View row = row(brands, 1);
        ViewGroup tiles = row.findViewById(R.id.brandgoodsLayout);
        assertEquals(4, tiles.getChildCount());
        tiles.getChildAt(2).performClick();
        Intent details = started(main);
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7L, details.getLongExtra("goodsId", -1));
    }

    @Test
    public void tappingATabMovesThePagerAndSelectsTheTab() throws Exception {
        openHome();
        // The indicator's first child holds the tab views. Child 2 is the third tab, which
        // corresponds to pager item 2.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.indicator)).getChildAt(0);
        tabs.getChildAt(2).performClick();

        assertEquals(2, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void aRowOpensItsSubjectWhoseTabsSortTheGoodsAndAGoodsOpensItsDetails() throws Exception {
        openHome();
        final ListView rows = in(page(HomeFragmentProduct.class), R.id.product_list_view_vp);
        waitFor("rows", () -> count(rows) == 10);
        View row = row(rows, 0);
        ((ViewGroup) row.findViewById(R.id.goodsLayout)).getChildAt(1).performClick();
        assertEquals(5L, started(main).getLongExtra("goodsId", -1));

        row.findViewById(R.id.product_ll).performClick();
        Intent intent = started(main);
        assertEquals(1, intent.getIntExtra("sid", 0));
        assertEquals(100, intent.getIntExtra("flag", 0));
        // The subject page is built from the intent that the row started, so it receives sid 1 and
        // flag 100.
        ProjectThree subject = open(ProjectThree.class, intent);
        // The default order of the goods ids is 11, 9, 5, 1.
        waitFor("the subject's goods", () -> goodsIds(grid(subject)).equals(ids(11, 9, 5, 1)));
        subject.findViewById(R.id.subject_price).performClick();
        // The first price tap sorts ascending: 1, 11, 5, 9. The second tap reverses this to 9, 5,
        // 11, 1, so the tab toggles direction.
        waitFor("cheapest first", () -> goodsIds(grid(subject)).equals(ids(1, 11, 5, 9)));
        subject.findViewById(R.id.subject_price).performClick();
        waitFor("dearest first", () -> goodsIds(grid(subject)).equals(ids(9, 5, 11, 1)));
        subject.findViewById(R.id.subject_sales).performClick();
        // The sales tab sorts by ascending sales, giving 9, 1, 11, 5. Item 0 is therefore goods 9,
        // which the details intent must carry.
        waitFor("slowest-selling first", () -> goodsIds(grid(subject)).equals(ids(9, 1, 11, 5)));

        clickItem(grid(subject), 0);
        Intent details = started(subject);
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(9L, details.getLongExtra("goodsId", -1));
    }

    @Test
    public void anUnreadMessageShowsTheDotAndTheMessageEntryOpensTheMessages() throws Exception {
        login();
        // The message is stored before the home screen is built, so the first unread count already
        // includes it.
        store().message(1, "发货通知", "您的订单已发货");
        openHome();
        waitFor("the unread dot", () -> home().getView().findViewById(R.id.message_isNot_read).getVisibility() == View.VISIBLE);
        home().getView().findViewById(R.id.message_list).performClick();
        Intent messages = started(main);
        assertEquals(MessageActivivty.class.getName(), messages.getComponent().getClassName());
        // The message screen is started with the unread count as msgcount, which is 1 for the
        // single stored message.
        assertEquals(1, messages.getIntExtra("msgcount", 0));
    }

    private static AdapterView<?> grid(ProjectThree subject) {
        return subject.findViewById(R.id.results_gridView);
    }
}
