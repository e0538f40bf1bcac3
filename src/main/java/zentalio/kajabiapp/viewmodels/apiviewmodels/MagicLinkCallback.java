/*
 * Feeds magic link network results into an AuthenticationViewModel. Tag 0 publishes to
 * authenticationResult, timed from authenticationRequestTime, and any other tag publishes to
 * magicLinkResult, timed from magicLinkRequestTime. On ERROR or SUCCESS the elapsed time is logged
 * and the source is detached before the Resource is published, while any other status keeps the
 * source attached. A null result only detaches the source. Unlike the post and comment callbacks,
 * it attaches no original data and makes no response code call.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import zentalio.kajabiapp.networking.core.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function to handle the Magic Link callback.
 * */
public final class MagicLinkCallback implements Function1 {
    public final int tag;
    public final AuthenticationViewModel viewModel;
    /**
     * The LiveData this callback observes; removing it from the result MediatorLiveData ends the
     * observation.
     */
    public final LiveData source;

    public MagicLinkCallback(AuthenticationViewModel viewModel, LiveData liveData, int n) {
        this.tag = n;
        this.viewModel = viewModel;
        this.source = liveData;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast assumes Resource values; any other type throws ClassCastException.
        Resource resource = (Resource) object;
        // tag 0 tracks the magic link authentication, anything else the magic link request
        switch (this.tag) {
            case 0: {
                MediatorLiveData authenticationResult = this.viewModel.authenticationResult;
                if (resource == null) {
                    authenticationResult.removeSource(this.source);
                } else {
                    // Both branches mark their results with callback tag 0.
                    resource.customCallbackTag = 0;
                    switch (resource.status) {
                        case ERROR:
                            // Elapsed time runs from authenticationRequestTime, which the view model
                            // must stamp before starting the request.
                            ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.authenticationRequestTime,
                                    "authenticateMagicLink: REQUEST TIME: ", " milliseconds.");
                            authenticationResult.removeSource(this.source);
                            break;
                        case SUCCESS:
                            ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.authenticationRequestTime,
                                    "authenticateMagicLink: REQUEST TIME: ", " milliseconds.");
                            authenticationResult.removeSource(this.source);
                            break;
                        // Any other status leaves the source attached, so the next result from the
                        // same request still reaches this callback.
                        default:
                            break;
                    }
                    // Published whatever the status and after any detach, so the final value still
                    // reaches observers.
                    authenticationResult.setValue(resource);
                }
                return Unit.INSTANCE;
            }
            // Every tag other than 0 lands here.
            default: {
                MediatorLiveData magicLinkResult = this.viewModel.magicLinkResult;
                if (resource == null) {
                    magicLinkResult.removeSource(this.source);
                } else {
                    resource.customCallbackTag = 0;
                    switch (resource.status) {
                        case ERROR:
                            ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.magicLinkRequestTime,
                                    "getMagicLink: REQUEST TIME: ", " milliseconds.");
                            magicLinkResult.removeSource(this.source);
                            break;
                        case SUCCESS:
                            ParentViewModel.logRequestTime(System.currentTimeMillis() - this.viewModel.magicLinkRequestTime,
                                    "getMagicLink: REQUEST TIME: ", " milliseconds.");
                            magicLinkResult.removeSource(this.source);
                            break;
                        default:
                            break;
                    }
                    magicLinkResult.setValue(resource);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
