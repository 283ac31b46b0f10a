/*
 * Turns whitespace-separated words into hashtags, adding # where it is missing and a trailing
 * space after each word.
 */
package com.welvetro.capsule.utils;

import timber.log.Timber;

/**
 * Данный класс проверяет наличие символа # в начале каждого слова строки
 * и добавляет его, если символа нет.
 */

public class HashTagUtil {

    public static String checkHashTag(String word) {
        if (word.isEmpty()) {//Если строка пустая, то вернуть пустую строку
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            // Leading whitespace makes split return an empty first element, which is kept as a
            // single space, so " cat #dog" becomes " #cat #dog ".
            String [] words = word.split("\\s+");
            for (String word1 : words) {
                if (word1.isEmpty()) {
                    sb.append(" ");
                    continue;
                }
                String str = checkTagBeginSheet(word1);
                sb.append(str);
            }
            return sb.toString();
        }
    }

    private static String checkTagSpace(String word) {
        StringBuilder sb = new StringBuilder();
        String [] words = word.split("\\s+");
        for (String word1 : words) {
            Timber.d("tag %s",  word1);
            String str = checkTagBeginSheet(word1);
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Words that already start with # are kept as they are; for example, cat gives "#cat " and
     * #dog gives "#dog ".
     */
    private static String checkTagBeginSheet(String word1) {
        if (!word1.isEmpty()) {
            if (word1.charAt(0) != '#') {
                return "#" + word1 + " ";
            } else {
                return word1 + " ";
            }
        } else {
            return "";
        }
    }

}
