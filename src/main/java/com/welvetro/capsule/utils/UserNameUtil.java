/*
 * Builds display names for capsule owners, returning "" rather than null when names are missing.
 */
package com.welvetro.capsule.utils;

import com.welvetro.capsule.data.model.caps.CapsMapResponse;
import com.welvetro.capsule.data.model.caps.CapsModel;

public class UserNameUtil {

    /**
     * Joins first and last name with a space; with only a first name, the result keeps a trailing
     * space.
     */
    public static String createUserName(CapsModel capsModel) {
        String firstName = capsModel.getUser().getFirstname();
        String lastname = capsModel.getUser().getLastname();

        final StringBuilder name = new StringBuilder();
        if (firstName != null) {
            name.append(firstName).append(" ");
        }
        if (lastname != null) {
            name.append(lastname);
        }
        return name.toString();
    }

    public static String createUserName(CapsMapResponse capsModel) {
        if (capsModel.getUserName() != null) {
            return capsModel.getUserName();
        } else {
            return "";
        }
    }
}
