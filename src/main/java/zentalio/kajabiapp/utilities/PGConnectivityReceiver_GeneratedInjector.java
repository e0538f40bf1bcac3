package zentalio.kajabiapp.utilities;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PGConnectivityReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PGConnectivityReceiver_GeneratedInjector {
  void injectPGConnectivityReceiver(PGConnectivityReceiver pGConnectivityReceiver);
}
