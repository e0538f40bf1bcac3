package zentalio.kajabiapp.misc;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import zentalio.kajabiapp.utilities.SharedPrefs;

/**
 * App-wide bindings the injected classes take without a qualifier: the application context, the
 * background dispatcher, and the shared Gson and SharedPrefs objects MyApplication holds.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    private AppModule() {
    }

    @Provides
    static Context provideContext(@ApplicationContext Context context) {
        return context;
    }

    @Provides
    static CoroutineDispatcher provideDispatcher() {
        return Dispatchers.getIO();
    }

    @Provides
    static Gson provideGson() {
        if (MyApplication.gson == null) {
            MyApplication.gson = new GsonBuilder().setLenient().create();
        }
        return MyApplication.gson;
    }

    @Provides
    static SharedPrefs provideSharedPrefs() {
        return MyApplication.getSharedPrefs();
    }
}
