package com.umeng.socialize.media;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for the social-share framework's image: a web address, or a local file that is its own
 * cached copy. Nothing is downloaded, so a web image has no cached file.
 */
public class UMImage implements UMediaObject {
    private final String url;
    private final File file;

    public UMImage(String url) {
        this.url = url;
        this.file = null;
    }

    public UMImage(File file) {
        this.url = null;
        this.file = file;
    }

    @Override
    public boolean isUrlMedia() {
        return url != null;
    }

    @Override
    public String toUrl() {
        return url;
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.IMAGE;
    }

    public boolean isSerialized() {
        return file != null;
    }

    /** A local image is already on disk; a web image is not fetched. */
    public void waitImageToSerialize() {
    }

    public String getImageCachePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public byte[] toByte() {
        if (file == null) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
