/*
 * Declares app indexing calls made through a GoogleApiClient. start and end each take an Action
 * and return a PendingResult of Status. The deprecated view and viewEnd methods take an activity
 * together with an intent or an app Uri. Nested class b holds up to two Uris and a view id. Nested
 * interface a is what the deprecated action method returns; it offers an end call and a pending
 * result.
 */
package com.google.android.gms.appindexing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

public interface AppIndexApi {
   @Deprecated
   a action(GoogleApiClient client, Action action);

   PendingResult<Status> end(GoogleApiClient client, Action action);

   PendingResult<Status> start(GoogleApiClient client, Action action);

   @Deprecated
   PendingResult<Status> view(GoogleApiClient client, Activity activity, Intent intent, String title, Uri uri, List<b> links);

   @Deprecated
   PendingResult<Status> view(GoogleApiClient client, Activity activity, Uri appUri, String title, Uri uri, List<b> links);

   @Deprecated
   PendingResult<Status> viewEnd(GoogleApiClient client, Activity activity, Intent intent);

   @Deprecated
   PendingResult<Status> viewEnd(GoogleApiClient client, Activity activity, Uri appUri);

   /**
    * Holds link Uris for a view, keeping only the view's id and not the View itself.
    */
   @Deprecated
   public static final class b {
      public final Uri a;
      public final Uri b;
      public final int viewId;

      public b(Uri primaryUri, Uri secondaryUri, View view) {
         this.a = primaryUri;
         this.b = secondaryUri;
         // view must not be null, since getId is called on it here.
         this.viewId = view.getId();
      }

      /**
       * The single-Uri form leaves the second Uri null.
       */
      public b(Uri uri, View view) {
         this(uri, null, view);
      }
   }

   @Deprecated
   public interface a {
      PendingResult<Status> end(GoogleApiClient client);

      PendingResult<Status> getPendingResult();
   }
}
