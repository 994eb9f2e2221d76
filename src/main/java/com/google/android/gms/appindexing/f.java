/*
 * Holds a Bundle of properties filled in by the nested Builder. build wraps the builder's own
 * Bundle without copying it, so later put calls on that builder also show up in objects it has
 * already built. A nested value is stored as its inner Bundle through putParcelable.
 */
package com.google.android.gms.appindexing;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.internal.al;

public class f {
   final Bundle a;

   f(Bundle bundle) {
      this.a = bundle;
   }

   /**
    * Returns the stored Bundle itself, so changes made to it by a caller affect this object.
    */
   public Bundle zzlx() {
      return this.a;
   }

   public static class Builder {
      final Bundle a = new Bundle();

      public f build() {
         return new f(this.a);
      }

      /**
       * A null value is skipped, which leaves any earlier entry for the key in place.
       */
      public Builder put(String key, f value) {
         al.zzw(key);
         if(value != null) {
            this.a.putParcelable(key, value.a);
         }

         return this;
      }

      public Builder put(String key, String value) {
         al.zzw(key);
         if(value != null) {
            this.a.putString(key, value);
         }

         return this;
      }

      /**
       * Passes through put, so a null description is dropped, not stored.
       */
      public Builder setDescription(String description) {
         this.put("description", description);
         return this;
      }

      public Builder setId(String id) {
         if(id != null) {
            this.put("id", id);
         }

         return this;
      }

      public Builder setName(String name) {
         al.zzw(name);
         this.put("name", name);
         return this;
      }

      /**
       * A null type is dropped in the same way by put.
       */
      public Builder setType(String type) {
         this.put("type", type);
         return this;
      }

      public Builder setUrl(Uri url) {
         al.zzw(url);
         // The Uri is stored as its string form.
         this.put("url", url.toString());
         return this;
      }
   }
}
