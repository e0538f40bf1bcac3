/*
 * Room type converters that store nested models, lists and maps as JSON text with one shared Gson,
 * and store PublishedState by enum name. Each to-String method pairs with a from-String method
 * that uses the same cached Type, so element types survive erasure on read. Renaming a field in a
 * stored model changes its JSON key, so rows written earlier read back with that field null.
 */
package zentalio.kajabiapp.persistence;

import androidx.annotation.NonNull;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import zentalio.kajabiapp.datamodels.ForStaticClasses;
import zentalio.kajabiapp.datamodels.dbmodels.Comment;
import zentalio.kajabiapp.datamodels.dbmodels.CommunityComment;
import zentalio.kajabiapp.datamodels.dbmodels.Post;
import zentalio.kajabiapp.datamodels.dbmodels.PostSubcategory;
import zentalio.kajabiapp.datamodels.dbmodels.PushNotificationPojo.CustomNotificationObject;
import zentalio.kajabiapp.datamodels.dbmodels.Site;
import zentalio.kajabiapp.datamodels.dbmodels.Topic;
import zentalio.kajabiapp.datamodels.mediamodels.WistiaDataModel;
import zentalio.kajabiapp.datamodels.miscenums.PublishedState;

/**
 * Room type converters: nested objects and collections are stored as JSON text, enums by name.
 * A null value is written as the JSON literal null and read back as null.
 */
public class Converters {
    /**
     * A plain Gson with default settings, separate from the GsonUtilities instance used for
     * networking. Stored JSON therefore follows Gson's default field naming.
     */
    private static final Gson gson = new Gson();
    /**
     * The anonymous TypeToken subclass captures List<Post>, so Gson builds Post elements instead
     * of generic maps.
     */
    private static final Type postListType = new TypeToken<List<Post>>() {}.getType();
    private static final Type subcategoryListType = new TypeToken<List<PostSubcategory>>() {}.getType();
    private static final Type communityCommentListType = new TypeToken<List<CommunityComment>>() {}.getType();
    /**
     * Values in this map come back as Gson's default types. For example, {"count":3} reads back
     * with count as 3.0, a Double, and nested objects come back as maps.
     */
    private static final Type objectMapType = new TypeToken<Map<String, Object>>() {}.getType();
    private static final Type stringMapType = new TypeToken<Map<String, String>>() {}.getType();
    private static final Type commentListType = new TypeToken<List<Comment>>() {}.getType();
    private static final Type downloadListType = new TypeToken<List<Post.DownloadObject>>() {}.getType();
    private static final Type stringListType = new TypeToken<List<String>>() {}.getType();

    /**
     * Null column text returns null without calling Gson. Malformed JSON or a type mismatch is
     * caught and also gives null, so a corrupt column reads as missing instead of failing the
     * whole query.
     */
    private static <T> T fromJson(String value, Type type) {
        if (value == null) return null;
        try {
            return gson.fromJson(value, type);
        } catch (Exception e) {
            return null;
        }
    }

    @TypeConverter @NonNull
    public static String listPostsToString(List<Post> value) { return gson.toJson(value, postListType); }

    @TypeConverter
    public static List<Post> stringToListPosts(String value) { return fromJson(value, postListType); }

    @TypeConverter @NonNull
    public static String listPostSubCategoriesToString(List<PostSubcategory> value) { return gson.toJson(value, subcategoryListType); }

    @TypeConverter
    public static List<PostSubcategory> stringToListPostSubCategories(String value) { return fromJson(value, subcategoryListType); }

    @TypeConverter @NonNull
    public static String listCommunityCommentsToString(List<CommunityComment> value) { return gson.toJson(value, communityCommentListType); }

    @TypeConverter
    public static List<CommunityComment> stringToListCommunityComments(String value) { return fromJson(value, communityCommentListType); }

    @TypeConverter @NonNull
    public static String postToString(Post value) { return gson.toJson(value, Post.class); }

    @TypeConverter
    public static Post stringToPost(String value) { return fromJson(value, Post.class); }

    /**
     * Unlike the JSON converters, a null state stays SQL NULL here rather than the text "null".
     */
    @TypeConverter
    public static String publishedStateToString(PublishedState value) { return value == null ? null : value.name(); }

    /**
     * The stored text is the enum constant's name(), so renaming a constant leaves older rows
     * holding the old name for parseState to handle.
     */
    @TypeConverter
    public static PublishedState stringToPublishedState(String value) { return value == null ? null : PublishedState.parseState(value); }

    @TypeConverter @NonNull
    public static String objectMapToString(Map<String, Object> value) { return gson.toJson(value, objectMapType); }

    @TypeConverter
    public static Map<String, Object> stringToObjectMap(String value) { return fromJson(value, objectMapType); }

    @TypeConverter @NonNull
    public static String stringMapToString(Map<String, String> value) { return gson.toJson(value, stringMapType); }

    @TypeConverter
    public static Map<String, String> stringToStringMap(String value) { return fromJson(value, stringMapType); }

    @TypeConverter @NonNull
    public static String stringListToString(List<String> value) { return gson.toJson(value, stringListType); }

    @TypeConverter
    public static List<String> stringToStringList(String value) { return fromJson(value, stringListType); }

    @TypeConverter @NonNull
    public static String getStringFromCustomNotificationObject(CustomNotificationObject value) { return gson.toJson(value, CustomNotificationObject.class); }

    @TypeConverter
    public static CustomNotificationObject getCustomNotificationObjectFromString(String value) { return fromJson(value, CustomNotificationObject.class); }

    @TypeConverter @NonNull
    public static String mediaEmbedToString(ForStaticClasses.MediaEmbed value) { return gson.toJson(value, ForStaticClasses.MediaEmbed.class); }

    @TypeConverter
    public static ForStaticClasses.MediaEmbed stringToMediaEmbed(String value) { return fromJson(value, ForStaticClasses.MediaEmbed.class); }

    @TypeConverter @NonNull
    public static String memberToString(ForStaticClasses.Member value) { return gson.toJson(value, ForStaticClasses.Member.class); }

    @TypeConverter
    public static ForStaticClasses.Member stringToMember(String value) { return fromJson(value, ForStaticClasses.Member.class); }

    @TypeConverter @NonNull
    public static String wistiaDataModelToString(WistiaDataModel value) { return gson.toJson(value, WistiaDataModel.class); }

    @TypeConverter
    public static WistiaDataModel stringToWistiaDataModel(String value) { return fromJson(value, WistiaDataModel.class); }

    /**
     * This has its own Type token because Room picks a converter by declared type, and
     * List<Post.DownloadObject> differs from List<Post>.
     */
    @TypeConverter @NonNull
    public static String downloadListToString(List<Post.DownloadObject> value) { return gson.toJson(value, downloadListType); }

    @TypeConverter
    public static List<Post.DownloadObject> stringToDownloadList(String value) { return fromJson(value, downloadListType); }

    @TypeConverter @NonNull
    public static String iapSupportedToString(Site.IAPSupported value) { return gson.toJson(value, Site.IAPSupported.class); }

    @TypeConverter
    public static Site.IAPSupported stringToIapSupported(String value) { return fromJson(value, Site.IAPSupported.class); }

    @TypeConverter @NonNull
    public static String topicToString(Topic value) { return gson.toJson(value, Topic.class); }

    @TypeConverter
    public static Topic stringToTopic(String value) { return fromJson(value, Topic.class); }

    /**
     * This token is for List<Comment>, distinct from the List<CommunityComment> token, because
     * each element type needs its own pair of converters.
     */
    @TypeConverter @NonNull
    public static String commentListToString(List<Comment> value) { return gson.toJson(value, commentListType); }

    @TypeConverter
    public static List<Comment> stringToCommentList(String value) { return fromJson(value, commentListType); }
}
