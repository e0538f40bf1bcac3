/*
 * Provides one GooglePlayBillingWrapperImpl for the app. It is built from a converter over
 * BillingProductDetailUseCase, the billing client factory, and the main and IO dispatchers.
 */
package zentalio.consumer.common.billing.google;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.Dispatchers;

/**
 * One billing wrapper for the app, so its single store connection and listeners are shared.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class BillingModule {
    /**
     * Private constructor, because the module only holds a static provider method.
     */
    private BillingModule() {
    }

    @Provides
    @Singleton
    static GooglePlayBillingWrapperImpl provideGooglePlayBillingWrapper(
            BillingProductDetailUseCase billingProductDetailUseCase, BillingClientUseCase billingClientUseCase) {
        return new GooglePlayBillingWrapperImpl(new GooglePlayBillingWrapperConverter(billingProductDetailUseCase),
                billingClientUseCase, Dispatchers.getMain(), Dispatchers.getIO());
    }
}
