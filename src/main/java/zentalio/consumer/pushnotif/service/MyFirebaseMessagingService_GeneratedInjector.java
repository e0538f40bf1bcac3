/*
 * Entry point, installed in the ServiceComponent, through which the service base class injects
 * fields into a MyFirebaseMessagingService instance.
 */
package zentalio.consumer.pushnotif.service;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MyFirebaseMessagingService.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface MyFirebaseMessagingService_GeneratedInjector {
  void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
