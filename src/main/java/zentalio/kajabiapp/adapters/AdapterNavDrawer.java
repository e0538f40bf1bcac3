/*
 * Binds NavDrawerItem rows into one row layout, filling title, subtitle, icon and check mark, and
 * gives each row a NavDrawerClickListener holding this adapter, the item, its type and its
 * position. Callers set inflater and the other public fields, call init, then hand data to
 * setListObjects, which swaps the list and requests a full rebind. Animation plays only for rows
 * beyond the furthest one animated so far.
 */
package zentalio.kajabiapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.misc.NavDrawerItem;
import zentalio.kajabiapp.utilities.ImageUtilities;
import zentalio.kajabiapp.utilities.AnimationUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * Site list of the navigation drawer and of the site picker. A tap reports the item to listener
 * with its type's int value as the code. Set the public fields, then call init before use.
 */
public class AdapterNavDrawer extends RecyclerView.Adapter<AdapterNavDrawer.NavDrawerHolder> {

    /**
     * Row behaviours; typeIntValue is the code a row reports, kept as its own field so reordering
     * the constants never changes the codes.
     */
    public enum AdapterTypes {
        /** A site that is switched to when tapped. */
        TYPE_ITEM(0),
        /** A site that is ticked or unticked when tapped. */
        TYPE_ITEM_SELECT_MULTIPLE(1);

        public final int typeIntValue;

        AdapterTypes(int typeIntValue) {
            this.typeIntValue = typeIntValue;
        }
    }

    public Context context;
    public OnTaskCompleteListener listener;
    public LayoutInflater inflater;
    public HashMap<Integer, NavDrawerHolder> viewHolderMap;
    public Techniques animationTechnique;
    /** When true each row plays animationTechnique the first time it is shown. */
    public boolean itemsAnimated;
    /**
     * Highest position animated so far; it starts at 0, so unless it is set otherwise row 0 never
     * animates and row 1 is the first that does.
     */
    public int lastAnimatedPosition;
    public List listObjects;
    public int selectedPosition = -1;
    public boolean itemChanged;
    public AdapterTypes currentAdapterType = AdapterTypes.TYPE_ITEM;
    public ItemTouchHelper itemTouchHelper;
    public boolean touchHelperAttached;

    /**
     * Must run before setListObjects, which calls clear on viewHolderMap; it also resets
     * listObjects to an empty list, so calling it after loading data drops that data.
     */
    public final void init() {
        listObjects = new ArrayList();
        if (viewHolderMap == null) {
            viewHolderMap = new HashMap<>();
        }
    }

    public final void setListObjects(List list) {
        // A null list becomes empty so counting and binding never see null; the holder map is
        // cleared because its positions refer to the old list.
        listObjects = list == null ? new ArrayList() : list;
        viewHolderMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Only stores the type; no rebind is requested.
     */
    public final void setCurrentAdapterType(AdapterTypes type) {
        currentAdapterType = type;
    }

    @Override
    public int getItemCount() {
        return listObjects == null ? 0 : listObjects.size();
    }

    @NonNull
    @Override
    public NavDrawerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType gets the same layout; inflater must be set by now.
        return new NavDrawerHolder(inflater.inflate(R.layout.adapter_nav_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NavDrawerHolder holder, int position) {
        NavDrawerItem item = (NavDrawerItem) listObjects.get(position);
        viewHolderMap.put(position, holder);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        // A null selection flag counts as unselected; INVISIBLE keeps the check's space so the
        // text does not shift between states.
        boolean selected = Boolean.TRUE.equals(item.isSelected());
        holder.check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        ImageUtilities.loadImage(item.getImageUrl(), holder.icon, R.mipmap.zentalio_icon);
        holder.itemView.setOnClickListener(new NavDrawerClickListener(this, item, item.getAdapterType(), position));
        // Example: with lastAnimatedPosition 4, row 5 animates and raises it to 5; scrolling back
        // to row 3 plays nothing.
        if (itemsAnimated && position > lastAnimatedPosition && animationTechnique != null) {
            lastAnimatedPosition = position;
            AnimationUtilities.animateView(holder.itemView, 300L, animationTechnique);
        }
    }

    public static class NavDrawerHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;
        public final ImageView check;

        public NavDrawerHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.adapter_nav_drawer_item_iv);
            title = itemView.findViewById(R.id.adapter_nav_drawer_item_title_tv);
            subtitle = itemView.findViewById(R.id.adapter_nav_drawer_item_subtitle_tv);
            check = itemView.findViewById(R.id.adapter_nav_drawer_item_check_iv);
        }
    }
}
