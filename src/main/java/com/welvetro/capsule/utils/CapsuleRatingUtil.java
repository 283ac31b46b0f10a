package com.welvetro.capsule.utils;

public class CapsuleRatingUtil {

    public static String getCapsuleRating(Integer viewRating){
        if (viewRating == null) return "";
        String rating = "";
        if (viewRating == 0){
            rating = "";
        } else if (viewRating < 1000) {
            rating = String.valueOf(viewRating);
        } else if (viewRating < 1000000) {
            // Integer division truncates: 1999 gives "1k" and 2500000 gives "2M". Zero gives an
            // empty string.
            rating = viewRating/1000 + "k";
        } else {
            rating = viewRating/1000000 + "M";
        }
        return rating;
    }
}
