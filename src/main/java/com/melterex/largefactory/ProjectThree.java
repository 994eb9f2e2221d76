/*
 * Shows a subject page. onCreate reads the subject id and flag from the intent. It then asks
 * SubjectPresenterImpl for the header picture under request code HEADER, shows the default goods
 * fragment and, if logged in, asks UserPresenter for the unread message count. Tab taps swap the
 * fragment in project_fl; the sales and price fragments carry a running tap count in their
 * arguments. The two presenter callbacks fill the header image and the count that each new
 * top-right menu dialog is built with.
 */
package com.melterex.largefactory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.callback.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.presenter3.SubjectPresenter;
import com.melterex.largefactory.presenter3.SubjectPresenterImpl;
import com.melterex.largefactory.subjecfragment.SubjectCompressFragment;
import com.melterex.largefactory.subjecfragment.SubjectPriceFragment;
import com.melterex.largefactory.subjecfragment.SubjectSaleFragment;
import com.melterex.largefactory.subjectBean.ImgData;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.MenuCommonDialog;

/**
 * A subject page (new products 100, promotion 101 or brand 102, extras "flag" and "sid"): the
 * subject's header picture and its goods under three sort tabs; a second tap on a tab turns its
 * order round.
 */
public class ProjectThree extends BaseActivity implements View.OnClickListener, ResultCallback, UserInfoCallback {

	/**
	 * Request code given to getSubjects; onSucess handles a reply as header image data only when
	 * it carries this code.
	 */
	private static final int HEADER = 200;
	private int saId;
	private int flagNumber;
	/** Taps on the sort tabs; its parity picks ascending (even) or descending (odd). */
	private int numberArg;
	/**
	 * Stays 0 until loadUserInformation receives the count, and stays 0 for ever when the user is
	 * not logged in; each new menu dialog copies the value current at tap time.
	 */
	private int unreadMessageCount;
	MenuCommonDialog menuDialog;
	private TextView mCompress, mSales, mPrice;
	private ImageView headerImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view comes first: the tab fragments look up its pull-to-refresh view.
		setContentView(R.layout.activity_project_three);
		// Missing extras give subject id 0 and flag 100.
		saId = getIntent().getIntExtra("sid", 0);
		flagNumber = getIntent().getIntExtra("flag", 100);
		headerImage = (ImageView) findViewById(R.id.project_img);
		mCompress = (TextView) findViewById(R.id.subject_compress);
		mSales = (TextView) findViewById(R.id.subject_sales);
		mPrice = (TextView) findViewById(R.id.subject_price);
		mCompress.setOnClickListener(this);
		mSales.setOnClickListener(this);
		mPrice.setOnClickListener(this);
		findViewById(R.id.project_back).setOnClickListener(this);
		findViewById(R.id.message_circle).setOnClickListener(this);
		SubjectPresenter presenter = new SubjectPresenterImpl(this);
		// The reply comes back asynchronously through onSucess with HEADER as its request code.
		presenter.getSubjects(this, HEADER, saId);
		// The default tab gets no arguments and does not advance numberArg.
		showTab(mCompress, new SubjectCompressFragment());
		// The login user is looked up only when the stored login flag is set; the reply arrives in
		// loadUserInformation.
		if (AppPreferences.getLoginValue(this, "isLogin", null)) {
			new UserPresenter(this).ReadMessageCount(this, new LoginDao(this).findLoginUser().getUserId());
		}
	}

	public int getSaId() {
		return saId;
	}

	public int getFlagNumber() {
		return flagNumber;
	}

	/** Replaces the goods fragment: each one registers itself on the shared pull-to-refresh view. */
	private void showTab(TextView tab, Fragment fragment) {
		for (TextView t : new TextView[] {mCompress, mSales, mPrice}) {
			// The tapped tab gets one colour and the other two get the other, so exactly one tab
			// is marked.
			t.setTextColor(t == tab ? 0xffd91822 : 0xff333333);
		}
		// replace removes whichever goods fragment was there, so only one goods list is live at a
		// time.
		getSupportFragmentManager().beginTransaction().replace(R.id.project_fl, fragment).commit();
	}

	private Fragment sorted(Fragment fragment) {
		Bundle args = new Bundle();
		// Post-increment: the fragment gets the count from before this tap. Taps on sales, price,
		// sales give 0, 1 and 2, that is ascending, descending, ascending. Sales and price share
		// the counter, so changing tab also turns the order.
		args.putInt("number", numberArg++);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.subject_compress:
				showTab(mCompress, new SubjectCompressFragment());
				break;
			case R.id.subject_sales:
				showTab(mSales, sorted(new SubjectSaleFragment()));
				break;
			case R.id.subject_price:
				showTab(mPrice, sorted(new SubjectPriceFragment()));
				break;
			case R.id.project_back:
				finish();
				break;
			case R.id.message_circle:
				// A fresh dialog is built on every tap. Its window is pinned to the top-right
				// corner with zero offsets before show.
				menuDialog = new MenuCommonDialog(this, R.style.dialog, new MessageMenuClickListener(this), unreadMessageCount);
				Window window = menuDialog.getWindow();
				WindowManager.LayoutParams attributes = window.getAttributes();
				window.setGravity(Gravity.TOP | Gravity.RIGHT);
				attributes.x = 0;
				attributes.y = 0;
				window.setAttributes(attributes);
				menuDialog.setCanceledOnTouchOutside(true);
				menuDialog.show();
				break;
		}
	}

	@Override
	public <T> void onSucess(T data, int requestCode) {
		if (requestCode == HEADER) {
			String img = ((ImgData) data).getSa_img_first_type_two();
			// A null or empty path leaves the header view untouched. Otherwise the path is
			// appended to ApiUrls.imgUrl, and the placeholder shows while loading and on error.
			if (img != null && !img.equals("")) {
				Glide.with(this).load(ApiUrls.imgUrl + img).placeholder(R.drawable.placeholder_goods2)
						.error(R.drawable.placeholder_goods2).into(headerImage);
			}
		}
	}

	@Override
	public <T> void loadUserInformation(T data, int requestCode) {
		// Only replies tagged 151 carry a MessageCount; any other code is ignored.
		if (requestCode == 151) {
			unreadMessageCount = ((MessageCount) data).getResult();
		}
	}

	@Override
	public void onFailure(String msg, Exception e) {
		// Both presenters report failures here; the header and unread count keep their earlier
		// values.
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
