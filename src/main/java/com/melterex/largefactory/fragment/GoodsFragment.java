package com.melterex.largefactory.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.melterex.largefactory.MainActivity;
import com.melterex.largefactory.R;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.adapter.CategoryOneAdapter;
import com.melterex.largefactory.adapter.CategoryTwoAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.provider.GoodsDataProvider;
import com.melterex.largefactory.fragment.provider.GoodsDataProviderImpl;
import com.melterex.largefactory.fragment.bean.CategoryOne_Infos;
import com.melterex.largefactory.fragment.bean.CategoryTwo_Infos;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.LoadCallback;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.view.MyOverGridView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 找货Fragment，Related class:MainActivity
 *
 */
public class GoodsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener ,
LoadCallback,UserInfoCallback{
	@Bind(R.id.goods_top_et_search)
	EditText etSearch;
	@Bind(R.id.message_isNot_read)
	ImageView message_isNot_read;
	@Bind(R.id.message)
	ImageView message;
	@Bind(R.id.refresh)
	SwipeRefreshLayout swipeRefreshLayout;
	@Bind(R.id.goods_listview)
	ListView listView;
	@Bind(R.id.goods_gridview)
	MyOverGridView gridView;

	private CategoryTwoAdapter gridAdapter;
	private List<CategoryTwo_Infos> gridItems = new ArrayList<CategoryTwo_Infos>();
	
	GoodsDataProvider goodsDataProvider;
	private UserService messageCountService;
	CategoryOneAdapter categoryAdapter;
	int pageNumber;
	MainActivity mainActivity;
	int currentCategoryId;
	Handler handler = new GoodsHandler(this);
	private LoginDao loginUserStore;
	Users loginUser;
	private int unreadMessageCount;
	/**
	 * Handler message codes 11, 12 and 13; they must stay distinct from each other.
	 */
	private static final int OneLevel = 0x000000b;
	private static final int TwoLevel = 0x000000c;
	private static final int RefreshTwoLevel = 0x000000d;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// If the host is not a MainActivity, mainActivity stays null and later Toasts and adapters
		// receive a null context.
		try {
			mainActivity = (MainActivity) activity;
		} catch (ClassCastException e) {
		}
	}

	@Override
	 public void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       goodsDataProvider = new GoodsDataProviderImpl(this);
	       messageCountService = new UserPresenter(this);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_goods, container, false);
		ButterKnife.bind(this,view);
		// Needs mainActivity, so it relies on onAttach having run first.
		loginUserStore = new LoginDao(mainActivity);
		loginUser = loginUserStore.findLoginUser();
		setListeners();
		initViews();
		return view;
	}

	private void setListeners() {
		etSearch.setOnFocusChangeListener(new GoodsSearchFocusListener(this));
		message.setOnClickListener(new GoodsMessageClickListener(this));
	}
	
	@Override
	public void onResume() {
		super.onResume();
	    etSearch.clearFocus();
		// loginUser is read only once, in onCreateView, so it may be out of date if login changes
		// while this fragment is kept alive.
		if(AppPreferences.getLoginValue(mainActivity, "isLogin", null)){
			messageCountService.ReadMessageCount(mainActivity,loginUser.getUserId());
		}
	}
	
	private void initViews() {
		listView.setSelector(R.color.transparent);
		//获取数据并绑定到listView
		handler.sendEmptyMessage(OneLevel);
		initRefreshLayout();
		bindListViewListeners();
	}

	private void initRefreshLayout() {
		gridView.setSelector(R.color.transparent);
		swipeRefreshLayout.setColorSchemeResources(R.color.tv_Bule, R.color.tv_Yellow,
				R.color.tv_Bule_light, R.color.tv_Bule_dark);
		swipeRefreshLayout.setOnRefreshListener(this);
		addLayoutListener();
	}

	private void addLayoutListener() {
        swipeRefreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GoodsLayoutListener(this));
    }
	
	private void bindListViewListeners() {
		listView.setOnItemClickListener(new CategoryOneItemClickListener(this));
		listView.setOnScrollListener(new GoodsScrollListener(this));
		gridView.setOnItemClickListener(new CategoryTwoItemClickListener(this));
	}

	@Override
	public void onRefresh() {
		// The refresh is deferred by 2000 ms, so the refresh spinner stays visible for at least
		// that long.
		handler.sendEmptyMessageDelayed(RefreshTwoLevel, 2000);
	}
	 
	@Override
	public <T> void onSucess(T data, int whichCallBack) {
		Gson gson = new Gson();
		switch (whichCallBack) {		
		// Code 10 here is the first-level category list. get(0) throws on an empty list, and the
		// first entry is always preselected.
		case 10:
			Type typeOne = new CategoryOneListType(this).getType();
			List<CategoryOne_Infos> categoryOne= gson.fromJson(data.toString(), typeOne);
			categoryAdapter = new CategoryOneAdapter(mainActivity, categoryOne,R.layout.fragment_goods_listview);	
			categoryAdapter.setSelectItem(0);
			listView.setAdapter(categoryAdapter);
			currentCategoryId = categoryOne.get(0).getCat_id();
			categoryAdapter.notifyDataSetChanged();
			// The second level is requested only after currentCategoryId is set from the first
			// entry.
			handler.sendEmptyMessage(TwoLevel);
			break;
		case 11:
			Type typeTwo = new CategoryTwoListType(this).getType();
			List<CategoryTwo_Infos> gridTwo = gson.fromJson(data.toString(), typeTwo);
			// The same list object is refilled in place, so the adapter and this field keep
			// sharing it.
			if (gridItems != null) {
				gridItems.clear();
			} else {
				gridItems = new ArrayList<CategoryTwo_Infos>();
			}
			gridItems.addAll(gridTwo);
			gridAdapter = new CategoryTwoAdapter(mainActivity, gridItems,R.layout.goods_gridview_item);
			gridView.setAdapter(gridAdapter);
			gridAdapter.notifyDataSetChanged();	
			break;
		default:
			break;
		}		
	}
		
	@Override
	public <T> void loadUserInformation(T data, int whichCallBack) {
		// 151 is the unread-count reply from UserPresenter; all other codes are ignored here.
		if(whichCallBack == 151 ){
			MessageCount mc =(MessageCount)data;
			unreadMessageCount = mc.getResult();
			// The unread badge is hidden only when the count is exactly 0.
			if(unreadMessageCount == 0){
				message_isNot_read.setVisibility(View.GONE);
			}else{
				message_isNot_read.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onFailure(String errorMessage, Exception e) {
		Toast.makeText(mainActivity, errorMessage, Toast.LENGTH_SHORT).show();
	}

}
