/*
 * Runs a countdown that writes the remaining milliseconds to preferences every second, so a
 * stopped timer restarts from what was left. When it reaches zero it stores 20 minutes again (1000
 * * 60 * 20 = 1,200,000 ms) and posts a RateAppEvent on the default EventBus.
 */
package com.welvetro.capsule.utils;

import android.content.Context;
import android.os.CountDownTimer;

import com.welvetro.capsule.data.SharedPrefsHelper;
import com.welvetro.capsule.event_bus.RateAppEvent;

import org.greenrobot.eventbus.EventBus;

public class TimerUtil {

    private final SharedPrefsHelper sharedPrefsHelper;
    private CountDownTimer countDownTimer;

    public TimerUtil(Context context) {
        sharedPrefsHelper = new SharedPrefsHelper(context);
    }

    /**
     * Replaces countDownTimer without cancelling the old one, so call stopTimer first or two
     * timers will write the same preference.
     */
    public void startTimer() {
        long timeInFuture = sharedPrefsHelper.getTimerTime();
        countDownTimer = new CountDownTimer(timeInFuture, 1000) {

            public void onTick(long millisUntilFinished) {
                sharedPrefsHelper.updateTimerTime(millisUntilFinished);
            }

            public void onFinish() {
                // show request rate view
                sharedPrefsHelper.updateTimerTime(1000 * 60 * 20);
                EventBus.getDefault().post(new RateAppEvent());
            }
        }.start();
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
