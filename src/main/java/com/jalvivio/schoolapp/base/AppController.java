/*
 * Sets up process-wide state and a Retrofit service that is built lazily and then cached. onCreate
 * initialises Realm, loads the saved language into current_language and registers languageListener
 * so later writes are followed. getService builds the client once: its first interceptor points
 * each URL at the configured server, a second adds the headers from RequestHeader, and callbacks
 * are posted to the main thread. get works only while the app's application class is this one.
 */
package com.jalvivio.schoolapp.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.retrofit.ApiService;
import com.jalvivio.schoolapp.base.retrofit.RequestHeader;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.io.IOException;
import java.util.concurrent.Executor;

import io.realm.Realm;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The application: owns the server client, the Gson instance and the current language, and
 * initialises Realm.
 *
 * The server address is one setting: the string resource server_url, which the system property
 * schoolapp.server overrides. Every request goes to that host and port, also the calls whose
 * full URL the code names.
 */
public class AppController extends Application {

    /**
     * Static so code without a context can read it; it is "english" until onCreate reads the saved
     * value.
     */
    public static String current_language = "english";

    private ApiService service;
    private final Gson gson = new Gson();

    // Kept in a field: SharedPreferences holds its listeners weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener languageListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    // Only the language key counts, and only while it is present, so removing the
                    // key keeps the last language instead of resetting it.
                    if (SharedKeys.SelectedLanguage.equals(key) && prefs.contains(key)) {
                        current_language = prefs.getString(key, current_language);
                    }
                }
            };

    public static AppController get(Context context) {
        return (AppController) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Realm.getDefaultInstance, such as the one RealmController opens.
        Realm.init(this);
        SharedPreferences prefs = getSharedPreferences(SharedPrefsHelper.PREFS_NAME, MODE_PRIVATE);
        current_language = prefs.getString(SharedKeys.SelectedLanguage, "english");
        prefs.registerOnSharedPreferenceChangeListener(languageListener);
    }

    public String getServerUrl() {
        return System.getProperty("schoolapp.server", getString(R.string.server_url));
    }

    public ApiService getService() {
        if (service == null) {
            // HttpUrl.get throws IllegalArgumentException if the configured value is not an http
            // or https URL.
            final HttpUrl server = HttpUrl.get(getServerUrl());
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            HttpUrl url = chain.request().url().newBuilder()
                                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                            return chain.proceed(chain.request().newBuilder().url(url).build());
                        }
                    })
                    .addInterceptor(RequestHeader.getHeaders(this))
                    .build();
            // Retrofit runs callbacks through this executor, so OnResponse handlers run on the
            // main thread and may touch views.
            final Handler mainThread = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(server)
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainThread.post(command);
                        }
                    })
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    public Gson getGson() {
        return gson;
    }
}
