/*
 * Maps a Volley error to a user-facing string from the app's resources. getMessage tests the error
 * type in a fixed order, and only server and auth failures reach extractErrorMessage, which may
 * read a message from the response body.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.melterex.largefactory.R;

import java.util.HashMap;

public class ErrorMessageHelper {

    /**
     * Get error message from different type of VolleyError.
     *
     * @param error Original VolleyError.
     * @return Error Message that can be displayed fo the user.
     */
    public static String getMessage(Object error, Context con) {
        // TimeoutError is tested first. Any object that is none of the listed Volley types,
        // including null, falls through to the generic error text.
        if (error instanceof TimeoutError) {
            return con.getResources().getString(R.string.generic_server_down);
        } else if (isServerError(error)) {
            return extractErrorMessage(error, con);
        } else if (isConnectionError(error)) {
            return con.getResources().getString(R.string.no_internet);
        } else {
            return con.getResources().getString(R.string.generic_error);
        }
    }

    private static boolean isConnectionError(Object error) {
        return (error instanceof NetworkError) || (error instanceof NoConnectionError);
    }

    private static boolean isServerError(Object error) {
        return (error instanceof ServerError) || (error instanceof AuthFailureError);
    }

    private static String extractErrorMessage(Object error, Context context) {
        String detailedError;
        // The cast holds because only ServerError and AuthFailureError reach this method, and both
        // extend VolleyError.
        VolleyError volleyError = (VolleyError) error;
        NetworkResponse response = volleyError.networkResponse;
        if (response != null) {
            switch (response.statusCode) {
                // For these statuses the body is parsed as a JSON string map; for example, a 422
                // with {"error":"bad input"} yields "bad input". Without an "error" key, or if
                // parsing throws, the Volley message is used, which may be null.
                case 404:
                case 422:
                case 401:
                    try {
                        Gson gson = new Gson();
                        String json = new String(response.data);
                        HashMap<String, String> result = gson.fromJson(json, new StringMapTypeToken().getType());
                        if (result != null && result.containsKey("error")) {
                            detailedError = result.get("error");
                        } else {
                            detailedError = volleyError.getMessage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        detailedError = volleyError.getMessage();
                    }
                    break;
                default:
                    // Any other status, such as 500, yields the server-down text.
                    detailedError = context.getResources().getString(R.string.generic_server_down);
                    break;
            }
        } else {
            // With no network response at all, the generic error text is returned.
            detailedError = context.getResources().getString(R.string.generic_error);
        }
        return detailedError;
    }
}
