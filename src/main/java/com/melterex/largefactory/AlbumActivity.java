/*
 * Loads every picture from the media store once, in onCreate, and shows them in a grid. Taps on
 * the grid go to AlbumPhotoSelectListener, which edits the static SelectedImages.tempSelectBitmap
 * list and calls back here to update the finish button. The choice lives in that static list and
 * not in the activity, so finishing by OK or by back both keep it. A broadcast receiver,
 * registered in onCreate and removed in onDestroy, lets other screens ask the grid to redraw. The
 * folder dialog hands one folder's items to ShowAllPhoto through its static dataList before
 * starting that screen.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.melterex.largefactory.photowindow.ActivityConfig;
import com.melterex.largefactory.photowindow.ImageItem;
import com.melterex.largefactory.photowindow.PhotoConfig;
import com.melterex.largefactory.photowindow.SelectedImages;
import com.melterex.largefactory.photowindow.StringResolver;
import com.melterex.largefactory.photowindow.adapter.PhotoAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册: every picture of the phone, newest first; the chosen ones go to SelectedImages for the
 * refund application. "相册" shows the pictures of one folder (ShowAllPhoto).
 */
public class AlbumActivity extends Activity implements View.OnClickListener {

    /** Sent when the choice changed elsewhere (the folder screen), so this grid redraws. */
    public static final String ACTION_REFRESH = "com.melterex.largefactory.photo.refresh";

    PhotoAdapter gridAdapter;
    /**
     * This is the same list the adapter shows, so a grid position indexes it directly; loadImages
     * replaces it in onCreate.
     */
    List<ImageItem> dataList = new ArrayList<ImageItem>();
    Button okButton;
    private BroadcastReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_album);
        // Must run before isShowOkBt and the listener read any string through StringResolver.
        StringResolver.init(this);
        ActivityConfig.activityList.add(this);
        dataList = loadImages(this);
        GridView grid = (GridView) findViewById(R.id.album_grid);
        gridAdapter = new PhotoAdapter(this, dataList);
        gridAdapter.setOnItemClickListener(new AlbumPhotoSelectListener(this));
        grid.setAdapter(gridAdapter);
        grid.setEmptyView(findViewById(R.id.album_empty));
        okButton = (Button) findViewById(R.id.album_ok);
        okButton.setOnClickListener(this);
        findViewById(R.id.album_back).setOnClickListener(this);
        findViewById(R.id.album_folder).setOnClickListener(this);
        refreshReceiver = new AlbumRefreshReceiver(this);
        registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH));
        isShowOkBt();
    }

    /** The phone's pictures, newest first, from the media store. */
    static List<ImageItem> loadImages(Activity activity) {
        List<ImageItem> images = new ArrayList<ImageItem>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor yields an empty list, and the grid then shows its empty view.
        if (cursor == null) {
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.imageId = cursor.getString(0);
                item.imagePath = cursor.getString(1);
                item.folderName = cursor.getString(2);
                images.add(item);
            }
        } finally {
            // Closed in finally so that a failing read does not leave the cursor open.
            cursor.close();
        }
        return images;
    }

    /** Takes the picture out of the choice when it is in it; true when it was. */
    boolean removeIfSelected(ImageItem item) {
        if (SelectedImages.tempSelectBitmap.contains(item)) {
            SelectedImages.tempSelectBitmap.remove(item);
            okButton.setText(StringResolver.getString("finish") + "(" + SelectedImages.tempSelectBitmap.size()
                    + "/" + PhotoConfig.num + ")");
            return true;
        }
        return false;
    }

    /**
     * The text reads finish(count/limit), so 3 chosen out of 9 gives (3/9); the button is enabled
     * only while at least one picture is chosen.
     */
    void isShowOkBt() {
        int count = SelectedImages.tempSelectBitmap.size();
        okButton.setText(StringResolver.getString("finish") + "(" + count + "/" + PhotoConfig.num + ")");
        okButton.setEnabled(count > 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.album_ok:
            case R.id.album_back:
                finish();
                break;
            case R.id.album_folder:
                chooseFolder();
                break;
            default:
                break;
        }
    }

    private void chooseFolder() {
        // Groups the pictures by folder name in a LinkedHashMap, so folders keep the order of
        // their newest picture: items in folders A, B, A give names [A, B], with A holding two
        // items.
        final Map<String, List<ImageItem>> folders = new LinkedHashMap<String, List<ImageItem>>();
        for (ImageItem item : dataList) {
            List<ImageItem> list = folders.get(item.folderName);
            if (list == null) {
                list = new ArrayList<ImageItem>();
                folders.put(item.folderName, list);
            }
            list.add(item);
        }
        final String[] names = folders.keySet().toArray(new String[0]);
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The static list must be set before the activity starts, because the folder's
                // pictures pass through it rather than through the intent.
                ShowAllPhoto.dataList = folders.get(names[which]);
                Intent intent = new Intent(AlbumActivity.this, ShowAllPhoto.class);
                intent.putExtra("folderName", names[which]);
                startActivity(intent);
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in onCreate; leaving it registered would leak this
        // activity.
        unregisterReceiver(refreshReceiver);
        ActivityConfig.activityList.remove(this);
        super.onDestroy();
    }
}
