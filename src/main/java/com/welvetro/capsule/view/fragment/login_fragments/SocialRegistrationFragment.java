/*
 * Runs a social-network sign-in inside a WebView and turns its final callback into a saved user.
 * onViewCreated opens the connect page for the network named in the arguments, and the
 * WebViewClient checks each navigation. When a navigation targets the callback URL, the client
 * blocks the WebView load, shows the progress bar, and fetches that URL itself on the io scheduler
 * through parseUrl and getString. A JSON body with an "error" member is shown as an error;
 * otherwise its "user" member is saved through authViewModel. The userDataSaved observer then
 * opens the main activity, and the language observer keeps languageEntity current for the error
 * dialogs.
 */
package com.welvetro.capsule.view.fragment.login_fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.welvetro.capsule.R;
import com.welvetro.capsule.data.database.entity.LanguageEntity;
import com.welvetro.capsule.data.database.entity.UserEntity;
import com.welvetro.capsule.databinding.FragmentSocialRegistrationBinding;
import com.welvetro.capsule.rxObservables.CustomComplete;
import com.welvetro.capsule.utils.ErrorUtil;
import com.welvetro.capsule.Constants;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class SocialRegistrationFragment extends AbstractLoginFragment {

    /**
     * Argument key whose string value names the social network; onCreate reads it and
     * onViewCreated puts it into the connect URL path.
     */
    public static final String SOCIAL_TYPE = "SOCIAL_TYPE";

    private static final String CAPS_URL = Constants.server("https://api.sample-app.example/api");

    private static final String SOCIAL_CALLBACK_URL = Constants.server("https://api.sample-app.example/api/connect/callback");

    private String network;

    private FragmentSocialRegistrationBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The network is read before any view exists, so the fragment must be created with an
        // arguments bundle that holds SOCIAL_TYPE.
        network = getArguments().getString(SOCIAL_TYPE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_registration,
                container, false);

        return binding.getRoot();
    }

    /**
     * Only the callback URL is intercepted; every other navigation returns false so the WebView
     * loads it normally, letting the provider's own pages and redirects run.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String urlString = request.getUrl().toString();
            // The social sign-in flow ends on the callback URL, whose response carries the user
            if (urlString.startsWith(SOCIAL_CALLBACK_URL)) {
                showProgress();
                // This runs on the io scheduler because parseUrl does blocking network I/O, so
                // saveUser is called from that background thread; showError is posted to the main
                // looper, where its dialog can be made.
                Completable.fromAction(() -> {
                    // The callback URL is fetched again by a separate HTTP GET rather than by the
                    // WebView; parseUrl never throws and returns an object holding "error" when
                    // the request or parsing fails.
                    JSONObject json = parseUrl(request.getUrl().toString());
                    try {
                        if (json.has("error")) {
                            String error = json.getString("error");
                            // In this branch the progress bar stays visible, while the
                            // JSONException branch below restores the WebView before showing its
                            // message.
                            new Handler(Looper.getMainLooper()).post(() -> showError(error, languageEntity));
                        } else {
                            Gson gson = new Gson();
                            // Only the "user" member is mapped. If "user" is missing, a
                            // JSONException is thrown, which is printed and reported through showError.
                            UserEntity userEntity = gson.fromJson(json.getJSONObject("user")
                                    .toString(), UserEntity.class);
                            // Nothing navigates here; leaving the screen happens when
                            // getUserDataSaved reports true to the observer added in
                            // onViewCreated.
                            authViewModel.saveUser(userEntity);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(() -> {
                            showWebView();
                            showError("Ошибка чтения", languageEntity);
                        });
                    }
                }).subscribeOn(Schedulers.io()).subscribe(new CustomComplete(this) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an HTTP 403 wrapped in Retrofit's HttpException forces a logout;
                        // any other error gets only CustomComplete's handling. The logout is
                        // posted to the main looper because this callback can run on the io
                        // thread.
                        if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                            new Handler(
                                    Looper.getMainLooper()).post(new Runnable() {

                                @Override
                                public void run() {
                                    ErrorUtil.forceLogout();
                                }
                            });
                        }
                    }
                });
                // Returning true stops the WebView from loading the callback page, so the request
                // is made once, by parseUrl.
                return true;
            } else {
                return false;
            }
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Every finished page hides the progress bar and shows the WebView again.
            showWebView();
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // JavaScript and DOM storage are enabled so pages that rely on scripts and local storage
        // can work in this WebView.
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The client is attached before loadUrl so the first page and its redirects already pass
        // through shouldOverrideUrlLoading.
        binding.webView.setWebViewClient(webViewClient);
        // For a network value of "vk", the loaded address is CAPS_URL followed by /connect/vk.
        String url = CAPS_URL + "/connect/" + network;
        binding.webView.loadUrl(url);

        authViewModel.getUserDataSaved().observe(getViewLifecycleOwner(), new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                // A null or false value is ignored; only true leaves the login flow.
                if (aBoolean != null && aBoolean) {
                    navigation.showMainActivity();
                }
            }
        });

        authViewModel.languageEntityLiveData().observe(getViewLifecycleOwner(),
                new Observer<LanguageEntity>() {

                    @Override
                    public void onChanged(LanguageEntity languageEntity) {
                        // Stored in the inherited field that the WebViewClient's showError calls
                        // read; until the first emission it holds whatever the base class set.
                        SocialRegistrationFragment.this.languageEntity = languageEntity;
                    }
                });
    }

    private JSONObject parseUrl(String url) {
        // Seeded with an "error" member so that any exception below still yields an object the
        // caller treats as a failure.
        JSONObject object = new JSONObject();
        HttpURLConnection urlConnection = null;


        try {
            object.put("error", "Ошибка чтения");

            URL urlObject = new URL(url);
            urlConnection = (HttpURLConnection) urlObject.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            String inputStream = null;


            // Bodies for 200 and 201 come from the input stream; any other status reads the error
            // stream, so an error body from the server still reaches the caller.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK || urlConnection
                    .getResponseCode() == HttpURLConnection.HTTP_CREATED) {
                inputStream = getString(urlConnection.getInputStream());
            } else {
                inputStream = getString(urlConnection.getErrorStream());
            }

            // A body that is not a JSON object throws JSONException here, which the catch below
            // handles, and the seeded error object is returned.
            return new JSONObject(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                // disconnect runs after both success and failure, once the body has been read.
                urlConnection.disconnect();
            }
        }
        return object;
    }

    /**
     * Concatenates all lines without newline characters. On a read failure it returns a fixed
     * non-JSON message, which makes the JSONObject constructor in parseUrl fail so the seeded
     * error object is returned.
     */
    private String getString(InputStream inputStream) {
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

        StringBuilder response = new StringBuilder();
        String inputLine;

        try {
            while ((inputLine = br.readLine()) != null) {
                response.append(inputLine);
            }
        } catch (Exception e) {
            return "Ошибка чтения, попробуйте еще раз.";
        }

        return response.toString();
    }

    /**
     * showWebView and showProgress swap visibility so that only one of the progress bar and the
     * WebView is shown at a time.
     */
    private void showWebView() {
        binding.progressBar.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setVisibility(View.GONE);
    }
}
