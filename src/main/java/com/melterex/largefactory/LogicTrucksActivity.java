package com.melterex.largefactory;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melterex.largefactory.UtilsNomal.StringUtils;
import com.melterex.largefactory.adapter.TraceListAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.myorder.fragment.bean.LogicsInfors;
import com.melterex.largefactory.myorder.fragment.bean.TimeLines;
import com.melterex.largefactory.view.CustomNodeListView;
import com.melterex.largefactory.view.MenuCommonDialog;

import java.util.List;

/**
 * 展示物流信息
 * 
 * 物流运输路线的界面
 */
public class LogicTrucksActivity extends Activity implements View.OnClickListener,
		UserInfoCallback {
	@Bind(R.id.logics_back)
	ImageView logics_back;
	@Bind(R.id.listview)
	CustomNodeListView listview;
	@Bind(R.id.logicts_message_circle)
	ImageView message_circle;// 消息小红点
	@Bind(R.id.logicts_message_isNot_read)
	ImageView message_isNot_read;// 有未读消息时显示的
	MenuCommonDialog menuDialog;
	private UserService messageApi;
	private int userId;
	private int unreadCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logictracks_activity);
		ButterKnife.bind(this);
		messageApi = new UserPresenter(this);
		// Assumes a user is logged in; if findLoginUser returns nothing, this line fails before
		// the screen is built.
		userId = new LoginDao(this).findLoginUser().getUserId();
		View view = this.getLayoutInflater().inflate(
				R.layout.logistics_head_layout, null);
		// Giving the header focus keeps the list from taking initial focus and scrolling past the
		// header.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		// The header is added before setAdapter, as older ListView versions require.
		listview.addHeaderView(view);
		LogicsInfors  logicsInfors = (LogicsInfors) getIntent().getSerializableExtra("logics");
		String express_name = getIntent().getStringExtra("order_express_name");
		TextView transport_company = (TextView) view.findViewById(R.id.transport_company);//物流公司
		TextView transport_number = (TextView) view.findViewById(R.id.transport_number);//运单号
		LinearLayout logicst_members = (LinearLayout) view.findViewById(R.id.logicts_members);//装车员
		TextView transport_member = (TextView) view.findViewById(R.id.transport_member);//装车员联系方式
		logics_back.setOnClickListener(this);
		message_circle.setOnClickListener(this);
		if (express_name!=null) {
			transport_company.setText("物流公司:"+express_name);
		}
		// Without the "logics" extra the screen shows only the header, with no waybill number or
		// trace list.
		if (logicsInfors != null) {
			String logisticCode = logicsInfors.getLogisticCode();
			List<TimeLines> traces = logicsInfors.getTraces();
			transport_number.setText("运单号:"+logisticCode);
			TraceListAdapter madapter = new TraceListAdapter(traces, this);
			listview.setAdapter(madapter);
			// Scans traces in order and shows the loader contact from the first station text
			// containing any digit; the loop stops there, so later traces never hide the row
			// again.
			for (int i = 0; i < traces.size(); i++) {
				String acceptStation = traces.get(i).getAcceptStation();
				boolean hasDigit = StringUtils.hasDigit(acceptStation);
				if (hasDigit) {
					logicst_members.setVisibility(View.VISIBLE);
					String phone = StringUtils.getNumbers(acceptStation);
					transport_member.setText(phone);
					transport_member.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
					transport_member.getPaint().setAntiAlias(true);
					transport_member.getPaint().setColor(getResources().getColor(R.color.tv_Bule_dark));
					transport_member.setOnClickListener(new TracePhoneClickListener(this,phone));
					break;
				}else {
					// Hidden only while no digits have been found; if none of the traces has
					// digits, the row stays hidden, and with an empty list its layout default
					// stands.
					logicst_members.setVisibility(View.GONE);
				}
			}
			
		}

	}

	/**
	 * 一开始进入时先请求
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Requesting the unread count in onResume refreshes the red dot each time the user returns
		// to this screen.
		messageApi.ReadMessageCount(this, userId);
	}

	@Override
	public void onFailure(String failure, Exception e) {
		Toast.makeText(this, failure, Toast.LENGTH_SHORT).show();

	}

	@Override
	public <T> void loadUserInformation(T infor, int requestCode) {
		switch (requestCode) {
		// 151 is the request code of the unread-count reply; other replies are ignored.
		case 151:
			MessageCount messageCount = (MessageCount) infor;
			// Kept so the popup menu can show the same count when opened.
			unreadCount = messageCount.getResult();
			if (unreadCount == 0) {
				message_isNot_read.setVisibility(View.GONE);
			} else {
				message_isNot_read.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.logics_back:// 返回
			finish();
			break;
		case R.id.logicts_message_circle:// 弹出悬浮窗
			// A new dialog is built on every tap and pinned to the top-right corner with zero
			// offset.
			menuDialog = new MenuCommonDialog(LogicTrucksActivity.this,
					R.style.dialog, new LogicTrucksMenuListener(this),unreadCount);
			Window window = menuDialog.getWindow();
			WindowManager.LayoutParams layoutParams = window.getAttributes();
			window.setGravity(Gravity.TOP | Gravity.RIGHT);
			layoutParams.x = 0;
			layoutParams.y = 0;
			window.setAttributes(layoutParams);
			menuDialog.setCanceledOnTouchOutside(true);
			menuDialog.show();
			break;

		}
	}

}
