/*
 * Pages through SelectedImages.tempSelectBitmap with a ViewPager whose adapter reads the static
 * list live, so the page count always equals the list's current size. currentPosition tracks the
 * shown page and starts at the intent's ID extra, or 0 when the extra is absent; it is handed,
 * along with this activity, to GalleryPageChangeListener. Deleting removes that index from the
 * shared list, keeps SelectedImages.max no larger than the new size, and rebuilds the pages.
 */
package com.melterex.largefactory;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melterex.largefactory.photowindow.ActivityConfig;
import com.melterex.largefactory.photowindow.SelectedImages;

/**
 * Preview of the chosen refund pictures, opened at the tapped one (extra "ID"); "删除" takes the
 * shown picture out of the choice.
 */
public class GalleryActivity extends Activity implements View.OnClickListener {

    int currentPosition;
    private ViewPager pager;
    private GalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_camera_gallery);
        ActivityConfig.activityList.add(this);
        pager = (ViewPager) findViewById(R.id.gallery_pager);
        adapter = new GalleryAdapter();
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new GalleryPageChangeListener(this));
        currentPosition = getIntent().getIntExtra("ID", 0);
        pager.setCurrentItem(currentPosition);
        findViewById(R.id.gallery_back).setOnClickListener(this);
        findViewById(R.id.gallery_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gallery_delete:
                // The bounds check keeps remove from throwing when the position is past the end of
                // the list.
                if (currentPosition < SelectedImages.tempSelectBitmap.size()) {
                    SelectedImages.tempSelectBitmap.remove(currentPosition);
                    SelectedImages.max = Math.min(SelectedImages.max, SelectedImages.tempSelectBitmap.size());
                }
                // With nothing left there is no page to show, so the screen closes.
                if (SelectedImages.tempSelectBitmap.isEmpty()) {
                    finish();
                    return;
                }
                // Clamps to the last index: with 3 pictures shown at position 2, deleting leaves
                // size 2, and the position becomes min(2, 1) = 1.
                currentPosition = Math.min(currentPosition, SelectedImages.tempSelectBitmap.size() - 1);
                adapter.notifyDataSetChanged();
                pager.setCurrentItem(currentPosition);
                break;
            case R.id.gallery_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        ActivityConfig.activityList.remove(this);
        super.onDestroy();
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return SelectedImages.tempSelectBitmap.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(GalleryActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page is a fresh ImageView showing the bitmap of the list entry at this index.
            image.setImageBitmap(SelectedImages.tempSelectBitmap.get(position).getBitmap());
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged,
            // which a deletion needs because the indices shift.
            return POSITION_NONE;
        }
    }
}
