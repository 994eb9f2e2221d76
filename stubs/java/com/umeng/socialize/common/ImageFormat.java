package com.umeng.socialize.common;

/**
 * Stand-in for the social-share framework's image format names and the check of an image's
 * format from its first bytes.
 */
public final class ImageFormat {
    public static final String[] FORMAT_NAMES = {"jpeg", "jpg", "png", "gif", "bmp"};

    private ImageFormat() {
    }

    /** "png", "gif", "bmp", else "jpeg". */
    public static String checkFormat(byte[] image) {
        if (startsWith(image, 0x89, 'P', 'N', 'G')) {
            return "png";
        }
        if (startsWith(image, 'G', 'I', 'F')) {
            return "gif";
        }
        if (startsWith(image, 'B', 'M')) {
            return "bmp";
        }
        return "jpeg";
    }

    private static boolean startsWith(byte[] data, int... head) {
        if (data == null || data.length < head.length) {
            return false;
        }
        for (int i = 0; i < head.length; i++) {
            if ((data[i] & 0xff) != head[i]) {
                return false;
            }
        }
        return true;
    }
}
