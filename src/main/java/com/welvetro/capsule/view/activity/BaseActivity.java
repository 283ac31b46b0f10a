/*
 * Base activity for the app's screens. On creation it injects its view model factory, starts the
 * upload worker, and builds the shared capsule and chat view models. On the first creation in the
 * process it also empties the cached media folders. Between onStart and onStop, every subclass
 * except LoginActivity is registered on the default EventBus and runs its TimerUtil. A
 * notification event either reloads chat messages or shows the notification. A rate-app event
 * pauses the timer and opens the Play in-app review, or a custom dialog if that request fails; the
 * timer restarts when either prompt is finished.
 */
package com.welvetro.capsule.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.welvetro.capsule.AndroidApplication;
import com.welvetro.capsule.R;
import com.welvetro.capsule.data.network.UploadWorker;
import com.welvetro.capsule.event_bus.NotificationEvent;
import com.welvetro.capsule.event_bus.RateAppEvent;
import com.welvetro.capsule.utils.TimerUtil;
import com.welvetro.capsule.view.activity.chat.ChatActivity;
import com.welvetro.capsule.view_model.CapsuleViewModel;
import com.welvetro.capsule.view_model.ChatViewModel;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so it is kept per process rather than per activity: only the first BaseActivity
     * created after the process starts clears the caches, and later activities skip the cleanup.
     */
    private static boolean isCacheCreated;
    /**
     * Set through AndroidApplication.inject in onCreate; it must be filled before the view models
     * are requested, because both lookups pass it to ViewModelProviders.
     */
    @Inject
    public ViewModelProvider.Factory factory;

    /**
     * Shared with subclasses; BaseViewerActivity uses chatViewModel to load attachments, and
     * onMessageEvent reloads messages through it.
     */
    protected CapsuleViewModel capsuleViewModel;
    protected ChatViewModel chatViewModel;
    /**
     * Started in onStart and stopped in onStop for every screen but LoginActivity, and paused
     * while a rating prompt is shown.
     */
    private TimerUtil timerUtil;

    /**
     * Deletes each entry directly inside CapturedMediaTemp under the app's internal files
     * directory; the folder itself stays, and nothing happens if it does not exist.
     */
    private void clearCameraUploadsCache() {
        File directory = new File(this.getFilesDir(), "CapturedMediaTemp");
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (File file : files)
                file.delete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the ViewModelProviders calls below, which read factory.
        AndroidApplication.getInstance().inject(this);

        UploadWorker.startWorker(getApplicationContext());

        timerUtil = new TimerUtil(this);

        // Scoped to this activity through ViewModelProviders.of, so each activity gets its own
        // instances, and they are kept across configuration changes.
        capsuleViewModel = ViewModelProviders.of(this, factory).get(CapsuleViewModel.class);
        chatViewModel = ViewModelProviders.of(this, factory).get(ChatViewModel.class);

        // Example: the first activity created sees false, sets the flag to true, and cleans up; a
        // second activity opened later sees true and skips the whole block.
        if (!isCacheCreated) {
            isCacheCreated = true;
            // CachedMedia is emptied if it exists, or created empty if it does not, so later code
            // can rely on an empty folder.
            File cachedMediaFolder = new File(getFilesDir().getPath() + "/CachedMedia");
            if (cachedMediaFolder.exists()) {
                File[] cachedFiles = cachedMediaFolder.listFiles();
                for (File cachedFile : cachedFiles)
                    cachedFile.delete();
            } else
                cachedMediaFolder.mkdir();

            clearCameraUploadsCache();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // LoginActivity neither receives events nor runs the timer; onStop repeats the same check
        // so register and unregister stay paired.
        if (!(this instanceof LoginActivity)) {
            EventBus.getDefault().register(this);

            timerUtil.startTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!(this instanceof LoginActivity)) {
            EventBus.getDefault().unregister(this);

            timerUtil.stopTimer();
        }
    }

    /**
     * Delivered on the main thread. Inside ChatActivity the message list is reloaded with true
     * instead of posting a notification; every other screen shows the notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationEvent event) {
        if (this instanceof ChatActivity) {
            chatViewModel.loadAllMessages(true);
        } else {
            event.showNotification();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRateDialog(RateAppEvent event) {
        // The timer stays stopped while either rating prompt is up; startTimer below restarts it
        // afterwards.
        timerUtil.stopTimer();

        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // requestReviewFlow is asynchronous. On success its ReviewInfo is passed to
        // launchReviewFlow; on failure the custom dialog is shown instead.
        request.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task1.getResult();
                Task<Void> flow = manager.launchReviewFlow(BaseActivity.this, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.

                        startTimer();
                    }
                });
            } else {
                // There was some problem, fall back to the custom rating dialog.
                showCustomRatingDialog();
            }
        });
    }

    private void showCustomRatingDialog() {
        // Inflated with no parent because it becomes the dialog's whole custom view.
        LinearLayout container = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_rate_app, null, false);
        RatingBar ratingBar = container.findViewById(R.id.ratingBar);

        // Returning true consumes every touch, so the rating bar only displays its stars and the
        // user cannot change them.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        Button btnRate = container.findViewById(R.id.btnRate);
        Button btnNo = container.findViewById(R.id.btnNo);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(container);

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Transparent window background, so only the inflated layout's own background shows.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alertDialog.setCancelable(false);

        // Opens this app's store listing through a market URI built from the package name; the
        // timer is not restarted on this path.
        btnRate.setOnClickListener(v -> {
            alertDialog.dismiss();

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        });

        btnNo.setOnClickListener(v -> {
            alertDialog.dismiss();

            startTimer();
        });
    }

    /**
     * Stops and then starts, so the timer is restarted from a stopped state whether or not it was
     * running.
     */
    private void startTimer() {
        timerUtil.stopTimer();
        timerUtil.startTimer();
    }
}
