/*
 * Fragment base class that binds to its hosting activity through BackHandledInterface when
 * created, and reports itself to that activity as the selected fragment each time it starts.
 * Subclasses decide through handleBackPressed whether they consume a back press.
 */
package com.melterex.largefactory;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fragment back interface
 *      通常，你可以直接使用onBackPressed() API，将当前fragment返回之前的fragment。
 *      如果你的app需要执行一些回复事务或动态行为，你可以创建BackHandledFragment子类，而不是直接继承于普通fragment，并且实现它的handleBackPressed()方法。
 */
public abstract class BackHandledFragment extends Fragment {

	//回退Fragment接口
	protected BackHandledInterface backHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host is checked in onCreate, which runs before onStart uses backHandler, so a host
		// that lacks the interface fails at creation.
		if(!(this.getActivity() instanceof BackHandledInterface)){
			throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
		}else{
			this.backHandler = (BackHandledInterface)this.getActivity();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		//告诉FragmentActivity，当前Fragment在栈顶
		backHandler.setSelectedFragment(this);
	}
	
	/**
	 * 所有的子类必须实现这个方法。一旦你处理了返回事件，你可以返回true，
	 * 或者你可以把这个事件传递给系统，返回false。
	 */
	protected abstract boolean handleBackPressed();


	public interface BackHandledInterface{

		/**
		 *  我们的FragmentActivity需要实现该接口，因此每个Fragment能够设置当前获得焦点的Fragment.
		 * @param selectedFragment
		 */
		public void setSelectedFragment(BackHandledFragment selectedFragment);
	}

}
