package com.facebook;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's sign-in screen (a sign-in service, not rebuilt). There is no
 * Facebook service here and nobody can sign in: it answers at once as cancelled.
 */
public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always cancels; the real screen performs sign-in.
        setResult(RESULT_CANCELED);
        finish();
    }
}
