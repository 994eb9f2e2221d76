package com.melterex.largefactory.utils;

import android.content.Context;
import android.util.Log;

import com.melterex.largefactory.UtilsNomal.AppPreferences;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Holds the access token that every request carries. Initialize() forgets the token and fetches a
 * new one on a worker thread, from the credentials stored at login or registration, or from the
 * app's own when nobody is logged in. The screens wait until accessToken is set, off the main
 * thread or through a handler's re-check, so the main thread goes on meanwhile.
 */
public class TokenManager {

    /** The app's own credentials, used when no user credentials are stored. */
    private static final String APP_ID = "largefactory";
    private static final String APP_SECRET = "largefactory-secret";
    private static final String APP_CREDENTIAL = "largefactory-app";
    private static final int CODE_OK = 100000;

    private static TokenManager instance;
    private final Context context;
    /** Counts the calls of Initialize(), so that an older fetch never sets its token late. */
    private volatile int generation;

    public volatile String accessToken;

    private TokenManager(Context context) {
        this.context = context;
    }

    public static synchronized TokenManager getInstance(Context context) {
        if (instance == null) {
            instance = new TokenManager(context.getApplicationContext());
        }
        return instance;
    }

    public void Initialize() {
        accessToken = null;
        final int current = ++generation;
        final String appId = AppPreferences.getAppId(context, "appId", null);
        final String appSecret = AppPreferences.getAppSecret(context, "appSecret", null);
        // Stored URL-encoded already, so it goes into the query as it is.
        final String credential = AppPreferences.getCretial(context, "cretial", null);
        Thread fetch = new Thread(new Runnable() {
            @Override
            public void run() {
                while (current == generation) {
                    try {
                        String token = null;
                        if (appId != null && appSecret != null && credential != null) {
                            token = requestToken(appId, appSecret, credential);
                        }
                        // Nobody logged in, or the stored credentials were refused.
                        if (token == null) {
                            token = requestToken(APP_ID, APP_SECRET, URLEncoder.encode(APP_CREDENTIAL, "UTF-8"));
                        }
                        if (current == generation) {
                            accessToken = token;
                        }
                        return;
                    } catch (Exception e) {
                        Log.e("TokenManager", "token request failed, trying again", e);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException interrupted) {
                            return;
                        }
                    }
                }
            }
        }, "TokenManager");
        fetch.setDaemon(true);
        fetch.start();
    }

    /** The token for these credentials, or null when the server refuses them. */
    private static String requestToken(String appId, String appSecret, String credential) throws Exception {
        String url = ApiUrls.TOKEN_URL + "?appId=" + URLEncoder.encode(appId, "UTF-8")
                + "&appSecret=" + URLEncoder.encode(appSecret, "UTF-8") + "&credential=" + credential;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONObject reply = new JSONObject(body.toString("UTF-8"));
            if (reply.getInt("code") != CODE_OK) {
                return null;
            }
            return reply.getJSONObject("data").getString("accessToken");
        } finally {
            connection.disconnect();
        }
    }
}
