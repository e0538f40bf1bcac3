/*
 * Routes a Resource emitted by a request's LiveData into the owning view model's MediatorLiveData,
 * with caseIndex choosing the view model and its result field. One class serves five observers.
 * Each case casts owner to its view model, detaches the source on null, resets customCallbackTag,
 * detaches the source once the status is ERROR or SUCCESS, and forwards the value. LOADING values
 * are forwarded while the source stays attached, so the later final value still arrives. The
 * caller must add this observer as a source of the mediator that its case writes to, and pass that
 * same source as liveData.
 */
package zentalio.kajabiapp.networking.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import zentalio.kajabiapp.viewmodels.apiviewmodels.CaptionsViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.CommunityMembersViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.PodcastsViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.TopicsViewModel;
import zentalio.kajabiapp.viewmodels.apiviewmodels.UpdatesViewModel;

public final class ViewModelResponseObserver implements Observer {

	/**
	 * 1 is captions, 2 community members, 3 podcasts and 4 topics. Any other value, including 0 or
	 * a negative number, falls to the updates case.
	 */
	public final int caseIndex;
	public final Object owner;
	/**
	 * removeSource only detaches a source registered under this same LiveData instance, so this
	 * must be the one the observer was added with.
	 */
	public final LiveData liveData;

	public ViewModelResponseObserver(Object owner, LiveData liveData, int caseIndex ) {
		this.caseIndex = caseIndex;
		this.owner = owner;
		this.liveData = liveData;
	}

	@Override
	public final void onChanged(Object obj) {
		switch ( caseIndex ) {
			case 1: {
				CaptionsViewModel viewModel = (CaptionsViewModel) owner;
				final Resource response = (Resource) obj;
				// A null value detaches the source without forwarding anything, so the mediator
				// keeps its previous value.
				if ( response == null ) {
					viewModel.captionsResult.removeSource( liveData );
					return;
				}
				// Cleared on each value before the mediator's observers see it.
				response.customCallbackTag = 0;
				if ( response.status == Resource.Status.ERROR ) {
					final long now = System.currentTimeMillis();
					new StringBuilder( "getCaptions: REQUEST TIME: " ).append( now - viewModel.captionsTimestamp ).append( " milliseconds." );
					viewModel.captionsResult.removeSource( liveData );
				}
				else if ( response.status == Resource.Status.SUCCESS ) {
					final long now = System.currentTimeMillis();
					new StringBuilder( "getCaptions: REQUEST TIME: " ).append( now - viewModel.captionsTimestamp ).append( " milliseconds." );
					viewModel.captionsResult.removeSource( liveData );
				}

				// Unlike the other cases, captions results do not pass through handleResponseCode.
				viewModel.captionsResult.setValue( response );
				return;
			}
			case 2: {
				CommunityMembersViewModel viewModel = (CommunityMembersViewModel) owner;
				final Resource response = (Resource) obj;
				if ( response == null ) {
					viewModel.membersResult.removeSource( liveData );
					return;
				}
				response.customCallbackTag = 0;
				if ( response.status == Resource.Status.ERROR ) {
					final long now = System.currentTimeMillis();
					new StringBuilder( "getMentionables: REQUEST TIME: " ).append( now - viewModel.membersTimestamp ).append( " milliseconds." );
					viewModel.membersResult.removeSource( liveData );
				}
				else if ( response.status == Resource.Status.SUCCESS ) {
					final long now = System.currentTimeMillis();
					new StringBuilder( "getMentionables: REQUEST TIME: " ).append( now - viewModel.membersTimestamp ).append( " milliseconds." );
					viewModel.membersResult.removeSource( liveData );
				}
				// handleResponseCode runs before setValue, so whatever it does with the code
				// happens before the mediator's observers see the resource.
				viewModel.handleResponseCode( response.responseCode );
				viewModel.membersResult.setValue( response );
				return;
			}
			case 3: {
				PodcastsViewModel viewModel = (PodcastsViewModel) owner;
				final Resource response = (Resource) obj;
				if ( response == null ) {
					viewModel.podcastsResult.removeSource( liveData );
					return;
				}
				response.customCallbackTag = 0;
				if ( response.status == Resource.Status.ERROR ) {
					final long now = System.currentTimeMillis();
					new StringBuilder( "getPodcast: REQUEST TIME: " ).append( now - viewModel.podcastsTimestamp ).append( " milliseconds." );
					viewModel.podcastsResult.removeSource( liveData );
				}
				else if ( response.status == Resource.Status.SUCCESS ) {
					final long now = System.currentTimeMillis();
					new StringBuilder( "getPodcast: REQUEST TIME: " ).append( now - viewModel.podcastsTimestamp ).append( " milliseconds." );
					viewModel.podcastsResult.removeSource( liveData );
				}
				viewModel.handleResponseCode( response.responseCode );
				viewModel.podcastsResult.setValue( response );
				return;
			}
			case 4: {
				TopicsViewModel viewModel = (TopicsViewModel) owner;
				final Resource resource = (Resource) obj;
				if ( resource == null ) {
					viewModel.topicsLiveData.removeSource( liveData );
					return;
				}
				resource.customCallbackTag = 0;
				if ( resource.status == Resource.Status.ERROR ) {
					final long now = System.currentTimeMillis();
					new StringBuilder( "getTopics: REQUEST TIME: " ).append( now - viewModel.requestTime ).append( " milliseconds." );
					viewModel.topicsLiveData.removeSource( liveData );
				}
				else if ( resource.status == Resource.Status.SUCCESS ) {
					final long now = System.currentTimeMillis();
					new StringBuilder( "getTopics: REQUEST TIME: " ).append( now - viewModel.requestTime ).append( " milliseconds." );
					viewModel.topicsLiveData.removeSource( liveData );
				}
				viewModel.handleResponseCode( resource.responseCode );
				viewModel.topicsLiveData.setValue( resource );
				return;
			}
			default: {
				// Every unmatched caseIndex ends here, so an owner that is not an UpdatesViewModel
				// makes this cast throw ClassCastException.
				UpdatesViewModel viewModel = (UpdatesViewModel) owner;
				final Resource resource = (Resource) obj;
				// While refreshing is set, every emission, including LOADING, detaches the source
				// and clears loaded without forwarding. No value from this source reaches
				// updatesSummary during that time.
				if ( viewModel.refreshing ) {
					viewModel.updatesSummary.removeSource( liveData );
					viewModel.loaded = false;
				}
				else if ( resource == null ) {
					viewModel.updatesSummary.removeSource( liveData );
					viewModel.loaded = false;
				}
				else {
					resource.customCallbackTag = 0;
					if ( resource.status == Resource.Status.ERROR ) {
						final long now = System.currentTimeMillis();
						new StringBuilder( "getUpdate: REQUEST TIME: " ).append( now - viewModel.fetchTime ).append( " milliseconds." );
						viewModel.updatesSummary.removeSource( liveData );
						// loaded is also cleared on each terminal status, while a LOADING value
						// leaves it unchanged.
						viewModel.loaded = false;
					}
					else if ( resource.status == Resource.Status.SUCCESS ) {
						final long now = System.currentTimeMillis();
						new StringBuilder( "getUpdate: REQUEST TIME: " ).append( now - viewModel.fetchTime ).append( " milliseconds." );
						viewModel.updatesSummary.removeSource( liveData );
						viewModel.loaded = false;
					}
					viewModel.handleResponseCode( resource.responseCode );
					viewModel.updatesSummary.setValue( resource );
				}
				return;
			}
		}
	}
}
