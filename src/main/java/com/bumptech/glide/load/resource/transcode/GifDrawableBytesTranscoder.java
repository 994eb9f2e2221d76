/*
 * Wraps the bytes that a gif drawable returns from getData in a new BytesResource. The input
 * resource is read once and is not otherwise touched.
 */
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
   @Override
   public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode) {
      GifDrawable gifDrawable = toTranscode.get();
      return new BytesResource(gifDrawable.getData());
   }

   @Override
   public String getId() {
      // This constant is the same for every instance.
      return "GifDrawableBytesTranscoder.com.bumptech.glide.load.resource.transcode";
   }
}
