/*
 * Shows a podcast episode's detail screen as a lazy list and, on request, a transcript bottom
 * sheet over it. EpisodeDetailsFrame owns one ModalBottomSheetState that three effects share: one
 * watches it to report dismissal, one shows it when the sheet argument names a transcript, and one
 * hides it when that argument returns to null. The list body comes from
 * buildEpisodeDetailsLazyContent. It adds a player item, an info item and, only when the episode
 * has a transcript URL, a transcript action row whose click goes back to the caller through the
 * events object. Two previews render the frame with and without audio data.
 */
package zentalio.consumer.library.podcasts.episodes.details.compose

import android.app.PendingIntent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import zentalio.consumer.common.media.audio.service.AudioServiceManager
import zentalio.consumer.common.ui.compose.ActionRow
import zentalio.consumer.common.ui.compose.customDivider
import zentalio.consumer.common.ui.compose.sheetShape
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.AppTheme
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsEvents
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsViewModel.BottomSheet
import zentalio.consumer.library.podcasts.episodes.details.domain.PodcastEpisodeDomain
import zentalio.kajabiapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun EpisodeDetailsFrame(
	podcastEpisode: PodcastEpisodeDomain,
	sheet: BottomSheet? = null,
	audioServiceManager: AudioServiceManager,
	pendingIntent: PendingIntent?,
	shouldAutoPlay: Boolean = false,
	events: EpisodeDetailsEvents,
) {
	val scope = rememberCoroutineScope()
	// Starting Hidden means no sheet is drawn over the list until the sheet argument asks for one.
	val state =
		rememberModalBottomSheetState(
			initialValue = ModalBottomSheetValue.Hidden
		)

	val showBottomSheet = remember(scope, state) {
		{ scope.launch { state.show() } }
	}

	val hideBottomSheet = remember(scope, state) {
		{ scope.launch { state.hide() } }
	}

	// Tell the caller when the user dismisses the sheet
	LaunchedEffect(state) {
		// snapshotFlow emits only when currentValue changes, so a drag-away or a hide() call
		// reports dismissal once per close. Because the state starts Hidden, the first emission
		// also calls onBottomSheetDismissed as soon as this effect starts.
		snapshotFlow {
			state.currentValue
		}.collect { sheetValue ->
			if (sheetValue == ModalBottomSheetValue.Hidden) {
				events.onBottomSheetDismissed()
			}
		}
	}

	// Only vertical padding is applied here; horizontal insets come from the items themselves, as
	// the padded dividers below show.
	LazyColumn(
		modifier = Modifier
			.fillMaxSize()
			.padding(
				horizontal = 0.dp,
				vertical = AppDimensions.i,
			),
	) {
		buildEpisodeDetailsLazyContent(
			podcastEpisode = podcastEpisode,
			audioServiceManager = audioServiceManager,
			pendingIntent = pendingIntent,
			shouldAutoPlay = shouldAutoPlay,
			events = events
		)
	}

	// job is non-null when a sheet is requested, and stays null when sheet is null.
	val job = sheet?.let { bottomSheet ->
		when (bottomSheet) {
			is BottomSheet.EpisodeTranscript -> {
				// The content lambda is empty, so this layout only hosts the sheet. It is driven
				// by the same state the dismissal watcher observes, so closing it here reaches
				// onBottomSheetDismissed.
				ModalBottomSheetLayout(
					sheetContent = {
						EpisodeTranscriptBottomSheetContent(bottomSheet.transcript, events)
					},
					sheetState = state,
					sheetShape = sheetShape,
				) {}
				// Keyed on the sheet value, so show() runs again only when a different sheet or
				// transcript is passed, not on every recomposition.
				LaunchedEffect(bottomSheet) { state.show() }
			}
		}
	}

	// No sheet requested, so any visible sheet is animated away once when sheet becomes null.
	if (job == null) {
		LaunchedEffect(Unit) { state.hide() }
	}

}

internal fun LazyListScope.buildEpisodeDetailsLazyContent(
	podcastEpisode: PodcastEpisodeDomain,
	audioServiceManager: AudioServiceManager,
	pendingIntent: PendingIntent?,
	shouldAutoPlay: Boolean,
	events: EpisodeDetailsEvents
) {
	// When this is null the transcript item is never added, leaving a two-item list; a URL makes
	// it three items.
	val transcriptUrlOpt = podcastEpisode.transcriptPathUrl

	// MARK: - Audio Player
	item {
		// Player failures are forwarded unchanged to the caller's onAudioPlayerError handler.
		EpisodeAudioPlayer(
			podcastEpisode = podcastEpisode,
			audioServiceManager = audioServiceManager,
			intent = pendingIntent,
			shouldAutoPlay = shouldAutoPlay,
			onError = events.onAudioPlayerError
		)
	}

	// MARK: - Item Info
	item {
		EpisodeDetailsInfo(podcastEpisode = podcastEpisode)
	}

	// MARK: - Transcript Action Row (shown only when a transcript is available)
	transcriptUrlOpt?.let { transcriptUrl ->
		item {
			// One padding value keeps both dividers inset equally around the action row.
			val padding = AppDimensions.h
			customDivider(
				modifier = Modifier.padding(horizontal = padding),
			)

			// Keying on events and the URL gives ActionRow the same lambda across recompositions
			// and rebuilds it only when either changes. The click hands the URL to the caller
			// rather than opening anything itself.
			val onClick: () -> Unit = remember(events, transcriptUrl) {
				{
					events.onEpisodeTranscriptClicked(transcriptUrl)
				}
			}
			ActionRow(
				text = stringResource(id = R.string.episode_transcript),
				icon = R.drawable.ic_file,
				onClick = onClick
			)

			customDivider(
				modifier = Modifier.padding(horizontal = padding),
			)
		}
	}
}

@Composable
@Preview
fun EpisodeDetailsFramePreview() {
	// Built directly in the preview on the main dispatcher, since the frame requires a manager
	// even when nothing plays.
	val audioServiceManager = AudioServiceManager(Dispatchers.Main)

	AppTheme {
		// With sheet null, only the list is shown and the frame's hide effect runs against an
		// already hidden sheet.
		EpisodeDetailsFrame(
			podcastEpisode = PodcastEpisodeDomain(
				12147516406L,
				"E Enable Next Generation Partnerships",
				"<p><span style=\"text-decoration: underline;\"><em><strong>Penetrate the market - Is it not meningitis?<br></strong></em></span></p>\n<p>Yuccie bushwick waistcoat flexitarian carry humblebrag green juice. Lumbersexual mixtape chartreuse williamsburg. Quinoa viral skateboard. Goth cronut sriracha beard helvetica wolf. Ethical twee skateboard. Ugh squid fixie wolf blue bottle.</p>\n<p>Yolo pug pickled austin. Messenger bag migas you probably haven't heard of them. Kogi irony biodiesel thundercats. Paleo post-ironic leggings.</p>\n<ol>\n<li><strong>Bullet list:&nbsp;<a href=\"https://www.google.com\" title=\"google place\">https://www.google.com</a></strong></li>\n<li>Try to bypass the PNG array, maybe it will copy the auxiliary system!</li>\n</ol>",
				"27.167347",
				3,
				"full",
				false,
				"https://media.example/file-uploads/podcasts/medias/12147499125/episodes/file_example_MP3_1MG.mp3",
				1087849L,
				"audio/mpeg",
				12147499131L,
				12147644306L,
				"2025-02-26T23:05:46.447Z",
				1,
				null,
				"https://media.example/file-uploads/podcasts/medias/12147499125/episodes/file_example_MP3_1MG.mp3",
				emptyList(),
				"Penetrate the market - Is it not meningitis?",
				"Season 1 Episode 3",
				"S1 E3 \u2022 Dec 6,2025 \u2022 45 min"
			),
			sheet = null,
			audioServiceManager = audioServiceManager,
			pendingIntent = null,
			events = EpisodeDetailsEvents(),
		)
	}
}

@Composable
@Preview
fun EpisodeDetailsFrameNoAudioPreview() {
	val audioServiceManager = AudioServiceManager(Dispatchers.Main)

	AppTheme {
		// Passes null and 0L where the first preview has the media URL, size and type, so the
		// player receives an episode without audio.
		EpisodeDetailsFrame(
			podcastEpisode = PodcastEpisodeDomain(
				12147516406L,
				"Episode Without Audio Content",
				"<p>This episode demonstrates the disabled audio player state when no audio URL is available.</p>",
				null,
				4,
				"full",
				false,
				null,
				0L,
				null,
				12147499131L,
				12147644306L,
				"2025-02-26T23:05:46.447Z",
				1,
				null,
				null,
				emptyList(),
				"Penetrate the market - Is it not meningitis?",
				"Season 1 Episode 4",
				"S1 E4 \u2022 Feb 26, 2025 \u2022 No Audio"
			),
			sheet = null,
			audioServiceManager = audioServiceManager,
			pendingIntent = null,
			events = EpisodeDetailsEvents(),
		)
	}
}
