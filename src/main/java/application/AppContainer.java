/*
 * An Application that records itself for static access and builds a fresh service component on
 * demand.
 */
package application;

import android.app.Application;
import android.content.Context;

import di.AppComponent;

import dynamic.school.data.remote.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import shared.ApiUrls;

public class AppContainer extends Application {
    private static AppContainer instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getMyApplicationContext returns null.
        instance = this;
    }

    public static Context getMyApplicationContext() {
        return instance;
    }

    /** A component whose service talks to the server saved at this moment. */
    public static AppComponent component() {
        // Retrofit requires a base url ending in a slash and throws IllegalArgumentException
        // otherwise. Each call builds a new Retrofit, so a newly saved url takes effect on the
        // next call.
        return new AppComponent(new Retrofit.Builder()
                .baseUrl(ApiUrls.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class));
    }
}
