/*
 * Screens each successful JSON reply for an integer "code" before passing the original object to
 * the registered callback, while request errors reach the callback as their text. Codes 100001 and
 * 100003 show a toast and call System.exit, 100002 starts an update check, and other codes just
 * pass through.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AppCodeResponseListener extends BaseHttpRequester {

	private Context context2;

	/*
	 * context: 上下文
	 * 
	 */
	public AppCodeResponseListener(Context context) {
		super(context);
		this.context2 = context;
	}

	/*
	 * error: 请求异常 对象
	 * 
	 */
	@Override
	protected void onRequestError(VolleyError error) {
		notifyError(error.toString(), error);
	}

	@Override
	protected void onRequestSuccess(JSONObject jsonObject) {
		try {
			// A missing or non-integer "code" throws here, so the callback is skipped and only a
			// stack trace is printed.
			JSONObject jsonObject2 = new JSONObject(jsonObject.toString());
			// code:为返回code
			int code = jsonObject2.getInt("code");
			if (code == 100001) {
				Toast.makeText(context2, "非法访问，将退出应用", Toast.LENGTH_SHORT)
						.show();
				System.exit(0);
			} else if (code == 100002) {
				// 应用更新
				new UpdateChecker(context2).checkUpdateInfo();
			} else if (code == 100003) {
				Toast.makeText(context2, "权限不足，您将退出应用", Toast.LENGTH_SHORT)
						.show();
				System.exit(0);
			}
			// 结果回调
			notifyDataChanged(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
