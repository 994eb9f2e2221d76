/*
 * Turns a decoded wrapper into a drawable resource. If the wrapper holds a bitmap resource, that
 * resource is passed to the bitmap transcoder given at construction. Otherwise the wrapper's gif
 * resource is returned as it is, cast to the drawable type.
 */
package com.bumptech.glide.load.resource.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

public class GifBitmapWrapperDrawableTranscoder implements ResourceTranscoder<GifBitmapWrapper, GlideDrawable> {
   /**
    * Bitmap-to-drawable transcoder, used only when the wrapper holds a bitmap.
    */
   private final ResourceTranscoder<Bitmap, GlideBitmapDrawable> a;

   public GifBitmapWrapperDrawableTranscoder(ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder) {
      this.a = bitmapTranscoder;
   }

   /**
    * A null bitmap resource is read as the gif case. The double cast through raw Resource lets
    * either branch be returned as Resource<GlideDrawable>.
    */
   @Override
   public Resource<GlideDrawable> transcode(Resource<GifBitmapWrapper> toTranscode) {
      GifBitmapWrapper wrapper = toTranscode.get();
      Resource<Bitmap> bitmapResource = wrapper.getBitmapResource();
      // a wrapper holds either a bitmap or a gif; only the bitmap needs transcoding
      return bitmapResource != null?(Resource<GlideDrawable>)(Resource)this.a.transcode(bitmapResource):(Resource<GlideDrawable>)(Resource)wrapper.getGifResource();
   }

   @Override
   public String getId() {
      // The id is a fixed string and does not include the delegate transcoder's id.
      return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
   }
}
