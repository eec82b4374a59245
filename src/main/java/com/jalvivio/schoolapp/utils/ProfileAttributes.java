package com.jalvivio.schoolapp.utils;

import java.util.Arrays;
import java.util.List;

/**
 * The choices offered when a profile's gender or blood group is edited.
 */
public class ProfileAttributes {

    public static List<String> getGenderList() {
        return Arrays.asList("Male", "Female", "Other");
    }

    public static List<String> getBloodGroups() {
        return Arrays.asList("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-");
    }
}
