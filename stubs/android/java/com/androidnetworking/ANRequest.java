// Stand-in for the Fast Android Networking library, covering only the members this app calls.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A built request. The call runs on OkHttp's background threads; the listener is always called
 * on the main thread, exactly once.
 */
public final class ANRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final HttpUrl url;
    private final String badUrl;
    private final File target;

    private ANRequest(HttpUrl url, String rawUrl, File target) {
        this.url = url;
        this.badUrl = url == null ? rawUrl : null;
        this.target = target;
    }

    /** GET request whose body is parsed as a JSON object. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        enqueue(new Body() {
            @Override
            public void handle(ResponseBody body) throws IOException, ANError {
                JSONObject json;
                try {
                    json = new JSONObject(body.string());
                } catch (JSONException e) {
                    throw new ANError(e);
                }
                MAIN.post(() -> listener.onResponse(json));
            }

            @Override
            public void fail(ANError error) {
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    /**
     * Writes the body to the download file, creating its folder if needed. On failure a partly
     * written file is deleted, so no file exists under that name afterwards.
     */
    public void startDownload(DownloadListener listener) {
        if (target == null) {
            ANError error = new ANError("No file name for the download");
            MAIN.post(() -> listener.onError(error));
            return;
        }
        enqueue(new Body() {
            @Override
            public void handle(ResponseBody body) throws IOException {
                File dir = target.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    target.delete();
                    throw e;
                }
                MAIN.post(listener::onDownloadComplete);
            }

            @Override
            public void fail(ANError error) {
                MAIN.post(() -> listener.onError(error));
            }
        });
    }

    private interface Body {
        void handle(ResponseBody body) throws IOException, ANError;

        void fail(ANError error);
    }

    private void enqueue(Body body) {
        if (url == null) {
            body.fail(new ANError("Invalid URL: " + badUrl));
            return;
        }
        Request request = new Request.Builder().url(url).get().build();
        AndroidNetworking.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                body.fail(new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        body.fail(new ANError("HTTP " + r.code() + " for " + url));
                        return;
                    }
                    body.handle(r.body());
                } catch (IOException e) {
                    body.fail(new ANError(e));
                } catch (ANError e) {
                    body.fail(e);
                }
            }
        });
    }

    /** Builder returned by {@link AndroidNetworking#get(String)}. */
    public static final class GetRequestBuilder {

        private final String rawUrl;
        private final HttpUrl.Builder url;

        GetRequestBuilder(String url) {
            this.rawUrl = url;
            HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
            this.url = parsed == null ? null : parsed.newBuilder();
        }

        /** Appends name=value to the query string (both encoded). */
        public GetRequestBuilder addQueryParameter(String name, String value) {
            if (url != null) {
                url.addQueryParameter(name, value);
            }
            return this;
        }

        /**
         * The priority is ignored here, whereas the library uses it to order queued requests.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url == null ? null : url.build(), rawUrl, null);
        }
    }

    /** Builder returned by {@link AndroidNetworking#download(String, String, String)}. */
    public static final class DownloadBuilder {

        private final String rawUrl;
        private final File target;

        DownloadBuilder(String url, String dirPath, String fileName) {
            this.rawUrl = url;
            this.target = fileName == null ? null : new File(dirPath, fileName);
        }

        /**
         * The priority is ignored here, as in GetRequestBuilder, whereas the library uses it to
         * order queued downloads.
         */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(rawUrl == null ? null : HttpUrl.parse(rawUrl), rawUrl, target);
        }
    }
}
