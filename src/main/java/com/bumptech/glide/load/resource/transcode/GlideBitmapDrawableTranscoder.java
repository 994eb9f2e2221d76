/*
 * Wraps a bitmap resource in a GlideBitmapDrawable built with the given Resources. It returns a
 * resource that also carries a bitmap pool. One constructor looks up both the Resources and the
 * pool from a Context; the other takes them directly.
 */
package com.bumptech.glide.load.resource.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawableResource;

public class GlideBitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
   private final BitmapPool bitmapPool;
   private final Resources resources;

   public GlideBitmapDrawableTranscoder(Context context) {
      // Calls Glide.get(context), so the Glide instance is fetched when this transcoder is built,
      // not when it transcodes.
      this(context.getResources(), Glide.get(context).getBitmapPool());
   }

   public GlideBitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
      this.resources = resources;
      this.bitmapPool = bitmapPool;
   }

   /**
    * Each call builds a new drawable around the bitmap taken from the input resource. The stored
    * pool is handed to the returned resource along with that drawable.
    */
   @Override
   public Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
      GlideBitmapDrawable drawable = new GlideBitmapDrawable(this.resources, toTranscode.get());
      return new GlideBitmapDrawableResource(drawable, this.bitmapPool);
   }

   @Override
   public String getId() {
      return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
   }
}
