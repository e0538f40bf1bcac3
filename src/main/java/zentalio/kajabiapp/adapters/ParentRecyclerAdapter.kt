/*
 * Gives list adapters a shared set of colors, icons and labels, plus an index from item ids to
 * adapter positions. Each constructor reads the palette colors, resolves the accent color (-100
 * means the default blue) and sets thumbnail sizes. It then calls loadLabels and loadIcons, which
 * also create the inflater, locale, circle background and an empty id map. The id map is a bimap,
 * so each id and each position appear at most once. The rebuild, add, remove, replace and update
 * methods keep it in step with the adapter's rows, getPositionForId reads it back, and
 * setAccentColor retints the icons and redraws every row.
 */
package zentalio.kajabiapp.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.HashBiMap
import java.util.Collections
import java.util.Locale
import zentalio.kajabiapp.R
import zentalio.kajabiapp.customutils.ZentalioUtilities
import zentalio.kajabiapp.datamodels.dbmodels.Post
import zentalio.kajabiapp.datamodels.misc.PortableExoPlayerObj
import zentalio.kajabiapp.datamodels.miscenums.PublishedState
import zentalio.kajabiapp.interfaces.GetLongId
import zentalio.kajabiapp.utilities.ImageUtilities
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.utilities.StringUtilities

/**
 * Base adapter that loads the icons, labels and colors shared by the app's lists
 * and keeps a map of item ids to adapter positions.
 */
abstract class ParentRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // region Constructors
    constructor(context : Context, listener : OnTaskCompleteListener?) {
        this.context = context
        this.listener = listener
        var resourceColor : Int = ContextCompat.getColor(this.context, R.color.zentalioLightGrey3)
        var resourceColor2 : Int = ContextCompat.getColor(this.context, R.color.zentalioIconsGrey)
        var resourceColor3 : Int = ContextCompat.getColor(this.context, R.color.white)
        var resourceColor4 : Int = ContextCompat.getColor(this.context, R.color.black)
        this.lightGreyColor = resourceColor
        this.iconGreyColor = resourceColor2
        this.accentColor = ContextCompat.getColor(this.context, R.color.zentalioBlue)
        this.blackColor = resourceColor4
        ColorUtils.setAlphaComponent(this.accentColor, 127)
        // The chained assignment sets width, height and radius all to -1, the same value the other
        // constructors use when no size is given.
        this.thumbnailWidth = -1
        this.thumbnailHeight = this.thumbnailWidth
        this.thumbnailRadius = this.thumbnailHeight
        loadLabels()
        loadIcons()
    }

    constructor(context : Context, accentColor : Int, listener : OnTaskCompleteListener?) {
        this.context = context
        this.listener = listener
        var resourceColor : Int = ContextCompat.getColor(this.context, R.color.zentalioLightGrey3)
        var resourceColor2 : Int = ContextCompat.getColor(this.context, R.color.zentalioIconsGrey)
        var resourceColor3 : Int = ContextCompat.getColor(this.context, R.color.white)
        var resourceColor4 : Int = ContextCompat.getColor(this.context, R.color.black)
        this.lightGreyColor = resourceColor
        this.iconGreyColor = resourceColor2
        this.blackColor = resourceColor4
        var newAccentColor = accentColor
        // An accent of -100 stands for the default, so it is swapped for the zentalioBlue color;
        // any other value is used as given.
        if (newAccentColor == -100) {
            newAccentColor = ContextCompat.getColor(context, R.color.zentalioBlue)
        }
        this.accentColor = newAccentColor
        ColorUtils.setAlphaComponent(this.accentColor, 127)
        this.thumbnailWidth = -1
        this.thumbnailRadius = -1
        loadLabels()
        loadIcons()
    }

    constructor(context : Context, accentColor : Int, listener : OnTaskCompleteListener?, thumbnailWidth : Float, thumbnailHeight : Float, thumbnailRadius : Float) {
        this.context = context
        this.listener = listener
        this.lightGreyColor = ContextCompat.getColor(this.context, R.color.zentalioLightGrey3)
        this.iconGreyColor = ContextCompat.getColor(this.context, R.color.zentalioIconsGrey)
        ContextCompat.getColor(this.context, R.color.white)
        this.blackColor = ContextCompat.getColor(this.context, R.color.black)
        this.accentColor = ContextCompat.getColor(this.context, R.color.zentalioBlue)
        // This is the same -100 marker, checked the other way round: the default blue is loaded
        // first and is only overwritten by a real color.
        if (accentColor != -100) {
            this.accentColor = accentColor
        }
        ColorUtils.setAlphaComponent(this.accentColor, 127)
        // Float sizes are truncated toward zero, so 120.7f becomes 120.
        this.thumbnailWidth = thumbnailWidth.toInt()
        this.thumbnailHeight = thumbnailHeight.toInt()
        this.thumbnailRadius = thumbnailRadius.toInt()
        loadLabels()
        loadIcons()
    }

    constructor(context : Context, listener : OnTaskCompleteListener?, screenWidth : Float) {
        this.context = context
        this.listener = listener
        this.lightGreyColor = ContextCompat.getColor(this.context, R.color.zentalioLightGrey3)
        this.iconGreyColor = ContextCompat.getColor(this.context, R.color.zentalioIconsGrey)
        ContextCompat.getColor(this.context, R.color.white)
        this.blackColor = ContextCompat.getColor(this.context, R.color.black)
        this.accentColor = ContextCompat.getColor(this.context, R.color.zentalioBlue)
        ColorUtils.setAlphaComponent(this.accentColor, 127)
        // Thumbnails take half of 95% of the screen width; for example, 1080f gives (1080 * 0.95)
        // / 2 = 513. A zero or negative width falls back to -1.
        if (screenWidth <= 0.0f) {
            this.thumbnailWidth = -1
        } else {
            this.thumbnailWidth = ((screenWidth * 0.95f) / 2).toInt()
        }
        this.thumbnailRadius = -1
        loadLabels()
        loadIcons()
    }
    // endregion

    // region Constants
    @JvmField
    val context : Context

    @JvmField
    val listener : OnTaskCompleteListener?

    @JvmField
    val lightGreyColor : Int

    @JvmField
    val iconGreyColor : Int

    @JvmField
    val blackColor : Int

    /**
     * accentColor tints most icons in loadIcons, so a new value reaches the icons through
     * setAccentColor, which reloads them.
     */
    @JvmField
    var accentColor : Int = 0
    // endregion

    // region Sizings/Dimensions
    @JvmField
    val thumbnailWidth : Int

    /**
     * Set by the first and third constructors; the other two leave it at its initializer of 0.
     */
    @JvmField
    var thumbnailHeight : Int = 0

    @JvmField
    val thumbnailRadius : Int
    // endregion

    // region Icons
    @JvmField
    var videoIcon : Drawable? = null

    @JvmField
    var completedIcon : Drawable? = null

    @JvmField
    var starIcon : Drawable? = null

    @JvmField
    var heartSelectedIcon : Drawable? = null

    @JvmField
    var heartIcon : Drawable? = null

    @JvmField
    var checkIcon : Drawable? = null

    @JvmField
    var drippedIcon : Drawable? = null

    @JvmField
    var lockedIcon : Drawable? = null

    @JvmField
    var assessmentIcon : Drawable? = null
    // endregion

    // region Labels
    @JvmField
    var repliesLabel : String? = null

    @JvmField
    var replyLabel : String? = null

    @JvmField
    var likesLabel : String? = null

    @JvmField
    var likeLabel : String? = null

    @JvmField
    var commentsLabel : String? = null

    @JvmField
    var commentLabel : String? = null

    @JvmField
    var resultsLabel : String? = null

    @JvmField
    var resultLabel : String? = null

    @JvmField
    var postedLabel : String? = null

    @JvmField
    var followingLabel : String? = null

    @JvmField
    var followLabel : String? = null

    @JvmField
    var deletedLabel : String? = null
    // endregion

    // region Misc
    lateinit var inflater : LayoutInflater

    /** Maps item ids to their adapter positions */
    @JvmField
    var idToPosition : HashBiMap<Long, Int>? = null

    @JvmField
    var locale : Locale? = null

    @JvmField
    var backgroundShape : GradientDrawable? = null

    @JvmField
    var pendingUpdate : Boolean = false

    @JvmField
    var exoPlayerObj: PortableExoPlayerObj? = null
    // endregion

    // region Methods
    /**
     * Should attempt to handle if only a couple new items added to the top.
     */
    fun rebuildIdMap(anEntity: GetLongId?) {
        // Creating the map first means an empty map, not a missing one, reaches the rebuild.
        this.ensureIdMap(false)
        if (anEntity == null) return
        if (this.idToPosition == null || this.idToPosition!!.size < 0) return
        // inverse() gives a position-to-id view of the old map. It stays readable after
        // ensureIdMap(true) swaps idToPosition for a fresh map, because the view still points at
        // the old one.
        val myOldPositions = idToPosition!!.inverse()
        this.ensureIdMap(true)
        val myMapCount : Int = myOldPositions.size
        var i = 0
        // The loop runs size + 1 times: position 0 gets the new entity, and every old position p
        // moves to p + 1. For example, {A:0, B:1} with new entity C gives {C:0, A:1, B:2}. Old
        // positions are read as 0 to size - 1, so an id stored at a higher position is not carried
        // over.
        while (i < myMapCount + 1) {
            var id : Long? = null
            when {
                i == 0 -> id = anEntity.getLongId()
                i > 0 -> id = myOldPositions[i - 1]
                else -> id = myOldPositions[i]
            }
            // The catch ignores a put that the bimap rejects, so the rest of the rebuild goes on.
            if (id != null) try { this.idToPosition!!.put(id, i) } catch (e : IllegalArgumentException) { }
            i++
        }
    }

    fun addIdsToMap(entities: List<GetLongId?>) {
        if (entities.isEmpty()) return
        // Unlike most methods here, this one returns when the map is null instead of creating one.
        if (this.idToPosition == null) return
        this.ensureIdMap(false)
        // New ids are numbered after the highest current position. For example, {10:0, 11:1} plus
        // [12, null, 0, 13] gives 12:2 and 13:3. Null entries and ids of 0 or below are skipped
        // without using up a position.
        var i : Int = if (this.idToPosition!!.size == 0) 0 else Collections.max(idToPosition!!.values) + 1
        var id : Long
        for (a in entities) {
            if (a == null) continue
            id = a.getLongId()
            if (id <= 0L) continue
            try {
                // An id already in the map is moved to the new position rather than added twice,
                // because put on an existing key replaces its value.
                this.idToPosition!!.put(id, i)
                i++
            } catch (e : IllegalArgumentException) { }
        }
    }

    fun getPostIcon(post : Post) : Drawable? {
        // The checks run in order: title headers get no icon, dripped and locked states come
        // before everything else, then assessments, and only then the completed or video icon.
        if (post.isTitleHeader) return null
        var myState : PublishedState? = post.state
        // The state falls back to parsing the raw publishedState, then to published, so a post
        // with no state information is treated as published.
        if (myState == null) myState = PublishedState.parseState(post.publishedState)
        if (myState == null) myState = PublishedState.published
        if (myState === PublishedState.dripped) return this.drippedIcon
        if (myState === PublishedState.locked) return this.lockedIcon
        when {
            post.isAssessment -> return this.assessmentIcon
            else -> {
                val postType = post.postType
                when {
                    !StringUtilities.isNullOrEmpty(postType) -> {
                        // A postType of "assessment" or "quiz" gives the assessment icon even when
                        // isAssessment is false; the match is case-sensitive.
                        when (postType) {
                            "assessment", "quiz" -> return assessmentIcon
                        }
                    }
                }
            }
        }
        return if (post.isCompleted) this.completedIcon else this.videoIcon
    }

    fun getPositionForId(anId : Long) : Int {
        this.ensureIdMap(false)
        // Returns -1 for an empty map or an unknown id, so callers must check for -1 before using
        // the result as a position.
        if (this.idToPosition == null || this.idToPosition!!.size == 0 || !this.idToPosition!!.containsKey(anId)) return -1
        try {
            return if (this.idToPosition!![anId] == null) {
                -1
            } else {
                this.idToPosition!![anId]!!
            }
        } catch (io : Exception) {
            return -1
        }
    }

    fun ensureIdMap(shouldForceReset: Boolean) {
        if (this.idToPosition == null || shouldForceReset) {
            // A forced reset replaces the map object. Any inverse view taken earlier keeps
            // pointing at the old map, and rebuildIdMap and removePosition rely on that.
            this.idToPosition = HashBiMap.create()
        }
    }

    fun loadIcons() {
        // The dripped and locked icons keep their own colors; every other icon is tinted with
        // accentColor, so this must run after accentColor is set.
        this.drippedIcon = ContextCompat.getDrawable(this.context, R.mipmap.dripped_icon)
        this.lockedIcon = ContextCompat.getDrawable(this.context, R.mipmap.locked_icon)
        this.starIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.star_nav_selected, this.accentColor)
        this.heartSelectedIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.heart_selected, this.accentColor)
        this.heartIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.heart_unselected, this.accentColor)
        this.checkIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.check, this.accentColor)
        this.assessmentIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.post_assessment_gray, this.accentColor)
        this.videoIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.post_video_gray, this.accentColor)
        this.completedIcon = ImageUtilities.getTintedDrawable(this.context, R.mipmap.selected, this.accentColor)
    }

    fun loadLabels() {
        // Besides the labels, this creates the locale, the inflater, the circle background in
        // lightGreyColor and the id map. inflater is lateinit, so reading it before this runs
        // throws UninitializedPropertyAccessException.
        this.locale = Locale.getDefault()
        this.inflater = LayoutInflater.from(context)
        this.backgroundShape = ZentalioUtilities.createCircleDrawable(this.lightGreyColor)
        val thumbnailDimension : Float = context.resources.getDimension(R.dimen.square_image_sizing)
        this.repliesLabel = context.getString(R.string.replies)
        this.replyLabel = context.getString(R.string.reply)
        this.repliesLabel = context.getString(R.string.replies)
        this.replyLabel = context.getString(R.string.reply)
        this.likesLabel = context.getString(R.string.likes)
        context.getString(R.string.liked)
        this.likeLabel = context.getString(R.string.like)
        this.commentsLabel = context.getString(R.string.comments)
        this.commentLabel = context.getString(R.string.comment)
        this.resultLabel = context.getString(R.string.result)
        this.resultsLabel = context.getString(R.string.results)
        this.postedLabel = context.getString(R.string.posted)
        this.followingLabel = context.getString(R.string.following)
        this.followLabel = context.getString(R.string.follow)
        this.deletedLabel = context.getString(R.string.deleted)
        this.ensureIdMap(false)
    }

    fun removePosition(deletedPosition : Int) {
        this.ensureIdMap(false)
        // Nothing changes unless the deleted position is currently mapped to an id.
        if (this.idToPosition == null || this.idToPosition!!.size <= 0 || !this.idToPosition!!.containsValue(deletedPosition)) return
        val myNewMap = idToPosition!!.inverse()
        if (myNewMap[deletedPosition] == null) return
        this.ensureIdMap(true)
        var id: Long?
        val myMapCount : Int = Collections.max(myNewMap.keys) + 1
        var i = 0
        while (i < myMapCount) {
            id = myNewMap[i]
            if (id != null) {
                try {
                    if (i > deletedPosition) {
                        this.idToPosition!!.put(id, i - 1)
                    } else if (i != deletedPosition) {
                        this.idToPosition!!.put(id, i)
                    }
                } catch (e : IllegalArgumentException) {
                    i++
                    continue
                }
            }
            i++
        }
    }

    fun replaceIdMap(entities: List<GetLongId?>?) {
        // Returns without change when there is no map; a null or empty list clears it.
        if (this.idToPosition == null) return
        if (entities == null) {
            this.idToPosition!!.clear()
            return
        }
        if (entities.isEmpty()) {
            this.idToPosition!!.clear()
            return
        }
        // Each id takes its index in the list, so skipped null or non-positive entries leave gaps:
        // [A, null, B] maps A:0 and B:2.
        this.ensureIdMap(true)
        var id: Long
        var i = 0
        val mySize = entities.size
        while (i < mySize) {
            val myPost: GetLongId? = entities[i]
            if (myPost == null) {
                i++
                continue
            }
            id = myPost.getLongId()
            if (id <= 0L) {
                i++
                continue
            }
            try {
                this.idToPosition!!.put(id, i)
            } catch (e : IllegalArgumentException) { }
            i++
        }
    }

    /**
     * anId is a row position, not an id, and only a position already in the map is rebound.
     * forcePut drops the id that held that position and moves anEntity's id there if it sat
     * elsewhere. For example, {A:0, B:1} with (1, C) gives {A:0, C:1}, while (1, A) gives {A:1}.
     */
    fun updateIdAt(anId : Int, anEntity : GetLongId?) {
        if (anEntity == null) return
        if (this.idToPosition == null) return
        this.ensureIdMap(false)
        if (this.idToPosition!!.size <= 0 || !this.idToPosition!!.containsValue(anId)) return
        val id = anEntity.getLongId()
        // Only negative ids are rejected here, so an id of 0 can be written.
        if (id < 0L) return
        try {
            this.idToPosition!!.forcePut(id, anId)
        } catch (io : Exception) { }
    }

    fun setAccentColor(newAccentColor: Int) {
        var aNewAccentColor = newAccentColor

        // This uses the same -100 default marker as the constructors.
        if (aNewAccentColor == -100) {
            aNewAccentColor = ContextCompat.getColor(this.context, R.color.zentalioBlue)
        }
        this.accentColor = aNewAccentColor
        ColorUtils.setAlphaComponent(this.accentColor, 127)
        // The icons are reloaded with the new tint, and notifyDataSetChanged rebinds every row so
        // that visible items show them.
        this.loadIcons()
        this.notifyDataSetChanged()
    }
    // endregion
}
