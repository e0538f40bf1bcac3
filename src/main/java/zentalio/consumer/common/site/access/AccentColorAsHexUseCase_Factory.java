/*
 * Provides AccentColorAsHexUseCase, unqualified and unscoped, by constructing it from an Android
 * Context that is resolved on each get() call. create() only wraps the given Context provider.
 */
package zentalio.consumer.common.site.access;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccentColorAsHexUseCase_Factory implements Factory<AccentColorAsHexUseCase> {
    private final Provider<Context> contextProvider;

    public AccentColorAsHexUseCase_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AccentColorAsHexUseCase get() {
        // The Context is fetched when get() is called, not when the factory is created, so the
        // provider must be able to supply one whenever an instance is requested.
        return newInstance(contextProvider.get());
    }

    public static AccentColorAsHexUseCase_Factory create(Provider<Context> contextProvider) {
        return new AccentColorAsHexUseCase_Factory(contextProvider);
    }

    public static AccentColorAsHexUseCase newInstance(Context context) {
        return new AccentColorAsHexUseCase(context);
    }
}
