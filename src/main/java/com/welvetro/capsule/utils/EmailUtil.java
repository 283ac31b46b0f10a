/*
 * Tells whether a string matches the platform's email address pattern.
 */
package com.welvetro.capsule.utils;

import android.util.Patterns;

public class EmailUtil {

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
