/*
 * Shows one album folder's pictures in a grid and lets the user pick them into the shared
 * SelectedImages, with a done button that shows the picked count against PhotoConfig.num. onCreate
 * wires the grid to the static dataList through PhotoAdapter, hands item clicks to
 * PhotoSelectListener and listens for AlbumActivity.ACTION_REFRESH through PhotoRefreshReceiver.
 * isShowOkBt redraws the button and sends that same broadcast, so the album screen stays in step
 * with the selection. The activity joins ActivityConfig.activityList on create, and leaves it,
 * together with its receiver, on destroy.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.melterex.largefactory.photowindow.ActivityConfig;
import com.melterex.largefactory.photowindow.ImageItem;
import com.melterex.largefactory.photowindow.PhotoConfig;
import com.melterex.largefactory.photowindow.SelectedImages;
import com.melterex.largefactory.photowindow.StringResolver;
import com.melterex.largefactory.photowindow.adapter.PhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one album folder (dataList, set by AlbumActivity before it starts this screen),
 * chosen into the same SelectedImages as the album.
 */
public class ShowAllPhoto extends Activity implements View.OnClickListener {

    static List<ImageItem> dataList = new ArrayList<ImageItem>();
    PhotoAdapter gridAdapter;
    Button okButton;
    private BroadcastReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_album);
        // Must run before isShowOkBt at the end of onCreate, which reads the "finish" text through
        // StringResolver.
        StringResolver.init(this);
        ActivityConfig.activityList.add(this);
        ((TextView) findViewById(R.id.album_title)).setText(getIntent().getStringExtra("folderName"));
        findViewById(R.id.album_folder).setVisibility(View.GONE);
        GridView grid = (GridView) findViewById(R.id.album_grid);
        gridAdapter = new PhotoAdapter(this, dataList);
        gridAdapter.setOnItemClickListener(new PhotoSelectListener(this));
        grid.setAdapter(gridAdapter);
        grid.setEmptyView(findViewById(R.id.album_empty));
        // okButton has to be assigned before isShowOkBt is called below, since that method writes
        // its text and enabled state.
        okButton = (Button) findViewById(R.id.album_ok);
        okButton.setOnClickListener(this);
        findViewById(R.id.album_back).setOnClickListener(new PhotoCancelClickListener(this));
        refreshReceiver = new PhotoRefreshReceiver(this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(refreshReceiver, new IntentFilter(AlbumActivity.ACTION_REFRESH));
        isShowOkBt();
    }

    void isShowOkBt() {
        int count = SelectedImages.tempSelectBitmap.size();
        // With 3 pictures chosen and PhotoConfig.num at 9, the label is the "finish" text followed
        // by "(3/9)"; the button stays disabled while nothing is chosen.
        okButton.setText(StringResolver.getString("finish") + "(" + count + "/" + PhotoConfig.num + ")");
        okButton.setEnabled(count > 0);
        // setPackage keeps the broadcast inside this app.
        sendBroadcast(new Intent(AlbumActivity.ACTION_REFRESH).setPackage(getPackageName()));
    }

    @Override
    public void onClick(View v) {
        // Done: back to the refund screen, closing the album under this one.
        Intent intent = new Intent(this, OnlyRefundActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses the existing OnlyRefundActivity and delivers this
        // intent to its onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(refreshReceiver);
        ActivityConfig.activityList.remove(this);
        super.onDestroy();
    }
}
