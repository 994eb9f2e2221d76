/*
 * Hooks long-click handlers onto goods images so they can be saved to the gallery: the main image
 * at construction and others through addSaveImage(). SaveImageTask writes a bitmap off the main
 * thread and reports the outcome.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.melterex.largefactory.R;

/**
 * 查看商品图片时长按图片弹出"保存图片", 点击后把图片存入相册
 */
public class CommdiScanHelper {
	Context context;
	/** 主图: 长按由 LongClickSaver 处理 */
	ImageView touchImage;

	public CommdiScanHelper(Context context, ImageView touchImage) {
		this.context = context;
		this.touchImage = touchImage;
		touchImage.setOnLongClickListener(new LongClickSaver(this));
	}

	/** 其他图片也可长按保存 */
	public void addSaveImage(ImageView imageView) {
		imageView.setOnLongClickListener(new ImageLongClickListener(this, imageView));
	}

	/** 在后台写入相册, 结果以 Toast 提示 */
	class SaveImageTask extends AsyncTask<Bitmap, Void, String> {

		@Override
		protected String doInBackground(Bitmap... bitmaps) {
			// insertImage returns the new entry's URI string, or null when storing fails; the
			// title carries the current time in milliseconds.
			return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmaps[0],
					"goods_" + System.currentTimeMillis(), null);
		}

		@Override
		protected void onPostExecute(String uri) {
			Toast.makeText(context, uri != null ? R.string.save_img_done : R.string.save_img_failed,
					Toast.LENGTH_SHORT).show();
		}
	}
}
