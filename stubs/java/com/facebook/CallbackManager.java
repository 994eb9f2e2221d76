package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's activity-result router. The stand-in starts no Facebook
 * activity, so no result is ever its own (false).
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
