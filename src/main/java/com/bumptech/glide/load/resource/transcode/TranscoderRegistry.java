/*
 * Maps pairs of decoded and transcoded classes to transcoders. register stores each transcoder
 * under a newly built key. get skips the map when both classes are equal, and throws
 * IllegalArgumentException when no transcoder is found for the pair.
 */
package com.bumptech.glide.load.resource.transcode;

import com.bumptech.glide.util.MultiClassKey;

import java.util.HashMap;
import java.util.Map;

public class TranscoderRegistry {
   // shared lookup key, reused under its own lock to avoid allocating a key per lookup
   private static final MultiClassKey GET_KEY = new MultiClassKey();
   private final Map<MultiClassKey, ResourceTranscoder<?, ?>> a = new HashMap();

   public <Z, R> void register(Class<Z> decodedClass, Class<R> transcodedClass, ResourceTranscoder<Z, R> transcoder) {
      this.a.put(new MultiClassKey(decodedClass, transcodedClass), transcoder);
   }

   public <Z, R> ResourceTranscoder<Z, R> get(Class<Z> decodedClass, Class<R> transcodedClass) {
      ResourceTranscoder transcoder;
      // Equal classes never reach the map. For example, get(Bitmap.class, Bitmap.class) returns
      // the pass-through transcoder even if nothing is registered.
      if(decodedClass.equals(transcodedClass)) {
         transcoder = UnitTranscoder.get();
      } else {
         // Setting and reading the shared key happen under one lock, so concurrent lookups cannot
         // change the key between these two steps.
         synchronized(GET_KEY) {
            GET_KEY.set(decodedClass, transcodedClass);
            transcoder = this.a.get(GET_KEY);
         }

         if(transcoder == null) {
            throw new IllegalArgumentException("No transcoder registered for " + decodedClass + " and " + transcodedClass);
         }
      }

      return transcoder;
   }
}
