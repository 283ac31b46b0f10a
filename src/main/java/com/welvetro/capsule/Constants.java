package com.welvetro.capsule;

public class Constants {
    private Constants() {
    }

    public static final int PAGE_LIMIT = 10;

    /**
     * 20 * 60 * 1000 = 1,200,000 ms. This is the default that getTimerTime() returns.
     */
    public static final long TIMER_TIMER = 1200000L; // 20 minutes

    public static final String FILE_PROVIDER = "com.welvetro.capsule.fileprovider";

    public static final String BASE_URL = "https://api-v2.backend.example";

    /**
     * methodUrl is appended as is, so it must start with "/".
     */
    public static String createUrl(String methodUrl) {
        return BASE_URL + methodUrl;
    }

    public static final boolean isTestingPay = false;
}
