package com.facebook;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's signed-in profile. Nobody is signed in, so there is no current
 * profile.
 */
public final class Profile {
    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;
    private final Uri linkUri;

    public Profile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
    }

    /**
     * Always null here, while the Facebook SDK returns the signed-in user's profile.
     */
    public static Profile getCurrentProfile() {
        return null;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getName() {
        return name;
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    /** Facebook serves the picture; the stand-in knows none. */
    public Uri getProfilePictureUri(int width, int height) {
        return null;
    }
}
