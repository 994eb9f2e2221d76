/*
 * Error handler for the explicit update check. It ignores the error, so a failed request shows
 * nothing to the user.
 */
package com.melterex.largefactory.UtilsNomal;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCheckErrorListener implements Response.ErrorListener {
    final UpdateChecker owner;

    UpdateCheckErrorListener(UpdateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
