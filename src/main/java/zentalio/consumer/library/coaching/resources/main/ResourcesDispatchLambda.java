/*
 * Serves as one no-arg function for many unrelated defaults, chosen by kind. Kinds 0 to 17 return
 * the result of a static default on a click-action or event class. Kinds 18 and 19 break out of
 * the switch to return null or a ModuleDetailsBundle, and kinds 20 and 21 create Compose mutable
 * states. Kinds 22 and 23 touch NavDrawerHeaderKt and CharDirectionality, and the rest build
 * preview data such as course lists, posts and begin buttons, with new objects on each call.
 */
package zentalio.consumer.library.coaching.resources.main;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

import zentalio.consumer.common.network.common.response.PostLight;
import zentalio.consumer.common.network.lessondetails.data.PostType;
import zentalio.consumer.common.network.lessondetails.data.PublishedState;
import zentalio.consumer.coursedetails.preview.TestCourseDetailsResponse;
import zentalio.consumer.coursedetails.preview.TestPostLight;
import zentalio.consumer.coursedetails.repo.CourseDetailsResponse;
import zentalio.consumer.lessondetails.domain.BeginButtonDomain;
import zentalio.consumer.lessondetails.preview.TestBeginButtonDomain;
import zentalio.consumer.library.coaching.resources.progress.UploadingProgressClickActions;
import zentalio.consumer.library.coaching.sessionline.SessionLineClickActions;
import zentalio.consumer.library.podcasts.details.PodcastDetailsEvents;
import zentalio.consumer.library.podcasts.episodes.details.EpisodeDetailsEvents;
import zentalio.consumer.moduledetails.domain.ModuleDetailsBundle;
import zentalio.consumer.navdrawer.ui.NavDrawerHeaderKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

// No-arg lambdas shared across screens: default click handlers, state holders and preview data; kind selects which one.
public final class ResourcesDispatchLambda implements Function0 {

    public final int kind;

    public ResourcesDispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Result for the kinds that break out of the switch. It stays null for kind 18 and is
        // replaced for kind 19.
        ModuleDetailsBundle moduleDetailsBundle = null;
        switch (i) {
            case 0:
                // Kinds 0 to 17 each return whatever the named static default returns and keep no
                // state of their own.
                return ResourcesClickActions.defaultOnUploadFile();
            case 1:
                return ResourcesClickActions.defaultOnAddLink();
            case 2:
                return ResourcesClickActions.defaultOnDismiss();
            case 3:
                // Kinds 3 to 8 use defaults from ResourcesEmptyClickActions.
                return ResourcesEmptyClickActions.defaultOnUploadFile();
            case 4:
                return ResourcesEmptyClickActions.defaultOnAddLink();
            case 5:
                return ResourcesEmptyClickActions.defaultOnTakePhoto();
            case 6:
                return ResourcesEmptyClickActions.defaultOnChoosePhoto();
            case 7:
                return ResourcesEmptyClickActions.defaultOnChooseVideo();
            case 8:
                return ResourcesEmptyClickActions.defaultOnRecordVideo();
            case 9:
                // Kinds 9 and 10 cover upload progress defaults, 11 to 13 cover session line
                // defaults, and 14 to 17 cover podcast and episode events.
                return UploadingProgressClickActions.defaultOnCancel();
            case 10:
                return UploadingProgressClickActions.defaultOnRetry();
            case 11:
                return SessionLineClickActions.defaultOnSessionClick();
            case 12:
                return SessionLineClickActions.defaultOnJoinClick();
            case 13:
                return SessionLineClickActions.defaultOnResourcesClick();
            case 14:
                return PodcastDetailsEvents.defaultOnBack();
            case 15:
                return PodcastDetailsEvents.defaultOnPlay();
            case 16:
                return PodcastDetailsEvents.defaultOnSubscribe();
            case 17:
                return EpisodeDetailsEvents.defaultOnBack();
            case 18:
                // Breaks to the return after the switch, which yields null.
                break;
            case 19:
                // A bundle with -1L as its first argument and null for the other three. It is
                // returned by the statement after the switch.
                moduleDetailsBundle = new ModuleDetailsBundle(-1L, null, null, null);
                break;
            case 20:
                // Each call creates a new state that starts at false and compares values by
                // structural equality. A caller that needs one state across recompositions must
                // keep the returned object.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                // Same as kind 20, but the state starts at null.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 22: {
                // Reading the field initializes NavDrawerHeaderKt.
                float headerHeight = NavDrawerHeaderKt.getHeaderHeight();
                return Unit.INSTANCE;
            }
            case 23:
                // Returns the Kotlin standard library enum entries of CharDirectionality.
                return CharDirectionality.getEntries();
            case 24:
                // Returns the five fixed course responses, first to fifth in that order, in a new
                // list.
                return CollectionsKt.listOf(new CourseDetailsResponse[]{TestCourseDetailsResponse.firstCourse, TestCourseDetailsResponse.secondCourse, TestCourseDetailsResponse.thirdCourse, TestCourseDetailsResponse.fourthCourse, TestCourseDetailsResponse.fifthCourse});
            case 25: {
                PublishedState publishedState = TestPostLight.publishedState;
                ArrayList arrayList = new ArrayList();
                // All three posts share one published state. The third argument is a URL here,
                // null in the next post and an empty string in the last.
                arrayList.add(new PostLight(432432L, "Audio lesson that is 50 percent complete", "https://www.cdc.gov/dengue/images/socialmedia/GettyImages-1169499108_HCP-on-laptop.jpg", 180.0f, PostType.AUDIO, publishedState, 50, false, "Some category title", false));
                arrayList.add(new PostLight(432432L, "Audio lesson that is 20 percent complete", null, 245.0f, PostType.AUDIO, publishedState, 20, false, "Some category title", false));
                // Of the three posts, only this one passes true as the eighth argument.
                arrayList.add(new PostLight(432432L, "Video lesson that is completed", "", 6030.0f, PostType.VIDEO, publishedState, 90, true, "Some category title", false));
                return arrayList;
            }
            case 26: {
                Lazy beginButtonLazy = TestBeginButtonDomain.beginButtonLazy;
                ArrayList arrayList2 = new ArrayList();
                // Two begin buttons, each a label paired with a URL, in a new mutable list.
                arrayList2.add(new BeginButtonDomain("Begin Quiz", "https://courses.example/quiz_url"));
                arrayList2.add(new BeginButtonDomain("Begin Assessment", "https://courses.example/assessment_url"));
                return arrayList2;
            }
            case 27:
                // Kinds 27 to 29 each build a new published post. Kinds 27 and 29 differ only in
                // the seventh and eighth arguments: 37 and false against 100 and true.
                return new PostLight(9524736L, "This is an audio post", zentalio.consumer.lessondetails.preview.TestPostLight.postImageUrl, 1800.0f, PostType.AUDIO, PublishedState.PUBLISHED, 37, false, "Some category title", false);
            case 28:
                // The video sample, with its own id and a thumbnail URL from the lesson-details
                // preview data.
                return new PostLight(79736L, "This is a video post", zentalio.consumer.lessondetails.preview.TestPostLight.postThumbnailUrl, 125.0f, PostType.VIDEO, PublishedState.PUBLISHED, 50, false, "Another category title", false);
            default:
                return new PostLight(9524736L, "This is an audio post", zentalio.consumer.lessondetails.preview.TestPostLight.postImageUrl, 1800.0f, PostType.AUDIO, PublishedState.PUBLISHED, 100, true, "Some category title", false);
        }
        // Reached only by kinds 18 and 19, since every other case returns inside the switch.
        return moduleDetailsBundle;
    }
}
