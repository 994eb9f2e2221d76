/*
 * Shows the logged-in user's messages as a paged pull-to-refresh list. Every load starts by
 * sending message 17 to mHandler, and replies come back through onSucess with a request code. Code
 * 10 carries a page of messages. Codes 11 to 14 carry a result of a message action, and on success
 * each one resets mPage to 1 and reloads. mPage, mMessages (the adapter's backing list) and the
 * two id lists are shared between the refresh listener, the click handlers and the callbacks.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.UtilsNomal.DensityUtils;
import com.melterex.largefactory.adapter.MessageAdapter;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.message2.MessageActions;
import com.melterex.largefactory.message2.MessagePresenter;
import com.melterex.largefactory.messagebean.MessageInfos;
import com.melterex.largefactory.messagebean.MessagesParent;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.view.MenuDialog;
import com.melterex.largefactory.view.PopupListMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息列表界面: 分页加载消息, 记录未读消息的id, 提供菜单操作
 */

public class MessageActivivty extends Activity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView>, ResultCallback {
    // 返回
    @Bind(R.id.message_back)
    ImageView message_back;
    // 提示控件
    @Bind(R.id.message_empty)
    TextView message_empty;
    // 菜单选择图标
    @Bind(R.id.menu)
    ImageView menu;
    // 中心列表
    @Bind(R.id.message_list)
    PullToRefreshListView message_list;
    MessageActions mMessageModel; // 逻辑处理
    MessageAdapter mAdapter; // 适配器
    MenuDialog mMenuDialog; // 弹窗
    /**
     * Both lists are refilled in onSucess by walking the whole of mMessages after each page is
     * merged.
     */
    List<Integer> mUnreadIds = new ArrayList<>(); // 未读消息的id
    List<Integer> mReadIds = new ArrayList<>(); // 所有消息的id
    List<MessageInfos> mMessages = new ArrayList<>(); // 消息实体数据
    int mPageSize = 10; // 加载每页的长度
    /**
     * This page number starts at 1. Pull-up raises it by one, and onSucess steps it back when it
     * passes the server's total page count.
     */
    int mPage; // 网络请求获取默认页
    private List<String> mMenuItems = new ArrayList<>(); // pop菜单的条目
    String mKeyword = "";
    /**
     * The handler is built with this activity, and sending it message 17 is how every list load
     * here is started.
     */
    private Handler mHandler = new MessageHandler(this);
    int mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_activivty);
        // Binding must run after setContentView and before any bound view is used below.
        ButterKnife.bind(this);
        // 获取userid
        mUserId = new LoginDao(this).findLoginUser().getUserId();
        // 返回
        message_back.setOnClickListener(this);
        // 菜单
        menu.setOnClickListener(this);
        // 业务逻辑
        mMessageModel = new MessagePresenter(this);
        // 进入默认页
        mPage = 1;
        // 通过handler加载消息列表
        mHandler.sendEmptyMessage(17);
        // 下拉刷新, 并且设置上拉加载更多
        message_list.setMode(PullToRefreshBase.Mode.BOTH);
        // 基本属性设置
        message_list.getRefreshableView().setSelector(R.color.transparent);
        message_list.setScrollingWhileRefreshingEnabled(true);
        // onRefresh uses whether the header or the footer is showing to tell a reload from a
        // next-page load.
        message_list.setOnRefreshListener(this);
        //初始化适配器
        mAdapter = new MessageAdapter(MessageActivivty.this, mMessages, R.layout.message_item);
        // 适配器绑定xml和adapter
        message_list.setAdapter(mAdapter);

        /** 初始化菜单条目的list*/
        mMenuItems.add(getString(R.string.message_read));
        mMenuItems.add(getString(R.string.message_delete));

        // 初始化一个popwindow对象并进行必要设置
        PopupListMenu popup = new PopupListMenu();
        // The popup is anchored on the inner ListView rather than the pull-to-refresh wrapper, and
        // its listener gets this activity.
        popup.init(MessageActivivty.this, message_list.getRefreshableView(), mMenuItems, new MessagePopupClickListener(this));
        // 设置弹窗的指示箭头
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.popuplist_default_arrow);
        // The arrow is 16 by 8 dp, converted to pixels for the current screen density.
        popup.setIndicatorView(imageView);
        // 设置指示箭头的尺寸
        popup.setIndicatorSize(DensityUtils.dip2px(this, 16), DensityUtils.dip2px(this, 8));
        // 点击事件监听
        message_list.setOnItemClickListener(new MessageItemClickListener(this));
    }

    /**
     * 返回和菜单按钮的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_back:
                finish();
                break;
            // 菜单按钮, 弹出菜单对话框
            case R.id.menu:
                // 弹窗控制器
                mMenuDialog = new MenuDialog(MessageActivivty.this, R.style.dialog, new MessageMenuListener(this));
                // A new dialog is built on every menu tap, so mMenuDialog holds only the latest
                // one.
                Window window = mMenuDialog.getWindow();
                // 获取窗口属性
                WindowManager.LayoutParams params = window.getAttributes();
                // 窗口出现位置在右上角
                window.setGravity(Gravity.TOP | Gravity.RIGHT);
                // Zero offsets with TOP|RIGHT gravity place the dialog flush in the window's
                // top-right corner.
                params.x = 0;
                params.y = 0;
                // 将此属性设置给窗口, 最后show出来
                window.setAttributes(params);
                // 窗口能够点击外边消失
                mMenuDialog.setCanceledOnTouchOutside(true);
                mMenuDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 网络请求结果的处理, 加载列表并处理数据
     */
    @Override
    public <T> void onSucess(T data, int requestCode) {
        // The refresh indicator is stopped first, whatever the request code turns out to be.
        message_list.onRefreshComplete();
        // 获取消息列表
        if (requestCode == 10) {
            MessagesParent fRather = (MessagesParent) data;
            List<MessageInfos> messageInfos = fRather.getInfosArray();  // 消息实体
            int totalPage = fRather.getTotalPage(); // 总页数

            // The empty view is shown only when the total is zero on page 1. A zero-record reply
            // on a later page takes the else branch.
            if (fRather.getTotalRecord() == 0 && mPage == 1) { // 如果网络没有数据并且是第一页
                message_empty.setVisibility(View.VISIBLE);
                message_list.setVisibility(View.GONE);
            } else {
                message_empty.setVisibility(View.GONE);
                message_list.setVisibility(View.VISIBLE);
                // Example: totalPage is 3 and a pull-up has made mPage 4. mPage goes back to 3,
                // the toast shows, and the list stays as it was.
                if (mPage > totalPage) {
                    mPage--;
                    Toast.makeText(MessageActivivty.this, "没有更多的消息", Toast.LENGTH_SHORT).show();
                } else {
                    // 如果是第一页就将列表清空(mMessages)
                    if (mPage == 1) mMessages.clear();

                    // The new page is appended and then the whole list is re-sorted, so items from
                    // this page can land among earlier ones.
                    mMessages.addAll(messageInfos);
                    // 根据是否已读进行排序
                    Collections.sort(mMessages, new MessageReadComparator(this));
                    // 这里所有消息的id
                    for (int i = 0; i < mMessages.size(); i++) {
                        int mu_id = mMessages.get(i).getMu_id();
                        mReadIds.add(mu_id);
                        // 0是未读消息
                        if (mMessages.get(i).getMu_is_look() == 0) {
                            mUnreadIds.add(mu_id);
                        }
                    }
                    // 通知适配器更新
                    mAdapter.notifyDataSetChanged();
                }

            }
            // 全部标记为已读的网络访问之后的操作
        } else if (requestCode == 11) {
            UserCommonData fRather = (UserCommonData) data;
            // A result of 0 counts as success. Any other value leaves the ids, the page and the
            // list untouched.
            if (fRather.getResult() == 0) {
                // 已读的话没有未读消息
                mUnreadIds.clear();
                // 重新加载列表
                mPage = 1;
                // The reload runs later through the handler, so the notify below redraws the
                // current list before the new page arrives.
                mHandler.sendEmptyMessage(17);
                // 刷新列表
                mAdapter.notifyDataSetChanged();
            }
            // 设为已读网络访问之后的操作
        } else if (requestCode == 12) {
            UserCommonData fRather = (UserCommonData) data;
            // 网络也成功就刷新列表
            if (fRather.getResult() == 0) {
                mAdapter.notifyDataSetChanged();
                mPage = 1;
                mHandler.sendEmptyMessage(17);
            }

            // 删除消息网络访问之后的操作
        } else if (requestCode == 13) {
            UserCommonData fRather = (UserCommonData) data;
            if (fRather.getResult() == 0) {
                // A delete clears both id lists, because the page-1 reload rebuilds them from the
                // fresh data.
                mUnreadIds.clear();
                mReadIds.clear();
                mPage = 1;
                mHandler.sendEmptyMessage(17);
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 14) {
            UserCommonData fRather = (UserCommonData) data;
            if (fRather.getResult() == 0) {
                mPage = 1;
                mHandler.sendEmptyMessage(17);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        // On any failure the list is hidden behind the error text, whatever page was being loaded.
        // Only a later successful load with records makes the list visible again.
        Toast.makeText(MessageActivivty.this, msg, Toast.LENGTH_SHORT).show();
        message_list.onRefreshComplete();
        message_empty.setVisibility(View.VISIBLE);
        message_list.setVisibility(View.GONE);
        message_empty.setText("加载异常，请重新加载");

    }

    /**
     * 上下刷新的判断, 上拉加载下一页, 下拉就将数据源清空并且重新加载第一页
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The footer is checked first. A pull-up keeps the loaded items and asks for the next
        // page, while a pull-down starts over from page 1.
        if (refreshView.isFooterShown()) {
            // 每次加载多一页
            mPage = mPage + 1;
            // 网络请求
            mHandler.sendEmptyMessage(17);
        } else if (refreshView.isHeaderShown()) {
            // 先清空列表内容, 再重新加载
            mPage = 1;
            // Clearing here shows an empty list until the reply arrives. onSucess also clears on
            // page 1, so no items are duplicated.
            mMessages.clear();
            mAdapter.notifyDataSetChanged();
            // 网络请求
            mHandler.sendEmptyMessage(17);
        }
    }

}
