/*
 * Ignores errors from the popup version request, leaving the stored flag unchanged and showing no
 * dialog.
 */
package com.melterex.largefactory.UtilsNomal;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdatePopupErrorListener implements Response.ErrorListener {
    final UpdateChecker owner;

    UpdatePopupErrorListener(UpdateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
