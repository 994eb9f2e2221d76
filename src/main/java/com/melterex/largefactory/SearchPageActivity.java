/*
 * Search screen that shows saved records from RecordsDao as tags in a flow layout, with the delete
 * control visible only when records exist. The keyword comes from the intent and then from
 * ClearEditText through getKeyWords. The search button calls search(), which starts
 * SearchResultsActivity or SearchShopListActivity by searchType and finishes this activity, and
 * also stores a new non-empty keyword. The same onClick opens the classify dialog and a
 * confirmation before clearing history.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.CommonUtils;
import com.melterex.largefactory.dao.RecordsDao;
import com.melterex.largefactory.view.ClearEditText;
import com.melterex.largefactory.view.CustomDialog;
import com.melterex.largefactory.view.ShopClasstyfyView;
import com.melterex.largefactory.view.XCFlowLayout;

import java.util.List;

public class SearchPageActivity extends BaseActivity implements View.OnClickListener,
		ClearEditText.KeyWordsListener {
	@Bind(R.id.input_word_key)
	ClearEditText key;
	@Bind(R.id.search_btn)
	TextView search_btn;
	@Bind(R.id.flowlayout)
	XCFlowLayout flowLayout;
	@Bind(R.id.search_back)
	ImageButton btn_back;
	@Bind(R.id.classfy_text)
	TextView classfy_text;
	@Bind(R.id.search_history)
	LinearLayout layout;
	@Bind(R.id.btn_delete)
	LinearLayout delete;
	RecordsDao recordStore;
	List<String> records;
	String keywords;
	ShopClasstyfyView classifyDialog;
	int searchType = 1;
	private int searchId;
	private int shopId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Views must be bound and recordStore created before loadData reads records and touches
		// delete and flowLayout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activivty_searchpage);
		ButterKnife.bind(this);
		recordStore = new RecordsDao(this);
		keywords = getIntent().getStringExtra("keywords");
		if(keywords != null ){
			key.setText(keywords);
			key.setSelection(key.getText().length());
			key.getSelectionEnd();
		}
		loadData();
		bindListeners();
	}

	private void loadData() {
		records = recordStore.findRecords();
		searchId = getIntent().getIntExtra("searchId", -1);
		shopId = getIntent().getIntExtra("shopId", -2);
		// The delete control is shown only when records holds at least one entry.
		if (records != null && records.size() > 0) {
			delete.setVisibility(View.VISIBLE);
		} else {
			delete.setVisibility(View.GONE);
		}
		// All tags share one params instance with 20-pixel margins on every side.
		ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 20;
		params.rightMargin = 20;
		params.topMargin = 20;
		params.bottomMargin = 20;
		for (int i = 0; i < records.size(); i++) {
			TextView str = new TextView(this);
			str.setText(records.get(i));
			str.setTextColor(Color.WHITE);
			str.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.textview_style));
			str.setTextSize(14);
			flowLayout.addView(str, params);
			str.setOnClickListener(new SearchPageTextClickListener(this, str));
		}
	}

	private void bindListeners() {
		search_btn.setOnClickListener(this);
		btn_back.setOnClickListener(this);
		delete.setOnClickListener(this);
		key.setListener(this);
		classfy_text.setOnClickListener(this);
		key.setOnEditorActionListener(new SearchPageEditorActionListener(this));
		key.setOnLongClickListener(new SearchPageLongClickListener(this));
	}

	/**
	 * With searchType 1 and searchId 1 the results screen gets shopId and flag 13; any other
	 * searchId, such as the default -1, gives flag 11.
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
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_back:
			new Intent(SearchPageActivity.this, MainActivity.class);
			CommonUtils.hideMethod(SearchPageActivity.this);
			finish();
			break;
		case R.id.classfy_text:
			classifyDialog = new ShopClasstyfyView(this, R.style.dialog,
					new SearchPageClassifyClickListener(this));
			Window dialogWindow = classifyDialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
			lp.x = 90;
			lp.y = 90;
			classifyDialog.onWindowAttributesChanged(lp);
			classifyDialog.setCanceledOnTouchOutside(true);
			classifyDialog.show();
			break;
		case R.id.search_btn:
			// finish() inside search() does not end this method, so the keyword is still stored
			// afterwards. Only a non-null, non-empty keyword is saved, and the duplicate check is
			// skipped when records is empty.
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
		case R.id.btn_delete:
			// Asks for confirmation first; the positive button goes to
			// SearchPageClearHistoryListener and the negative one to SearchPageDismissListener.
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setMessage("您确定删除历史记录吗？");
			builder.setTitle("提示");
			builder.setPositiveButton("确定", new SearchPageClearHistoryListener(this));

			builder.setNegativeButton("取消", new SearchPageDismissListener(this));

			builder.create().show();
			break;
		}
	}

	@Override
	public void getKeyWords(String k) {
		keywords = k;
	}
}
