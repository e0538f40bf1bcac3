/*
 * Dagger factory that builds a PostLightDomainUseCase with a no-argument constructor on every get
 * call, so no instance is cached here. create hands out one shared factory held in a nested class,
 * which the JVM initializes only on its first use.
 */
package zentalio.consumer.common.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostLightDomainUseCase_Factory implements Factory<PostLightDomainUseCase> {
    @Override // javax.inject.Provider
    public PostLightDomainUseCase get() {
        return newInstance();
    }

    public static PostLightDomainUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PostLightDomainUseCase newInstance() {
        return new PostLightDomainUseCase();
    }

    public static final class InstanceHolder {
        public static final PostLightDomainUseCase_Factory INSTANCE = new PostLightDomainUseCase_Factory();
    }
}
