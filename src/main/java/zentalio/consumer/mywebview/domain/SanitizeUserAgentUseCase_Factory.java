/*
 * Supplies SanitizeUserAgentUseCase instances for Dagger. One shared factory object is returned by
 * create(), and each get() builds a new use case with the no-argument constructor, so no
 * dependencies are needed.
 */
package zentalio.consumer.mywebview.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SanitizeUserAgentUseCase_Factory implements Factory<SanitizeUserAgentUseCase> {
    @Override
    public SanitizeUserAgentUseCase get() {
        return newInstance();
    }

    public static SanitizeUserAgentUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SanitizeUserAgentUseCase newInstance() {
        return new SanitizeUserAgentUseCase();
    }

    /**
     * Holds the single factory instance; it is created when this holder class is first
     * initialized, which happens when create() first reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static final SanitizeUserAgentUseCase_Factory INSTANCE = new SanitizeUserAgentUseCase_Factory();
    }
}
