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
        return server(BASE_URL) + methodUrl;
    }

    /**
     * The one setting for local runs: with -Dcapsule.server=http://127.0.0.1:PORT every address
     * the app names for its server (and the connectivity probe) goes to that server instead.
     * Without it the given address stays.
     */
    public static String server(String url) {
        String local = System.getProperty("capsule.server");
        return local == null ? url : url.replaceFirst("^https?://[^/]+", local);
    }

    public static final boolean isTestingPay = false;
}
