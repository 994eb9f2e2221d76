/*
 * Search screen that loads saved records from RecordsDao and asks a SearchResultPresenter for hot
 * keywords, then builds the page in addView when the presenter answers through ResultCallback.
 * With saved records it shows history rows plus a one-row grid of hot words; with none it shows
 * the hot words as tags in a flow layout. The keyword lives in keywords, set from the intent and
 * then through getKeyWords. The search button calls search(), which starts a results activity and
 * finishes this one.
 */
package com.melterex.largefactory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.CommonUtils;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.dao.RecordsDao;
import com.melterex.largefactory.searchresults.fragment.callback.ResultCallback;
import com.melterex.largefactory.searchresults.fragment.bean.HotWords;
import com.melterex.largefactory.searchresults.fragment.presenter.SearchResultPresenter;
import com.melterex.largefactory.searchresults.fragment.presenter.SearchResultPresenterImpl;
import com.melterex.largefactory.view.ClearEditText;
import com.melterex.largefactory.view.CustomDialog;
import com.melterex.largefactory.view.ShopClasstyfyView;
import com.melterex.largefactory.view.XCFlowLayout;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SearchHotPageActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ClearEditText.KeyWordsListener {
	@Bind(R.id.scrollview_grid) GridView scrollview_grid;
	@Bind(R.id.search_back) ImageButton btn_back;
	@Bind(R.id.input_word_key) ClearEditText key;
	@Bind(R.id.search_btn) TextView search_btn;
	@Bind(R.id.flowlayout) XCFlowLayout flowLayout;
	@Bind(R.id.classfy_text) TextView classfy_text;
	@Bind(R.id.search_key) LinearLayout  layout;
	@Bind(R.id.srclloview_hot) HorizontalScrollView srclloview_hot;
	@Bind(R.id.search_delete) LinearLayout search_delete;
	@Bind(R.id.search_record) LinearLayout search_record;
	@Bind(R.id.container) RelativeLayout container;
	/**
	 * In-memory copy of the stored records; addView reverses it in place and the search button
	 * appends to it, so its order can differ from the store's.
	 */
	RecordsDao recordStore;
	List<String> records;
	String keywords;
	ShopClasstyfyView classifyDialog;
	/**
	 * Chooses the target in search(): 1 opens SearchResultsActivity and 2 opens
	 * SearchShopListActivity.
	 */
	int searchType = 1;
	private int searchId;
	private int shopId;
	private List<HotWords> hotWords;  //热词
	private HotWordsAdapter adapter;
	private SearchResultPresenter hotWordsModel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: views are bound before key is used, and recordStore and hotWordsModel
		// exist before loadData calls into them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchpage_activity);
		ButterKnife.bind(this);
		recordStore = new RecordsDao(this);
		hotWordsModel = new SearchResultPresenterImpl(this);
		keywords = getIntent().getStringExtra("keywords");
		if(keywords != null ){
			key.setText(keywords);
			// Puts the cursor after a keyword passed in the intent, so typing continues at its
			// end.
			key.setSelection(key.getText().length());
			key.getSelectionEnd();
		}
		loadData();
		bindListeners();
	}
	private void loadData() {
		records = recordStore.findRecords();
		// Defaults apply when the extras are missing: searchId -1 and shopId -2, so search() then
		// takes the flag 11 branch.
		searchId = getIntent().getIntExtra("searchId", -1);
		shopId = getIntent().getIntExtra("shopId", -2);
		// The reply arrives later through addView or onFailure with this activity as callback;
		// records is already loaded here, because addView picks the layout from it.
		hotWordsModel.loadHotWordsDatas(this);
	}
	final void showHotWords() {
		// Used when there are no saved records: history and the hot-word strip are hidden and the
		// container is shown, even if the hot-word list turns out empty.
		search_record.setVisibility(View.GONE);
		srclloview_hot.setVisibility(View.GONE);
		container.setVisibility(View.VISIBLE);
		if(hotWords != null && hotWords.size() != 0){
			// One params instance is shared by every tag; the margins are raw pixel values, not
			// dp.
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.leftMargin = 10;
			params.rightMargin = 10;
			params.topMargin = 20;
			params.bottomMargin = 20;
			for (int i = 0; i < hotWords.size(); i++) {
				TextView str = new TextView(this);
				str.setText(hotWords.get(i).get_hk_keyword());
				str.setTextColor(Color.WHITE);
				str.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.textview_style));
				str.setTextSize(14);
				flowLayout.addView(str, params);
				str.setOnClickListener(new HotPageKeywordClickListener(this, str));
			}

		}
		
	}
	/**
	 * Only called after addView has checked that hotWords is non-empty and set adapter.
	 */
	private void setupGrid(){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// 75dp per word, so 4 words at density 2.0 give
		// 75*4*2 = 600px. Each 70dp column leaves about 5dp of slack per word, and NO_STRETCH
		// keeps that slack from being spread out.
		int totalWidth = (int) (75*hotWords.size()*density);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(totalWidth, LinearLayout.LayoutParams.MATCH_PARENT);
		scrollview_grid.setLayoutParams(params);
		scrollview_grid.setColumnWidth((int) (70*density)); //列的宽度
		scrollview_grid.setSelector(R.color.transparent);
		scrollview_grid.setStretchMode(GridView.NO_STRETCH);
		// One column per hot word keeps every word on a single row; with 5 words that is 5 columns
		// of 70dp inside a width of 375dp.
		scrollview_grid.setNumColumns(hotWords.size()); //numbers of columns
		scrollview_grid.setAdapter(adapter);
		scrollview_grid.setOnItemClickListener(new HotPageItemClickListener(this));
	}
	/**
	 * Inflates one history row for records[i] and appends it to layout; rows follow the current
	 * order of records.
	 */
	private void addHistoryItem(int i) {
		
		View v = getLayoutInflater().inflate(R.layout.search_item, null);
		TextView searchItem = (TextView) v.findViewById(R.id.content_search);
		searchItem.setText(records.get(i));
		searchItem.setOnClickListener(new HotPageTextClickListener(this, searchItem));
		layout.addView(v);
	}

	private void bindListeners() {
		search_btn.setOnClickListener(this);
		btn_back.setOnClickListener(this);
		search_delete.setOnClickListener(this);
		key.setListener(this);
		classfy_text.setOnClickListener(this);
		key.setOnEditorActionListener(new HotPageEditorActionListener(this));
		key.setOnLongClickListener(new HotPageLongClickListener(this));
	}
	/**
	 * Only searchType 1 and 2 build an intent. For type 1, searchId 1 adds shopId with flag 13 and
	 * any other searchId gives flag 11; type 2 passes only the keywords.
	 */
	final void search() {
		Intent intent = null;
		if (searchType == 1) {
			intent = new Intent(this, SearchResultsActivity.class);
			CommonUtils.hideMethod(this);
			intent.putExtra("keywords", keywords);
			if (searchId == 1) {
				intent.putExtra("shopId", shopId);
				intent.putExtra("flag", 13);
			} else
				intent.putExtra("flag", 11);

		} else if (searchType == 2) {
			intent = new Intent(this, SearchShopListActivity.class);
			intent.putExtra("keywords", keywords);
			
		}
		startActivity(intent);
		// finish() removes this screen once the next one is started, so back from the results does
		// not return here.
		finish();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_back:
			new Intent(SearchHotPageActivity.this, MainActivity.class);
			CommonUtils.hideMethod(SearchHotPageActivity.this);
			// Back just finishes this activity, returning to the one below it on the stack.
			finish();
			break;
		case R.id.classfy_text:
			classifyDialog = new ShopClasstyfyView(this, R.style.dialog,
					new HotPageClassifyClickListener(this));
			Window dialogWindow = classifyDialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
			// The offsets move the dialog 90 pixels right and down from the top-left corner set by
			// the gravity; onWindowAttributesChanged applies the changed attributes.
			lp.x = 90;
			lp.y = 90;
			classifyDialog.onWindowAttributesChanged(lp);
			classifyDialog.setCanceledOnTouchOutside(true);
			classifyDialog.show();
			break;
		case R.id.search_btn:
			// finish() inside search() does not stop this method, so the keyword is still saved
			// after the next screen starts. A null or empty keyword still searches but is never
			// saved. The store is only asked about duplicates when the list already holds entries.
			if (keywords != null && !keywords.equals("")) {
				search();
				if (records.size() == 0) {
					records.add(keywords);
					recordStore.addRecords(keywords);
				} else {
					if (!recordStore.isExitRecords(keywords)) {
						records.add(keywords);
						recordStore.addRecords(keywords);
					}
				}
			} else {
				search();
			}
			break;
		case R.id.search_delete:
			// Asks for confirmation first; the positive button goes to HotPageClearHistoryListener
			// and the negative one to HotPageDismissListener.
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setMessage("您确定清空历史搜索吗？");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new HotPageClearHistoryListener(this));

			builder.setNegativeButton("取消", new HotPageDismissListener(this));

			builder.create().show();
			break;
		}

	}
	@Override
	public void getKeyWords(String k) {
		keywords = k;
		
	}
	/**
	 * Fills each grid cell's hot_key text view with the keyword of the HotWords at that position.
	 */
	private class HotWordsAdapter extends GenericAdapter<HotWords> {

		public HotWordsAdapter(Context context, List<HotWords> items,
				int layoutId) {
			super(context, items, layoutId);
		}

		@Override
		protected void bindView(BaseViewHolder viewHolder, int position) {
			TextView keyword = (TextView) viewHolder.getView(R.id.hot_key);
			keyword.setText(items.get(position).get_hk_keyword());
		}
	}
	@Override
	public <T> void addView(T datas) {
		// datas.toString() must be JSON for a list of HotWords; HotWordsListToken supplies the
		// generic list Type that Gson needs, since a List<HotWords> class literal cannot be
		// written.
		Gson gson = new Gson();
		Type type = new HotWordsListToken(this).getType();
		hotWords = gson.fromJson(datas.toString(), type);
		// Saved records decide the layout: with any, history rows and the hot-word strip are shown
		// and the container hidden; otherwise showHotWords builds tags instead.
		if (records != null && records.size() > 0) {
			search_record.setVisibility(View.VISIBLE);
			srclloview_hot.setVisibility(View.VISIBLE);
			container.setVisibility(View.GONE);
			if(hotWords != null && hotWords.size() != 0){
				adapter = new HotWordsAdapter(SearchHotPageActivity.this, hotWords,
						R.layout.hot_words_item);
				setupGrid();
			}
			
			// Reverses the list in place before drawing, so [a, b, c] from findRecords shows as c,
			// b, a. layout is emptied first so a repeated reply does not duplicate rows.
			Collections.reverse(records);
			layout.removeAllViews();
			for (int i = 0; i < records.size(); i++) {
				addHistoryItem(i);
			}
		} else {
			showHotWords();
		}
	}
	@Override
	public void onFailure(String errorInfo) {
		
		
	}

}
