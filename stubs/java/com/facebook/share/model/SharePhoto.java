package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's photo: an image address or a bitmap.
 */
public final class SharePhoto {
    /**
     * Public fields, where the Facebook SDK's SharePhoto keeps these values private behind
     * getImageUrl() and getBitmap().
     */
    public final Uri imageUrl;
    public final Bitmap bitmap;

    private SharePhoto(Builder builder) {
        imageUrl = builder.imageUrl;
        bitmap = builder.bitmap;
    }

    public static final class Builder {
        private Uri imageUrl;
        private Bitmap bitmap;

        public Builder setImageUrl(Uri url) {
            imageUrl = url;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
