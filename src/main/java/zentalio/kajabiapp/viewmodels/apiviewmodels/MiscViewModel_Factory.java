/*
 * Supplies MiscViewModel instances from three providers. get() first builds the view model through
 * newInstance with the Application and CoreRepository. It then writes a SimpleLiveDataUseCase into
 * the view model's simpleLiveDataUseCase field, so the use case is set only after the constructor
 * has returned. A view model obtained by calling newInstance directly does not get the use case
 * from this factory.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zentalio.kajabiapp.fragments.v3fragments.usecase.SimpleLiveDataUseCase;
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MiscViewModel_Factory implements Factory<MiscViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<SimpleLiveDataUseCase> simpleLiveDataProvider;

  public MiscViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<SimpleLiveDataUseCase> simpleLiveDataProvider) {
    this.applicationProvider = applicationProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.simpleLiveDataProvider = simpleLiveDataProvider;
  }

  @Override
  public MiscViewModel get() {
    MiscViewModel instance = newInstance(applicationProvider.get(), coreRepositoryProvider.get());
    // This is assigned after construction, so nothing running inside the MiscViewModel constructor
    // can see this value.
    instance.simpleLiveDataUseCase = simpleLiveDataProvider.get();
    return instance;
  }

  public static MiscViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoreRepository> coreRepositoryProvider,
      Provider<SimpleLiveDataUseCase> simpleLiveDataProvider) {
    return new MiscViewModel_Factory(applicationProvider, coreRepositoryProvider, simpleLiveDataProvider);
  }

  public static MiscViewModel newInstance(Application application, CoreRepository coreRepository) {
    // Unlike the other factories in this package, this one passes the Application on to the
    // constructor.
    return new MiscViewModel(application, coreRepository);
  }
}
