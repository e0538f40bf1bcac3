/*
 * Custom bottom navigation bar that holds two alternative tab rows: four product tabs and four
 * community tabs. The `visible` flag decides which row applyVisibility shows. Each tab is an icon
 * plus a label, and every icon has a pair of drawables built up front: the inactive one is tinted
 * with unselectedColor and the active one with selectedColor. A tap goes through onClick, which
 * maps the view id to a BottomNavIcons constant, then to setActiveIcon. That calls
 * setActiveIconNoCallback, which resets every tab and highlights one, and then the listener
 * receives a per-tab code. activeIcon is the shared state that applyVisibility and setAccentColor
 * use to restore the highlight after a redraw.
 */
package zentalio.kajabiapp.customui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

public class ZentalioBottomNavBar extends LinearLayout implements View.OnClickListener {

    /**
     * Kept so that loadDrawables and setTVToSelected can resolve colors and drawables after
     * construction.
     */
    public final Context context;
    /**
     * productLayout and communityLayout are the two alternative rows; applyVisibility always makes
     * one VISIBLE and the other GONE.
     */
    public final RelativeLayout productLayout;
    public final RelativeLayout communityLayout;
    public final LinearLayout searchLayout;
    public final LinearLayout favoritesLayout;
    public final LinearLayout outlineLayout;
    public final LinearLayout updatesLayout;

    /**
     * Community row containers: in onClick the updates_community container selects b_topics and
     * the product_community container selects b_feed.
     */
    public final LinearLayout updatesCommunityLayout;
    public final LinearLayout feedCommunityLayout;
    public final LinearLayout searchCommunityLayout;
    public final LinearLayout membersCommunityLayout;

    /* LABELS */
    public final TextView productLabel;
    public final TextView updatesLabel;
    public final TextView favoritesLabel;
    public final TextView searchLabel;

    public final TextView topicsLabel;
    public final TextView feedLabel;
    public final TextView communitySearchLabel;
    public final TextView membersLabel;

    /* ICONS */
    public final ImageView outlineIconView;
    public final ImageView updatesIconView;
    public final ImageView favoritesIconView;
    public final ImageView searchIconView;

    public final ImageView topicsIconView;
    public final ImageView feedIconView;
    public final ImageView communitySearchIconView;
    public final ImageView membersIconView;

    /**
     * Loaded once in the constructor and re-applied by setLabelTexts each time resetAppearance
     * runs.
     */
    public final String courseText;
    public final String updatesText;
    public final String favoritesText;
    public final String searchText;

    public final String feedText;
    public final String topicsText;
    public final String membersText;

    /**
     * Not final because setAccentColor replaces it; active drawables built earlier keep the old
     * tint until loadDrawables runs again.
     */
    public int selectedColor;
    /**
     * Copied from inactiveColor in the constructor, so the two always hold the same value.
     */
    public final int unselectedColor;


    // ACTIVE vs UNSELECTED
    public Drawable outlineDrawable;
    public Drawable updatesDrawable;
    public Drawable favoritesDrawable;
    public Drawable searchDrawable;

    public Drawable topicsDrawable;
    public Drawable feedDrawable;
    public Drawable membersDrawable;

    /**
     * Active counterparts tinted with selectedColor; loadDrawables rebuilds all fourteen drawables
     * together.
     */
    public Drawable outlineActiveDrawable;
    public Drawable updatesActiveDrawable;
    public Drawable favoritesActiveDrawable;
    public Drawable searchActiveDrawable;

    public Drawable topicsActiveDrawable;
    public Drawable feedActiveDrawable;
    public Drawable membersActiveDrawable;

    // determine which tab is active
    public BottomNavIcons activeIcon;

    // turn the entire bar on and off
    public boolean visible;

    /**
     * Null until setLocalListener is called; while it is null, setActiveIcon only redraws and
     * sends no code.
     */
    public OnTaskCompleteListener taskListener;


    /**
     * Fixed from resources: activeColor seeds selectedColor, and inactiveColor seeds
     * unselectedColor and serves as the fallback in resetAppearance.
     */
    public final int activeColor;
    public final int inactiveColor;



    /**
     * Inflates the bottom navigation bar layout and sets up its default state
     */
    public ZentalioBottomNavBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        activeColor = ContextCompat.getColor(this.context, R.color.zentalioBlue);
        inactiveColor = ContextCompat.getColor(this.context, R.color.LightGrey);
        // Starts on the outline tab; the show() call at the end of the constructor highlights it
        // through applyVisibility.
        activeIcon = BottomNavIcons.b_outline;
        visible = true;

        // With attachToRoot true, inflate returns this bar with the layout attached, so the
        // lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(zentalio.kajabiapp.R.layout.bottom_nav_bar_custom_v2_short, this, true);

        RelativeLayout bottomLayout = view.findViewById(R.id.bottom_nav_bar_bottom_layout);

        updatesLayout = view.findViewById(R.id.bottom_nav_bar_bottom_updates);

        productLabel = view.findViewById(R.id.bottom_nav_bar_bottom_product_tv);
        favoritesLabel = view.findViewById(R.id.bottom_nav_bar_bottom_favorites_tv);
        searchLabel = view.findViewById(R.id.bottom_nav_bar_bottom_search_tv);
        BottomNavBarNotificationIcon updatesNotifIcon = view.findViewById(R.id.bottom_nav_bar_bottom_updates_notif);
        BottomNavBarNotificationIcon productNotifIcon = view.findViewById(R.id.bottom_nav_bar_bottom_product_notif);
        BottomNavBarNotificationIcon favoritesNotifIcon = view.findViewById(R.id.bottom_nav_bar_bottom_favorites_notif);
        BottomNavBarNotificationIcon searchNotifIcon = view.findViewById(R.id.bottom_nav_bar_bottom_search_notif);

        productLayout = view.findViewById(R.id.bottom_nav_bar_product_top_level_layout);


        updatesLabel = view.findViewById(R.id.bottom_nav_bar_bottom_updates_tv);
        searchIconView = view.findViewById(R.id.bottom_nav_bar_bottom_search_iv);
        favoritesIconView = view.findViewById(R.id.bottom_nav_bar_bottom_favorites_iv);
        outlineIconView = view.findViewById(R.id.bottom_nav_bar_bottom_product_iv);
        updatesIconView = view.findViewById(R.id.bottom_nav_bar_bottom_updates_iv);

        LinearLayout linearLayout1 = view.findViewById(R.id.bottom_nav_bar_bottom_bar);

        searchLayout = view.findViewById(R.id.bottom_nav_bar_bottom_search);
        favoritesLayout = view.findViewById(R.id.bottom_nav_bar_bottom_favorites);
        outlineLayout = view.findViewById(R.id.bottom_nav_bar_bottom_product);

        // for community
        updatesCommunityLayout = view.findViewById(R.id.bottom_nav_bar_bottom_updates_community);
        feedCommunityLayout = view.findViewById(R.id.bottom_nav_bar_bottom_product_community);
        searchCommunityLayout = view.findViewById(R.id.bottom_nav_bar_bottom_search_community);
        membersCommunityLayout = view.findViewById(R.id.bottom_nav_bar_bottom_members_community);

        topicsIconView = view.findViewById(R.id.bottom_nav_bar_bottom_updates_iv_community);
        feedIconView = view.findViewById(R.id.bottom_nav_bar_bottom_product_iv_community);
        communitySearchIconView = view.findViewById(R.id.bottom_nav_bar_bottom_search_iv_community);
        membersIconView = view.findViewById(R.id.bottom_nav_bar_bottom_members_iv_community);

        // community labels
        topicsLabel = view.findViewById(R.id.bottom_nav_bar_bottom_updates_tv_community);
        feedLabel = view.findViewById(R.id.bottom_nav_bar_bottom_product_tv_community);
        communitySearchLabel = view.findViewById(R.id.bottom_nav_bar_bottom_search_tv_community);
        membersLabel = view.findViewById(R.id.bottom_nav_bar_bottom_members_tv_community);

        communityLayout = view.findViewById(R.id.bottom_nav_bar_community_top_level_layout);

        BottomNavBarNotificationIcon togglesNotifIconCommunity = view.findViewById(R.id.bottom_nav_bar_bottom_members_notif_community);
        BottomNavBarNotificationIcon searchNotifIconCommunity = view.findViewById(R.id.bottom_nav_bar_bottom_search_notif_community);
        BottomNavBarNotificationIcon productNotifIconCommunity = view.findViewById(R.id.bottom_nav_bar_bottom_product_notif_community);
        BottomNavBarNotificationIcon updatesNotifIconCommunity = view.findViewById(R.id.bottom_nav_bar_bottom_updates_notif_community);

        selectedColor = activeColor;
        unselectedColor = inactiveColor;

         String outlineText = context.getString(R.string.outline);
        courseText = context.getString(R.string.course);
        feedText = context.getString(R.string.feed);
        updatesText = context.getString(R.string.updates);
        topicsText = context.getString(R.string.topics);
        favoritesText = context.getString(R.string.favorites);
        membersText = context.getString(R.string.members);
        searchText = context.getString(R.string.search);

        // Must run after selectedColor and unselectedColor are assigned, because it tints every
        // drawable with them, and before show(), which puts these drawables into the icon views.
        loadDrawables();

        // product
        updatesLayout.setOnClickListener(this);
        outlineLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        favoritesLayout.setOnClickListener(this);

        // community
        updatesCommunityLayout.setOnClickListener(this);
        feedCommunityLayout.setOnClickListener(this);
        searchCommunityLayout.setOnClickListener(this);
        membersCommunityLayout.setOnClickListener(this);

        setLabelTexts();

        // this view should be visible by default
        show();
        this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
    }

    /**
     * Redraws every tab as inactive and highlights activeIcon again, then picks the row: visible
     * true shows productLayout and hides communityLayout, and false does the reverse.
     */
    public final void applyVisibility() {
        // default to all appearance options to unselected
        resetAppearance();
        // reset it to the active icon and text
        setActiveIconNoCallback(activeIcon);
        // When either row layout is missing, the row switch is skipped, but the tab appearance
        // above has already been applied.
        if (productLayout == null || communityLayout == null) return;

        // apply rel layout visibility
        productLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        communityLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * convenience method for changing the color of selected text
     *
     * @param tv - target textview
     */
    private void setTVToSelected(@NonNull TextView tv) {
        // If setting the color throws, the label falls back to the zentalioBlue resource instead of
        // selectedColor.
        try {
            tv.setTextColor(selectedColor);

        } catch (Exception e) {
            e.printStackTrace();
            tv.setTextColor(ContextCompat.getColor(context, R.color.zentalioBlue));
        }
    }

    /**
     * Builds each tab's pair: the inactive image tinted with unselectedColor and the active image
     * tinted with the current selectedColor, so calling it after selectedColor changes recolors
     * only the active variants.
     */
    public final void loadDrawables() {
        updatesDrawable = null;
        updatesDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.announcement, unselectedColor);

        updatesActiveDrawable = null;
        updatesActiveDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.announcement_active, selectedColor);

        favoritesDrawable = null;
        favoritesDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.star_gray, unselectedColor);

        favoritesActiveDrawable = null;
        favoritesActiveDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.star_default_blue, selectedColor);

        // community
        feedDrawable = null;
        feedDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.feed, unselectedColor);

        feedActiveDrawable = null;
        feedActiveDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.feed_active, selectedColor);

        Drawable rawOutlineDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.outline, unselectedColor);
        Drawable rawOutlineActiveDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.outline_selected, selectedColor);

        outlineDrawable = null;
        // The outline pair uses the course image for both states; only the tint distinguishes
        // active from inactive.
        outlineDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.course, unselectedColor);

        outlineActiveDrawable = null;
        outlineActiveDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.course, selectedColor);

        topicsDrawable = null;
        topicsDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.topics, unselectedColor);

        topicsActiveDrawable = null;
        topicsActiveDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.topics_active, selectedColor);

        membersDrawable = null;
        membersDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.member_gray, unselectedColor);

        membersActiveDrawable = null;
        membersActiveDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.member_deafult_primary, selectedColor);

        searchDrawable = null;
        searchDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.search, unselectedColor);

        searchActiveDrawable = null;
        searchActiveDrawable = ZentalioUtilities.tintDrawable(context, R.mipmap.search_active, selectedColor);
    }

    /**
     * Fills both rows' labels in one pass; the two search labels share searchText.
     */
    public final void setLabelTexts() {
        productLabel.setText(courseText);
        feedLabel.setText(feedText);

        updatesLabel.setText(updatesText);
        topicsLabel.setText(topicsText);

        favoritesLabel.setText(favoritesText);
        membersLabel.setText(membersText);

        searchLabel.setText(searchText);
        communitySearchLabel.setText(searchText);
    }

    /**
     * this method will set ALL items to the default with the unselected color for all appearance options
     * <p>
     * This is followed up with a call to setActiveIconNoCallback to ensure that the active tab remains the assumed active one.
     */
    public final void resetAppearance() {

        // Labels are set again first, then every icon in both rows gets its inactive drawable;
        // both search icons share searchDrawable.
        setLabelTexts();
        outlineIconView.setImageDrawable(outlineDrawable);
        feedIconView.setImageDrawable(feedDrawable);
        updatesIconView.setImageDrawable(updatesDrawable);
        topicsIconView.setImageDrawable(topicsDrawable);
        favoritesIconView.setImageDrawable(favoritesDrawable);
        membersIconView.setImageDrawable(membersDrawable);


        searchIconView.setImageDrawable(searchDrawable);
        communitySearchIconView.setImageDrawable(searchDrawable);

        // Every label gets unselectedColor; the catch applies inactiveColor, which holds the same
        // value because the constructor copied it into unselectedColor.
        try {
            productLabel.setTextColor(unselectedColor);
            updatesLabel.setTextColor(unselectedColor);
            favoritesLabel.setTextColor(unselectedColor);
            searchLabel.setTextColor(unselectedColor);
            feedLabel.setTextColor(unselectedColor);
            topicsLabel.setTextColor(unselectedColor);
            membersLabel.setTextColor(unselectedColor);
            communitySearchLabel.setTextColor(unselectedColor);

        } catch (Exception e) {
            productLabel.setTextColor(inactiveColor);
            updatesLabel.setTextColor(inactiveColor);
            favoritesLabel.setTextColor(inactiveColor);
            searchLabel.setTextColor(inactiveColor);
            feedLabel.setTextColor(inactiveColor);
            topicsLabel.setTextColor(inactiveColor);
            membersLabel.setTextColor(inactiveColor);
            communitySearchLabel.setTextColor(inactiveColor);
        }
    }

    /**
     * shows the product bar (hiding the community bar) and refreshes the tab appearance
     */
    public final void show() {
        // Setting visible to true and redrawing always lands on the product row, with activeIcon
        // highlighted again.
        visible = true;
        applyVisibility();
    }

    @Override
    public final void onClick(View view) {
        // An id that matches no branch falls through and changes nothing; for example, tapping the
        // favorites container leads to setActiveIcon(b_favorites).
        int id = view.getId();
        if (id == R.id.bottom_nav_bar_bottom_product) {
            setActiveIcon(BottomNavIcons.b_outline);
        } else if (id == R.id.bottom_nav_bar_bottom_product_community) {
            setActiveIcon(BottomNavIcons.b_feed);
        } else if (id == R.id.bottom_nav_bar_bottom_updates) {
            setActiveIcon(BottomNavIcons.b_updates);
        } else if (id == R.id.bottom_nav_bar_bottom_updates_community) {
            setActiveIcon(BottomNavIcons.b_topics);
        } else if (id == R.id.bottom_nav_bar_bottom_favorites) {
            setActiveIcon(BottomNavIcons.b_favorites);
        } else if (id == R.id.bottom_nav_bar_bottom_members_community) {
            setActiveIcon(BottomNavIcons.b_members);
        } else if (id == R.id.bottom_nav_bar_bottom_search) {
            setActiveIcon(BottomNavIcons.b_search);
        } else if (id == R.id.bottom_nav_bar_bottom_search_community) {
            setActiveIcon(BottomNavIcons.b_community_search);
        }

    }


    /**
     * sets the given tab to its active state, then calls back to the listener
     * with a unique int for that tab
     *
     * @param whichToSet - the enum for which tab is to be considered active
     */
    public void setActiveIcon(BottomNavIcons whichToSet) {
        // The highlight and activeIcon are updated before the listener runs, so a listener that
        // reads the bar already sees the new tab.
        this.setActiveIconNoCallback(whichToSet);
        if (null != taskListener) {

            // Each tab sends null as the first argument and its own fixed integer as the second;
            // for example, b_members results in onTaskComplete(null, 7351).
            switch (whichToSet) {
                case b_feed:
                    taskListener.onTaskComplete(null, 7316);
                    break;
                case b_outline:
                    taskListener.onTaskComplete(null, 7313);
                    break;
                case b_search:
                    taskListener.onTaskComplete(null, 7314);
                    break;
                case b_community_search:
                    taskListener.onTaskComplete(null, 7315);
                    break;
                case b_topics:
                    taskListener.onTaskComplete(null, 7317);
                    break;
                case b_members:
                    taskListener.onTaskComplete(null, 7351);
                    break;
                case b_favorites:
                    taskListener.onTaskComplete(null, 7340);
                    break;
                case b_updates:
                    taskListener.onTaskComplete(null, 7312);
                    break;
            }
        }
        // Stores whichToSet again after the callback, so activeIcon ends as whichToSet even if the
        // listener selected another tab in the meantime.
        activeIcon = whichToSet;
    }

    /**
     * this method will visually change the active tab but will not trigger any of the
     * callbacks for tab activity; useful in cases where the tab being selected
     * is the tab that is currently active without an intervening  state such as
     * the bottom-up transition between a parent fragment and a child
     *
     * @param whichToSet - the enum for which tab is to be considered active
     */
    public void setActiveIconNoCallback(BottomNavIcons whichToSet) {
        // A null argument leaves both the tab appearance and activeIcon untouched.
        if (whichToSet == null) {
            return;
        }
        // Clearing all tabs first means exactly one tab across both rows ends up highlighted.
        resetAppearance();
        switch (whichToSet) {
            case b_feed:
                feedIconView.setImageDrawable(feedActiveDrawable);
                setTVToSelected(feedLabel);
                break;
            case b_updates:
                updatesIconView.setImageDrawable(updatesActiveDrawable);
                setTVToSelected(updatesLabel);
                break;
            case b_favorites:
                favoritesIconView.setImageDrawable(favoritesActiveDrawable);
                setTVToSelected(favoritesLabel);
                break;
            case b_search:
                searchIconView.setImageDrawable(searchActiveDrawable);
                setTVToSelected(searchLabel);
                break;
            case b_outline:
                outlineIconView.setImageDrawable(outlineActiveDrawable);
                setTVToSelected(productLabel);
                break;
            case b_members:
                membersIconView.setImageDrawable(membersActiveDrawable);
                setTVToSelected(membersLabel);
                break;
            case b_community_search:
                // The community search tab reuses the product search tab's active drawable.
                communitySearchIconView.setImageDrawable(searchActiveDrawable);
                setTVToSelected(communitySearchLabel);
                break;
            case b_topics:
                topicsIconView.setImageDrawable(topicsActiveDrawable);
                setTVToSelected(topicsLabel);
                break;
        }
        activeIcon = whichToSet;
    }

    /**
     * sets the listener that is called back when a tab is selected
     *
     * @param localListener - the listener to call back
     */
    /** Uses color for the selected tab and redraws the bar with it. */
    public void setAccentColor(int color) {
        // Only the selected color changes: loadDrawables re-tints the active icons, and
        // applyVisibility redraws, with labels taking the new color through setTVToSelected.
        selectedColor = color;
        loadDrawables();
        applyVisibility();
    }

    public void setLocalListener(OnTaskCompleteListener localListener) {
        // Replaces any earlier listener; passing null stops setActiveIcon from sending codes.
        taskListener = localListener;
    }

    /**
     * The first four constants are product-row tabs and the last four are community-row tabs;
     * setActiveIcon maps each to its own callback code.
     */
    public enum BottomNavIcons {
        b_outline,
        b_updates,
        b_favorites,
        b_search,
        // community
        b_feed,
        b_topics,
        b_members,
        b_community_search
    }

}
