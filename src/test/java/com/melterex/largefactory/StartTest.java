package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start (issue 2): the access token. */
@Config(application = Application.class)
public class StartTest extends ShopTestBase {

    private Application app;

    @Before
    public void freshApp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The token endpoint refuses a wrong appSecret. TokenManager then falls back to the app's own
     * credentials, so the screens that wait for a token still get one; with the user's right
     * credentials the token is the user's.
     */
    @Test
    public void tokenEndpointRefusesAWrongSecretAndTokenManagerFallsBack() throws Exception {
        String refused = read(ApiUrls.TOKEN_URL + "?appId=u1-app&appSecret=wrong&credential=u1-credential");
        assertEquals(100004, new JSONObject(refused).getInt("code"));

        storeCredentials("u1-app", "wrong", "u1-credential");
        TokenManager tokens = TokenManager.getInstance(app);
        tokens.Initialize();
        waitFor("the app's token", () -> tokens.accessToken != null);
        assertEquals(Integer.valueOf(0), store().tokens.get(tokens.accessToken));

        storeCredentials("u1-app", "u1-secret", "u1-credential");
        tokens.Initialize();
        assertEquals(null, tokens.accessToken);
        waitFor("the user's token", () -> tokens.accessToken != null);
        assertEquals(Integer.valueOf(1), store().tokens.get(tokens.accessToken));
        assertEquals(2, store().tokens.size());
    }

    private void storeCredentials(String appId, String appSecret, String credential) {
        AppPreferences.putAppId(app, "appId", appId);
        AppPreferences.putAppSecret(app, "appSecret", appSecret);
        AppPreferences.putCretial(app, "cretial", URLEncoder.encode(credential));
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
