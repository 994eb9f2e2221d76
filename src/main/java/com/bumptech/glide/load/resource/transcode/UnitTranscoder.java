/*
 * Pass-through transcoder for the case where the decoded and target types are the same. transcode
 * returns the very resource object it is given. A single shared instance serves every type
 * parameter.
 */
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.load.engine.Resource;

public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
   private static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder();

   public static <Z> ResourceTranscoder<Z, Z> get() {
      return (ResourceTranscoder<Z, Z>) UNIT_TRANSCODER;
   }

   @Override
   public Resource<Z> transcode(Resource<Z> toTranscode) {
      return toTranscode;
   }

   @Override
   public String getId() {
      return "";
   }
}
