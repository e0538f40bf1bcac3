/*
 * Returns one preview fixture or default value per call, chosen by the int id fixed when the
 * object is built. invoke switches on that id over cases 0 to 28, and every other id, negative
 * ones included, falls to the default branch. The result type differs per case, so a caller must
 * cast it to the type that matches the id it passed. Most cases build new objects or lists from
 * the Test* preview helpers on every call, while a few return shared singletons. Case 11 also
 * changes a static counter in TestProductsWidgetDomain, and case 17 uses the two private helpers,
 * which reach members through reflection that plain Java calls cannot name.
 */
package app.preview;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.mohamedrejeb.richeditor.model.DefaultImageLoader;
import com.mohamedrejeb.richeditor.model.RichTextState;

import java.util.ArrayList;
import java.util.List;

import zentalio.consumer.common.network.lessondetails.data.Post;
import zentalio.consumer.common.network.lessondetails.data.PostType;
import zentalio.consumer.common.network.lessondetails.data.PublishedState;
import zentalio.consumer.common.network.sdui.ScreenWidgetAlignment;
import zentalio.consumer.common.network.sdui.ScreenWidgetGalleryLayout;
import zentalio.consumer.common.network.sdui.ScreenWidgetProductType;
import zentalio.consumer.common.network.sdui.ScreenWidgetProductsLayout;
import zentalio.consumer.common.network.sdui.ScreenWidgetTitlePosition;
import zentalio.consumer.common.ui.compose.theme.AppColors;
import zentalio.consumer.common.ui.compose.theme.TextColor;
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain;
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain.SubTitle;
import zentalio.consumer.customscreen.domain.CustomScreenDomain;
import zentalio.consumer.customscreen.domain.CustomScreenWidget;
import zentalio.consumer.coursedetails.domain.LastPlayedLessonDomain.Thumbnail;
import zentalio.consumer.lessondetails.domain.LessonDetailsBundle;
import zentalio.consumer.lessondetails.domain.TestPostResponse;
import zentalio.consumer.library.coaching.agenda.ui.AgendaEmptyClickActions;
import zentalio.consumer.library.coaching.notes.domain.TestNotesDomain;
import zentalio.consumer.library.coaching.program.CoachingProgramClickActions;
import zentalio.consumer.library.coaching.resources.main.ResourcesClickActions;
import zentalio.consumer.library.coaching.sessiondetail.domain.TestSessionDetailResponse;
import zentalio.consumer.moduledetails.preview.TestModuleDetailsResponse;
import zentalio.consumer.moduledetails.repo.ModuleDetails;
import zentalio.consumer.sdui.widget.button.domain.ButtonWidgetDomain;
import zentalio.consumer.sdui.widget.button.preview.TestButtonWidgetDomain;
import zentalio.consumer.sdui.widget.embedcode.domain.EmbedCodeWidgetDomain;
import zentalio.consumer.sdui.widget.embedcode.preview.TestEmbedCodeWidgetDomain;
import zentalio.consumer.sdui.widget.gallery.domain.GalleryWidgetDomain;
import zentalio.consumer.sdui.widget.gallery.preview.TestGalleryWidgetDomain;
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetDomain;
import zentalio.consumer.sdui.widget.products.domain.ProductsWidgetItemDomain;
import zentalio.consumer.sdui.widget.products.preview.TestProductsWidgetDomain;
import zentalio.consumer.sdui.widget.text.domain.TextWidgetDomain;
import zentalio.consumer.sdui.widget.text.preview.TestTextWidgetDomain;
import zentalio.kajabiapp.R;
import zentalio.kajabiapp.exoplayer.ExoplayerVideoHelper;
import zentalio.kajabiapp.misc.Constants;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Supplies preview fixtures and default values, chosen by id. */
public final class PreviewFixtureSupplier implements Function0 {
    /**
     * The branch key for invoke. Being final, it means one instance always yields the same kind of
     * value, so each distinct fixture needs its own instance.
     */
    public final int id;

    /**
     * Any int is accepted and none is rejected; ids outside 0 to 28 land on the default branch.
     * For example, new PreviewFixtureSupplier(-1) and new PreviewFixtureSupplier(99) both return
     * ResourcesClickActions.thirdDefaultAction().
     */
    public PreviewFixtureSupplier(int i) {
        this.id = i;
    }

    /**
     * Typed as Object because the class implements the raw Function0. Nothing is cached, so each
     * call runs its branch again, and cases that use new give a fresh object per call.
     */
    @Override
    public final Object invoke() {
        int i = this.id;
        // Shared by cases 14 and 19, which both hand back this one Unit instance rather than
        // building anything.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Returns whatever that static helper yields, passed through unchanged.
                return TestSessionDetailResponse.fetchChoices();
            case 1:
                // Uses the same two leading numbers, 90f, published state and 0.5f as case 2. Only
                // the post type, title and the drawable used by both thumbnail and subtitle
                // differ, giving an audio and a video variant. The (Long) and (Float) casts box
                // the values for slots that take wrapper objects.
                return new LastPlayedLessonDomain(432432L, (Long) 22L, PostType.AUDIO, PublishedState.PUBLISHED, "Audio Lesson", 90f, new Thumbnail(null, R.drawable.ic_audio), new SubTitle("1m 10s left", Integer.valueOf(R.drawable.ic_audio)), (Float) 0.5f);
            case 2:
                return new LastPlayedLessonDomain(432432L, (Long) 22L, PostType.VIDEO, PublishedState.PUBLISHED, "Video Lesson", 90f, new Thumbnail(null, R.drawable.ic_video_on), new SubTitle("1m 10s left", Integer.valueOf(R.drawable.ic_video_on)), (Float) 0.5f);
            case 3:
                // Holds eight entries in a fixed order, first through eighth. listOf over the
                // array keeps that order.
                return CollectionsKt.listOf(new ModuleDetails[]{TestModuleDetailsResponse.firstModuleDetails, TestModuleDetailsResponse.secondModuleDetails, TestModuleDetailsResponse.thirdModuleDetails, TestModuleDetailsResponse.fourthModuleDetails, TestModuleDetailsResponse.fifthModuleDetails, TestModuleDetailsResponse.sixthModuleDetails, TestModuleDetailsResponse.seventhModuleDetails, TestModuleDetailsResponse.eighthModuleDetails});
            case 4:
                // A shared singleton, so every call hands back the same loader object.
                return DefaultImageLoader.INSTANCE;
            case 5:
                // A new state object on each call, so changes one caller makes to it are not seen
                // by another.
                return new RichTextState();
            case 6:
                // Material3 Shapes built with its default arguments, new on each call.
                return new Shapes();
            case 7:
                // The outer list holds exactly one CustomScreenDomain, whose widget list is built
                // below.
                ArrayList customScreenDomains = new ArrayList();
                ArrayList list = new ArrayList();
                // Runs twice, for i2 = 0 and 1, and fetches the preview list twice per pass: once
                // for the item and once for its size. The modulo wraps the index. With two or more
                // products it takes items 0 and 1, and with one product it takes item 0 twice.
                // With an empty list, the % by zero throws ArithmeticException.
                for (int i2 = 0; i2 < 2; i2++) {
                    ProductsWidgetDomain product = (ProductsWidgetDomain) ((List) TestProductsWidgetDomain.INSTANCE.getPreviewProducts()).get(i2 % ((List) TestProductsWidgetDomain.INSTANCE.getPreviewProducts()).size());
                    list.add(new CustomScreenWidget.Products(product));
                }
                // Four Unsupported placeholders follow the two product widgets, so the screen shows
                // both real and unrecognised widgets in one list.
                list.add(CustomScreenWidget.Unsupported.INSTANCE);
                list.add(CustomScreenWidget.Unsupported.INSTANCE);
                list.add(CustomScreenWidget.Unsupported.INSTANCE);
                list.add(CustomScreenWidget.Unsupported.INSTANCE);
                // The list is added only after all six widgets are in it, so the domain receives
                // them in their final order: two Products, then four Unsupported.
                customScreenDomains.add(new CustomScreenDomain(list));
                return customScreenDomains;
            case 8: {
                // A single Modifier.Companion is reused as the base for every width modifier
                // below.
                Modifier.Companion companion = Modifier.Companion;
                List list2 = new ArrayList();
                // Seven buttons are built with the same message and icon, and this first one is
                // the base. The next two change only the last alignment argument, to centerStart
                // and then centerEnd. The fourth changes only its sixth argument, from false to
                // true.
                list2.add(new ButtonWidgetDomain(TestButtonWidgetDomain.welcomeMessage, Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getAccentColorRes()), TestButtonWidgetDomain.INSTANCE.getAccentColorRes(), SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), TextColor.White, false, TestButtonWidgetDomain.INSTANCE.getArrowIconRes(), Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getWhiteColorRes()), Alignment.Companion.getCenter(), null));
                list2.add(new ButtonWidgetDomain(TestButtonWidgetDomain.welcomeMessage, Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getAccentColorRes()), TestButtonWidgetDomain.INSTANCE.getAccentColorRes(), SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), TextColor.White, false, TestButtonWidgetDomain.INSTANCE.getArrowIconRes(), Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getWhiteColorRes()), Alignment.Companion.getCenterStart(), null));
                list2.add(new ButtonWidgetDomain(TestButtonWidgetDomain.welcomeMessage, Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getAccentColorRes()), TestButtonWidgetDomain.INSTANCE.getAccentColorRes(), SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), TextColor.White, false, TestButtonWidgetDomain.INSTANCE.getArrowIconRes(), Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getWhiteColorRes()), Alignment.Companion.getCenterEnd(), null));
                list2.add(new ButtonWidgetDomain(TestButtonWidgetDomain.welcomeMessage, Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getAccentColorRes()), TestButtonWidgetDomain.INSTANCE.getAccentColorRes(), SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), TextColor.White, true, TestButtonWidgetDomain.INSTANCE.getArrowIconRes(), Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getWhiteColorRes()), Alignment.Companion.getCenter(), null));
                // From here the two color resources swap roles. The second argument becomes the
                // white resource, the text color becomes Accent, and the eighth argument becomes
                // the accent resource.
                list2.add(new ButtonWidgetDomain(TestButtonWidgetDomain.welcomeMessage, Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getWhiteColorRes()), TestButtonWidgetDomain.INSTANCE.getAccentColorRes(), SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), TextColor.Accent, false, TestButtonWidgetDomain.INSTANCE.getArrowIconRes(), Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getAccentColorRes()), Alignment.Companion.getCenter(), null));
                // The last two replace the horizontally centred wrap-content width with
                // fillMaxWidth at fraction 1.0f, which is the whole available width. The final
                // button also sets the sixth argument to true.
                list2.add(new ButtonWidgetDomain(TestButtonWidgetDomain.welcomeMessage, Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getWhiteColorRes()), TestButtonWidgetDomain.INSTANCE.getAccentColorRes(), SizeKt.fillMaxWidth(companion, 1.0f), TextColor.Accent, false, TestButtonWidgetDomain.INSTANCE.getArrowIconRes(), Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getAccentColorRes()), Alignment.Companion.getCenter(), null));
                list2.add(new ButtonWidgetDomain(TestButtonWidgetDomain.welcomeMessage, Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getWhiteColorRes()), TestButtonWidgetDomain.INSTANCE.getAccentColorRes(), SizeKt.fillMaxWidth(companion, 1.0f), TextColor.Accent, true, TestButtonWidgetDomain.INSTANCE.getArrowIconRes(), Integer.valueOf(TestButtonWidgetDomain.INSTANCE.getAccentColorRes()), Alignment.Companion.getCenter(), null));
                return list2;
            }
            case 9:
                List list3 = new ArrayList();
                // Four embed widgets, one per HTML sample from TestEmbedCodeWidgetDomain, in the
                // order listed. Each wraps only its string.
                list3.add(new EmbedCodeWidgetDomain(TestEmbedCodeWidgetDomain.INSTANCE.getTockifyHtml()));
                list3.add(new EmbedCodeWidgetDomain(TestEmbedCodeWidgetDomain.INSTANCE.getSoundCloudHtml()));
                list3.add(new EmbedCodeWidgetDomain(TestEmbedCodeWidgetDomain.INSTANCE.getFormattingTestHtml()));
                list3.add(new EmbedCodeWidgetDomain(TestEmbedCodeWidgetDomain.INSTANCE.getCountdownTimerHtml()));
                return list3;
            case 10:
                List list4 = new ArrayList();
                // Eight gallery widgets. The first four show one image in a GRID and step the two
                // booleans through true/true, false/true, true/false and false/false. Their sixth
                // argument goes 1.0f, 0.75f, 0.75f, 1.75f.
                list4.add(new GalleryWidgetDomain(TestGalleryWidgetDomain.Companion.getWelcomeTitle(), true, TestGalleryWidgetDomain.Companion.getWelcomeSubtitle(), true, ScreenWidgetGalleryLayout.GRID, 1.0f, CollectionsKt.take(TestGalleryWidgetDomain.Companion.getGalleryImages(), 1), null));
                list4.add(new GalleryWidgetDomain(TestGalleryWidgetDomain.Companion.getWelcomeTitle(), false, TestGalleryWidgetDomain.Companion.getWelcomeSubtitle(), true, ScreenWidgetGalleryLayout.GRID, 0.75f, CollectionsKt.take(TestGalleryWidgetDomain.Companion.getGalleryImages(), 1), null));
                list4.add(new GalleryWidgetDomain(TestGalleryWidgetDomain.Companion.getWelcomeTitle(), true, TestGalleryWidgetDomain.Companion.getWelcomeSubtitle(), false, ScreenWidgetGalleryLayout.GRID, 0.75f, CollectionsKt.take(TestGalleryWidgetDomain.Companion.getGalleryImages(), 1), null));
                list4.add(new GalleryWidgetDomain(TestGalleryWidgetDomain.Companion.getWelcomeTitle(), false, TestGalleryWidgetDomain.Companion.getWelcomeSubtitle(), false, ScreenWidgetGalleryLayout.GRID, 1.75f, CollectionsKt.take(TestGalleryWidgetDomain.Companion.getGalleryImages(), 1), null));
                // Here the image count rises. take(3) and take(4) give the first three or four
                // images, or the whole list if it is shorter, because take never pads.
                list4.add(new GalleryWidgetDomain(TestGalleryWidgetDomain.Companion.getWelcomeTitle(), true, TestGalleryWidgetDomain.Companion.getWelcomeSubtitle(), false, ScreenWidgetGalleryLayout.GRID, 1.0f, CollectionsKt.take(TestGalleryWidgetDomain.Companion.getGalleryImages(), 3), null));
                list4.add(new GalleryWidgetDomain(TestGalleryWidgetDomain.Companion.getWelcomeTitle(), true, TestGalleryWidgetDomain.Companion.getWelcomeSubtitle(), false, ScreenWidgetGalleryLayout.GRID, 1.0f, CollectionsKt.take(TestGalleryWidgetDomain.Companion.getGalleryImages(), 4), null));
                // With four images held, the last two switch the layout from GRID to HORIZONTAL
                // and then CAROUSEL. All other arguments stay the same.
                list4.add(new GalleryWidgetDomain(TestGalleryWidgetDomain.Companion.getWelcomeTitle(), true, TestGalleryWidgetDomain.Companion.getWelcomeSubtitle(), false, ScreenWidgetGalleryLayout.HORIZONTAL, 1.0f, CollectionsKt.take(TestGalleryWidgetDomain.Companion.getGalleryImages(), 4), null));
                list4.add(new GalleryWidgetDomain(TestGalleryWidgetDomain.Companion.getWelcomeTitle(), true, TestGalleryWidgetDomain.Companion.getWelcomeSubtitle(), false, ScreenWidgetGalleryLayout.CAROUSEL, 1.0f, CollectionsKt.take(TestGalleryWidgetDomain.Companion.getGalleryImages(), 4), null));
                return list4;
            case 11:
                List list5 = new ArrayList();
                // Each widget reads the shared static counter and then bumps it. The widget domain
                // holds no id, so the counter only tells how many widgets were built: with it at
                // 10, it is left at 16. The counter is never reset here, so it keeps rising from
                // call to call.
                long productId = TestProductsWidgetDomain.INSTANCE.getProductId();
                TestProductsWidgetDomain.INSTANCE.setProductId(productId + 1);
                // These two locals are reused by later widgets. CAROUSEL and OVER_IMAGE are the
                // starting pair, and HORIZONTAL and UNDER_IMAGE are declared further down for the
                // variants.
                ScreenWidgetProductsLayout screenWidgetProductsLayout = ScreenWidgetProductsLayout.CAROUSEL;
                ScreenWidgetTitlePosition screenWidgetTitlePosition = ScreenWidgetTitlePosition.OVER_IMAGE;
                // The first two widgets use the same two items and differ in title position. The
                // second item has no image here.
                List M = CollectionsKt.listOf(new ProductsWidgetItemDomain[]{new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", null, ScreenWidgetProductType.COMMUNITY)});
                list5.add(new ProductsWidgetDomain("Monkey Demo", true, screenWidgetProductsLayout, screenWidgetTitlePosition, M));
                long productId2 = TestProductsWidgetDomain.INSTANCE.getProductId();
                TestProductsWidgetDomain.INSTANCE.setProductId(productId2 + 1);
                ScreenWidgetTitlePosition screenWidgetTitlePosition2 = ScreenWidgetTitlePosition.UNDER_IMAGE;
                List M2 = CollectionsKt.listOf(new ProductsWidgetItemDomain[]{new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", null, ScreenWidgetProductType.COMMUNITY)});
                list5.add(new ProductsWidgetDomain("Monkey Demo", true, screenWidgetProductsLayout, screenWidgetTitlePosition2, M2));
                long productId3 = TestProductsWidgetDomain.INSTANCE.getProductId();
                TestProductsWidgetDomain.INSTANCE.setProductId(productId3 + 1);
                ScreenWidgetProductsLayout screenWidgetProductsLayout2 = ScreenWidgetProductsLayout.HORIZONTAL;
                // listOf builds a new item list for each widget, so no two widgets share one list
                // object even where the contents match. The same two ids appear twice each.
                List M3 = CollectionsKt.listOf(new ProductsWidgetItemDomain[]{new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", TestProductsWidgetDomain.INSTANCE.getThumbnailUrl(), ScreenWidgetProductType.COMMUNITY), new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", TestProductsWidgetDomain.INSTANCE.getThumbnailUrl(), ScreenWidgetProductType.COMMUNITY)});
                // The horizontal widgets use four items, with thumbnails set differently per
                // row.
                list5.add(new ProductsWidgetDomain("Ape Wrestle", true, screenWidgetProductsLayout2, screenWidgetTitlePosition, M3));
                long productId4 = TestProductsWidgetDomain.INSTANCE.getProductId();
                TestProductsWidgetDomain.INSTANCE.setProductId(productId4 + 1);
                List M4 = CollectionsKt.listOf(new ProductsWidgetItemDomain[]{new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", TestProductsWidgetDomain.INSTANCE.getThumbnailUrl(), ScreenWidgetProductType.COMMUNITY), new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", TestProductsWidgetDomain.INSTANCE.getThumbnailUrl(), ScreenWidgetProductType.COMMUNITY)});
                list5.add(new ProductsWidgetDomain("Ape Wrestle", true, screenWidgetProductsLayout2, screenWidgetTitlePosition2, M4));
                long productId5 = TestProductsWidgetDomain.INSTANCE.getProductId();
                TestProductsWidgetDomain.INSTANCE.setProductId(productId5 + 1);
                List M5 = CollectionsKt.listOf(new ProductsWidgetItemDomain[]{new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", null, ScreenWidgetProductType.COMMUNITY), new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", TestProductsWidgetDomain.INSTANCE.getThumbnailUrl(), ScreenWidgetProductType.COMMUNITY)});
                // The fifth widget goes back to the CAROUSEL layout with UNDER_IMAGE and sets the
                // second argument to false. Its second item has no image.
                list5.add(new ProductsWidgetDomain("Ape Wrestle", false, screenWidgetProductsLayout, screenWidgetTitlePosition2, M5));
                long productId6 = TestProductsWidgetDomain.INSTANCE.getProductId();
                TestProductsWidgetDomain.INSTANCE.setProductId(productId6 + 1);
                List M6 = CollectionsKt.listOf(new ProductsWidgetItemDomain[]{new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", TestProductsWidgetDomain.INSTANCE.getThumbnailUrl(), ScreenWidgetProductType.COMMUNITY), new ProductsWidgetItemDomain(12147615031L, "[5.30.24] Monkey King One Time", TestProductsWidgetDomain.INSTANCE.getImageUrl(), ScreenWidgetProductType.COURSE), new ProductsWidgetItemDomain(12147577188L, "Advanced Mountain Biking", TestProductsWidgetDomain.INSTANCE.getThumbnailUrl(), ScreenWidgetProductType.COMMUNITY)});
                // The last widget pairs HORIZONTAL with OVER_IMAGE and passes false, and all four
                // of its items carry an image.
                list5.add(new ProductsWidgetDomain("Ape Wrestle", false, screenWidgetProductsLayout2, screenWidgetTitlePosition, M6));
                return list5;
            case 12:
                List list11 = new ArrayList();
                // Seven text widgets share title, subtitle and content. The first four keep LEFT
                // alignment and step the two booleans through true/true, false/true, true/false
                // and false/false.
                list11.add(new TextWidgetDomain(TestTextWidgetDomain.INSTANCE.getSampleTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleSubTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleContent(), ScreenWidgetAlignment.LEFT));
                list11.add(new TextWidgetDomain(TestTextWidgetDomain.INSTANCE.getSampleTitle(), false, TestTextWidgetDomain.INSTANCE.getSampleSubTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleContent(), ScreenWidgetAlignment.LEFT));
                list11.add(new TextWidgetDomain(TestTextWidgetDomain.INSTANCE.getSampleTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleSubTitle(), false, TestTextWidgetDomain.INSTANCE.getSampleContent(), ScreenWidgetAlignment.LEFT));
                list11.add(new TextWidgetDomain(TestTextWidgetDomain.INSTANCE.getSampleTitle(), false, TestTextWidgetDomain.INSTANCE.getSampleSubTitle(), false, TestTextWidgetDomain.INSTANCE.getSampleContent(), ScreenWidgetAlignment.LEFT));
                // The last three keep both booleans true and vary only the alignment: CENTER,
                // RIGHT, then UNKNOWN, covering the value outside the three named ones.
                list11.add(new TextWidgetDomain(TestTextWidgetDomain.INSTANCE.getSampleTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleSubTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleContent(), ScreenWidgetAlignment.CENTER));
                list11.add(new TextWidgetDomain(TestTextWidgetDomain.INSTANCE.getSampleTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleSubTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleContent(), ScreenWidgetAlignment.RIGHT));
                list11.add(new TextWidgetDomain(TestTextWidgetDomain.INSTANCE.getSampleTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleSubTitle(), true, TestTextWidgetDomain.INSTANCE.getSampleContent(), ScreenWidgetAlignment.UNKNOWN));
                return list11;
            case 13:
                // No ExoplayerVideoHelper companion is needed: the handler is made here.
                // The Handler is bound to the main looper explicitly, so it can be created on any
                // thread and still posts to the main thread.
                return new Handler(Looper.getMainLooper());
            case 14:
                // Returns the Unit.INSTANCE held in the local set before the switch.
                return unit;
            case 15:
                // Reads the apiUrl field at call time rather than at construction, so it reflects
                // whatever defaultApiUrlType holds when invoke runs.
                return Constants.defaultApiUrlType.apiUrl;
            case 16:
                // Autoboxed to an Integer because invoke returns Object, so a caller must unbox it
                // as an int.
                return 4;
            case 17:
                // unspecifiedColor runs first, and allSlots copies its value into all thirteen
                // color slots.
                return allSlots(unspecifiedColor());
            case 18:
                // Every field at its default gives an empty bundle.
                return new LessonDetailsBundle();
            case 19:
                return unit;
            case 20:
                // Seven posts in a fixed order: video, audio, quiz, text, text with downloads,
                // assessment, then text with image. Each comes from the TestPostResponse
                // singleton.
                return CollectionsKt.listOf(new Post[]{TestPostResponse.INSTANCE.getVideoPost(), TestPostResponse.INSTANCE.getAudioPost(), TestPostResponse.INSTANCE.getQuizPost(), TestPostResponse.INSTANCE.getTextPost(), TestPostResponse.INSTANCE.getTextPostWithDownloads(), TestPostResponse.INSTANCE.getAssessmentPost(), TestPostResponse.INSTANCE.getTextPostWithImage()});
            case 21:
                // This case and each one after it, through the default branch, forwards to a
                // static factory and returns its result unchanged.
                return AgendaEmptyClickActions.defaultAction();
            case 22:
                return TestNotesDomain.sampleNotes();
            case 23:
                // Ids 23 to 26 map to the second, fourth, first and third
                // CoachingProgramClickActions defaults, in that order rather than in numeric
                // order.
                return CoachingProgramClickActions.secondDefaultAction();
            case 24:
                return CoachingProgramClickActions.fourthDefaultAction();
            case 25:
                return CoachingProgramClickActions.firstDefaultAction();
            case 26:
                return CoachingProgramClickActions.thirdDefaultAction();
            case 27:
                // Ids 27 and 28 take the fifth and first ResourcesClickActions defaults, and the
                // default branch then supplies the third.
                return ResourcesClickActions.fifthDefaultAction();
            case 28:
                return ResourcesClickActions.firstDefaultAction();
            // Covers every id not matched above, so a mistyped or negative id returns this value
            // instead of failing.
            default:
                return ResourcesClickActions.thirdDefaultAction();
        }
    }

    /**
     * AppColors with every slot set to color. Its constructor takes Color values, which Java can
     * pass only through the one with the trailing DefaultConstructorMarker.
     */
    private static AppColors allSlots(long color) {
        // Fourteen slots: thirteen long color values followed by the marker type. getConstructor
        // must match this parameter list exactly.
        Class<?>[] types = new Class<?>[14];
        Object[] args = new Object[14];
        // Fills indices 0 to 12. Each args entry is the color autoboxed to Long, which newInstance
        // unboxes back to long for the primitive parameter.
        for (int k = 0; k < 13; k++) {
            types[k] = long.class;
            args[k] = color;
        }
        // args[13] is left null, since no marker object is built. The marker parameter serves only
        // to select this constructor signature.
        types[13] = DefaultConstructorMarker.class;
        try {
            // getConstructor finds only public constructors whose parameter list matches exactly.
            // A mismatch raises NoSuchMethodException, which the catch below turns into
            // IllegalStateException.
            return AppColors.class.getConstructor(types).newInstance(args);
        } catch (ReflectiveOperationException e) {
            // Any lookup, access or instantiation failure is rethrown unchecked, so invoke needs
            // no throws clause. An exception thrown inside the constructor itself arrives here
            // wrapped as InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }

    /** Color.Unspecified; Java cannot spell its getter's JVM name. */
    private static long unspecifiedColor() {
        try {
            // The getter is looked up by that name on the Companion object's runtime class and
            // invoked on the same instance. The cast unboxes the returned Long, and a missing
            // method or failed call surfaces as IllegalStateException.
            return (long) Color.Companion.getClass().getMethod("getUnspecified-0d7_KjU").invoke(Color.Companion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
