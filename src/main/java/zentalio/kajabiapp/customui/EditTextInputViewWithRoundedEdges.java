package zentalio.kajabiapp.customui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.percolate.mentions.Mentionable;
import com.percolate.mentions.Mentions;
import com.percolate.mentions.QueryListener;
import com.percolate.mentions.SuggestionsListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.adapters.MentionablesAdapter;
import zentalio.kajabiapp.adapters.TaskCompleteRouter;
import zentalio.kajabiapp.adapters.misc.RecyclerItemClickListener;
import zentalio.kajabiapp.customutils.ZentalioUtilities;
import zentalio.kajabiapp.customutils.ZentalioWebUtils;
import zentalio.kajabiapp.datadogutilities.DatadogUtilities;
import zentalio.kajabiapp.datamodels.mentions.Mention;
import zentalio.kajabiapp.datamodels.mentions.UserMention;
import zentalio.kajabiapp.misc.Constants;
import zentalio.kajabiapp.misc.MentionsLoaderUtils;
import zentalio.kajabiapp.networking.v2.responses.MentionablesResponse;
import zentalio.kajabiapp.utilities.AnimationUtilities;
import zentalio.kajabiapp.utilities.MiscUtilities;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;
import zentalio.kajabiapp.utilities.StringUtilities;

import org.apache.commons.lang3.StringUtils;

/**
 * Custom view for inserting text into, with support for mentions and for inserting images and links
 */
public class EditTextInputViewWithRoundedEdges extends LinearLayout implements EditTextWithContentMimeTypes.KeyBoardInputCallbackListener, TextWatcher, SuggestionsListener, QueryListener {

    private final static int DEFAULT_CODE = 0;
    private final Context context;
    private final LayoutInflater inflater;
    private final EditTextWithContentMimeTypes editText;
    private final AppCompatTextView placeholderTextView;
    private final GradientDrawable mentionsBackground, mainBackground;
    private final RelativeLayout mainLayout, leftLayout;
    private final AppCompatImageView addMultimediaButton;
    private final ConstraintLayout imagesConstraintLayout;
    private final AppCompatImageView overlayImageView;
    private boolean addMultimediaVisible;
    private final AppCompatImageView expandButton;
    private final FrameLayout imagesLayout;
    private final AppCompatImageView buttonImageView;
    private final RecyclerView mentionsRecyclerView;
    private final MentionablesAdapter mentionsAdapter;
    private final MentionsLoaderUtils mentionsLoader;
    private InsertLinkDialog insertLinkDialog;
    private boolean imageAttached;
    private boolean mentionsListFull;
    private final AppCompatImageView closeButton, imageView;
    private final Drawable linkIcon, expandIcon, photoIcon;
    private FragmentActivity activity;
    private OnTaskCompleteListener imageInsertListener;
    private Uri pendingImageUri;
    private Target imageTarget;
    public boolean currentlyUploadingImage;
    private final Mentions mentions;
    private TextWatcher externalTextWatcher;
    /** Whether mentions and media are offered; off for screens outside a community. */
    public boolean communityEnabled = true;
    private ClipboardManager clipboardManager;

    public EditTextInputViewWithRoundedEdges(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.mentionsListFull = false;
        this.imageAttached = false;
        int defaultColor = ContextCompat.getColor(context, R.color.zentalioBlue);
        this.mainBackground = ZentalioUtilities.createRoundedStrokeDrawable(ContextCompat.getColor(context, R.color.white),
                40f, ContextCompat.getColor(context, R.color.zentalioLightGrey3));
        this.mentionsBackground = ZentalioUtilities.createRoundedStrokeDrawable(ContextCompat.getColor(context, R.color.White),
                10f, ContextCompat.getColor(context, R.color.zentalioLightGrey4));
        this.inflater = LayoutInflater.from(context);
        setDrawingCacheEnabled(true);
        mentionsAdapter = new MentionablesAdapter(context);
        // The layout is attached to this view before the findViewById calls below, which need its
        // children to be present.
        this.inflater.inflate(R.layout.edit_text_input_view_rounded_edges, this, true);
        this.linkIcon = ((ContextCompat.getDrawable(context, R.mipmap.link))).mutate();
        this.expandIcon = ((ContextCompat.getDrawable(context, R.mipmap.expand))).mutate();
        this.photoIcon = ((ContextCompat.getDrawable(context, R.mipmap.photo))).mutate();
        this.editText = findViewById(R.id.edit_text_input_view_et);
        this.placeholderTextView = findViewById(R.id.edit_text_input_view_tv);
        this.buttonImageView = findViewById(R.id.edit_text_input_view_iv);
        this.mentionsRecyclerView = findViewById(R.id.edit_text_input_view_mentions_recyclerview);
        this.addMultimediaButton = findViewById(R.id.edit_text_input_view_add_multimedia);
        this.expandButton = findViewById(R.id.edit_text_input_view_expand_cell);
        RelativeLayout rootLayout = findViewById(R.id.rootview_edit_text_input_view_rounded_edges);
        RelativeLayout mentionsRecyclerViewLayout = findViewById(R.id.edit_text_input_view_mentions_recyclerview_layout);
        this.imagesLayout = findViewById(R.id.edit_text_input_view_images_layout);
        this.leftLayout = findViewById(R.id.edit_text_input_view_left_layout);
        this.mainLayout = findViewById(R.id.edit_text_input_view_main_layout);
        this.imagesConstraintLayout = findViewById(R.id.edit_text_input_View_images_layout_c);
        this.closeButton = findViewById(R.id.edit_text_input_View_close_x_iv_close);
        this.imageView = findViewById(R.id.edit_text_input_View_close_x_iv);
        this.overlayImageView = findViewById(R.id.edit_text_input_View_close_x_iv_overlay);

        this.mentionsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.mentionsRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        this.mentionsRecyclerView.setVisibility(View.GONE);
        this.mentionsRecyclerView.setBackground(this.mentionsBackground);
        this.mentionsRecyclerView.setAdapter(mentionsAdapter);
        mentionsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new MentionItemClickListener(this)));
        closeButton.setOnClickListener(new EditorViewClickListener(this, 0));
        editText.setKeyBoardInputCallbackListener(this);
        editText.setOnEditorActionListener(new EditorActionListener(this));
        this.placeholderTextView.setVisibility(View.GONE);
        this.editText.addTextChangedListener(this);
        this.editText.setVisibility(View.VISIBLE);
        // Set background
        this.mainLayout.setBackground(mainBackground);
        this.expandButton.setOnClickListener(new EditorViewClickListener(this, 1));
        this.addMultimediaButton.setOnClickListener(new EditorViewClickListener(this, 2));

        this.mentionsLoader = new MentionsLoaderUtils();
        // initialize to make sure it's a fresh, new array list
        this.mentionsLoader.mentionables = new ArrayList<>();

        // Set up the mentions library on the edit text, with this view as its listeners
        mentions = new Mentions.Builder(context, editText).queryListener(this).suggestionsListener(this).build();
        // Runs last because it needs addMultimediaButton, expandButton and the icons already
        // assigned. It also gives addMultimediaVisible its starting value of true.
        setAddMultimediaVisibility(true);

        // Lastly, the clipboard manager is an optional field for this item and it looks at the
        // user's recently copied text in their clipboard. If it's a URL, it is auto-pasted into
        // the insert link pop up when it is shown
        try {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        } catch (Exception ignored) {}
    }

    /**
     * Method to assist in showing the insert link dialog
     */
    public static void showInsertLinkDialog(final EditTextInputViewWithRoundedEdges hostView) {
        // When the multimedia buttons are hidden, a call does not open the dialog. It only brings
        // the buttons back, so opening takes a second call. With an image or link already
        // attached, nothing happens at all.
        if (hostView.addMultimediaVisible) {
            // We only want to show if, this TVTS view does not already have an image attached
            if (!hostView.imageAttached) {
                // An earlier dialog from this view is dismissed before the reference is replaced,
                // so at most one stays on screen per view.
                if (hostView.insertLinkDialog != null) {
                    // This dialog is already showing
                    if(hostView.insertLinkDialog.isShowing()){
                        try {
                            hostView.insertLinkDialog.dismiss();
                        } catch (Exception ignored) {}
                    }
                }
                // Let's create and show!
                Context context = hostView.context;
                TaskCompleteRouter listener = new TaskCompleteRouter(hostView, 2);
                InsertLinkDialog dialog = new InsertLinkDialog(context);
                dialog.context = context;
                dialog.listener = listener;
                dialog.setContentView(R.layout.insert_link_dialog);
                RelativeLayout rootView = dialog.findViewById(R.id.insert_link_dialog_top_layout);
                RelativeLayout centerViewLayout = dialog.findViewById(R.id.insert_link_dialog_center_layout);
                RelativeLayout bottomLayout = dialog.findViewById(R.id.insert_link_dialog_bottom_layout);
                dialog.editText = dialog.findViewById(R.id.insert_link_dialog_et);
                dialog.submitButton = dialog.findViewById(R.id.insert_link_dialog_submit_button);
                dialog.closeButton = dialog.findViewById(R.id.insert_link_dialog_close_x_iv);
                dialog.setCancelable(true);
                dialog.editText.addTextChangedListener(new InsertLinkDialog.UrlTextWatcher(dialog));
                dialog.closeButton.setOnClickListener(new InsertLinkClickListener(dialog, 0));
                // Set the submit button
                dialog.submitButton.setText(dialog.context.getString(R.string.insert));
                dialog.submitButton.setEnabled(false);
                dialog.submitButton.setOnClickListener(new InsertLinkClickListener(dialog, 1));
                dialog.editText.setBackgroundDrawable(ZentalioUtilities.createRoundedStrokeDrawable(ContextCompat.getColor(dialog.context, R.color.white),
                        32f, ContextCompat.getColor(dialog.context, R.color.zentalioIconsGrey)));
                // The dialog is stored on the host before show() because pasteFromClipboard, which
                // runs right after, returns early while insertLinkDialog is null. The paste only
                // lands once isShowing() is true.
                hostView.insertLinkDialog = dialog;
                try {
                    dialog.show();
                    // If there is a url in a user's clipboard, auto-paste it in to the editor
                    hostView.pasteFromClipboard();
                } catch (Exception ignored) {}
            }
        } else {
            // The multimedia buttons are hidden; show them again
            hostView.setAddMultimediaVisibility(true);
        }
    }

    ///////////// Callbacks from the insertLinkDialog class ///////////////

    /**
     * If the insertLinkDialog gives a callback, handle it.
     *
     * @param hostView the view that hosts this class
     * @param object Object to cast and read the value from
     * @param code the task complete code
     */
    public static void handleTaskResult(final EditTextInputViewWithRoundedEdges hostView, Object object, int code){
        // Insert button hit from the dialog
        if(code == 7442) {
            String url = (String) object;
            if(hostView.imageInsertListener != null) {
                // Image was ADDED; this should send an object containing a URL to the callback
                // object
                hostView.clearImage();
                // Any earlier preview is cleared first, then the link icon takes its place before
                // the URL goes to the listener with code 7444.
                hostView.setImageIntoIV(R.mipmap.link);
                hostView.imageInsertListener.onTaskComplete(url, 7444);
            }
        }
        // The dialog is dismissed for every code, not only 7442. When no image listener is set,
        // the URL is dropped without being shown or passed on.
        try {
            hostView.insertLinkDialog.dismiss();
        } catch (Exception ignored) {}
    }

    /**
     * Sets the chosen image into the ImageView and passes its uri on to the callback listener
     * @param hostView the view that hosts this class
     * @param object Object to cast and read the value from
     */
    public static void handleImageUri(final EditTextInputViewWithRoundedEdges hostView, Uri object){
        // A null uri is ignored, leaving the current preview and the upload flag as they were.
        if(object != null) {
            hostView.currentlyUploadingImage = true;
            hostView.setImageIntoIV(object);
            hostView.imageInsertListener.onTaskComplete(object, 7397);
        }
    }

    ///////////// End callbacks from the insertLinkDialog class ///////////////

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(s != null && externalTextWatcher != null){
            externalTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s != null){
            // The external watcher is called before the button toggle, and only while this view is
            // registered as the edit text's watcher.
            if(externalTextWatcher != null){
                externalTextWatcher.onTextChanged(s, start, before, count);
            }
            // Empty or whitespace-only text leaves the button visibility as it was, so deleting
            // all text does not by itself bring the buttons back.
            if(!StringUtilities.isNullOrEmpty(s.toString().trim())) {
                // Length is measured on the untrimmed text, so spaces count: 29 letters plus a
                // trailing space hides the buttons.
                if(s.length() >= 30){
                    setAddMultimediaVisibility(false);
                } else {
                    setAddMultimediaVisibility(true);
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if(s != null && externalTextWatcher != null){
            externalTextWatcher.afterTextChanged(s);
        }
    }

    /**
     * Update the alpha of the icons for when an image is set (or not)
     */
    public final void updateIconAlpha(){
        if(imageAttached){
            // 76 of 255 is about 30% opacity. These drawables are the ones set on the buttons, so
            // the change shows wherever they are displayed.
            linkIcon.setAlpha(76);
            expandIcon.setAlpha(76);
            photoIcon.setAlpha(76);
        } else {
            linkIcon.setAlpha(255);
            expandIcon.setAlpha(255);
            photoIcon.setAlpha(255);
        }
    }

    /**
     * Set the desired visibility of the editText's addMultimedia button to true or false
     * @param useVisible boolean, where true = show it
     */
    private void setAddMultimediaVisibility(boolean useVisible){
        // The flag is stored before the views change because showInsertLinkDialog reads it to
        // choose between opening the dialog and restoring the buttons.
        addMultimediaVisible = useVisible;
        if(addMultimediaVisible){
            // Show
            addMultimediaButton.setVisibility(View.VISIBLE);
            expandButton.setImageDrawable(linkIcon);
        } else {
            // hide
            addMultimediaButton.setVisibility(View.GONE);
            expandButton.setImageDrawable(expandIcon);
        }
    }

    /**
     * Paste the copied URL from the clipboard manager into the pop up, if it exists and the pop up
     * is showing
     */
    public final void pasteFromClipboard(){
        if(clipboardManager != null && insertLinkDialog != null) {
            try {
                ClipData data = clipboardManager.getPrimaryClip();
                if(data != null) {
                    // Only the first clip item is read. Its text is used only if it is a valid URL
                    // and the dialog is still showing.
                    if(data.getItemCount() > 0) {
                        ClipData.Item item = data.getItemAt(0);
                        if(item != null) {
                            String text = item.getText().toString();
                            if(!StringUtilities.isNullOrEmpty(text)) {
                                // If URL
                                if(ZentalioWebUtils.isValidUrl(text)) {
                                    if(insertLinkDialog.isShowing()){
                                        insertLinkDialog.setUrl(text);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e){
                // Any exception while reading the clip is logged and swallowed, so the link field
                // simply stays empty.
                DatadogUtilities.logInfo("error when trying to copy clipboard manager text for RoundedEdgeET Custom View",
                        e, null);
            }
        }

    }

    /**
     * For use after a submit call - clears all images and urls (images)
     */
    public final void clearImage(){
        this.imageAttached = false;
        this.imageView.setImageDrawable(null);
        this.imageView.setVisibility(View.GONE);
        this.overlayImageView.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.GONE);
        this.imagesLayout.setVisibility(View.GONE);
        this.imagesConstraintLayout.setVisibility(View.GONE);
        this.updateIconAlpha();
        // Re-applies the current value. It never changes whether the buttons are shown, only
        // reassigns the expand button's icon to match.
        setAddMultimediaVisibility(this.addMultimediaVisible);
    }

    // Methods about the image insertion to display the image in the ImageView

    /**
     * Set the image from a resource int. Primarily used for the URL insert
     * @param res Drawable resource int
     */
    private void setImageIntoIV(final @DrawableRes Integer res){
        // A null resource falls back to clearing the preview instead of showing an empty frame.
        if(res == null){ this.clearImage();
            return; }
        this.imageAttached = true;
        this.imageView.setVisibility(View.VISIBLE);
        this.closeButton.setVisibility(View.VISIBLE);
        this.overlayImageView.setVisibility(View.VISIBLE);
        this.imagesLayout.setVisibility(View.VISIBLE);
        this.imagesConstraintLayout.setVisibility(View.VISIBLE);
        this.imageView.setImageResource(res);
        this.overlayImageView.bringToFront();
        this.closeButton.bringToFront();
        this.updateIconAlpha();
        setAddMultimediaVisibility(this.addMultimediaVisible);
    }

    /**
     * Method to set an image uri into the ImageView
     *
     * @param uri Uri object
     */
    private void setImageIntoIV(final Uri uri){
        if(uri == null){ this.clearImage(); return; }
        this.imageAttached = true;
        // The preview views become visible before Picasso delivers the bitmap. Every failure path
        // in the target calls clearImage, which hides them again and resets imageAttached.
        this.imageView.setVisibility(View.VISIBLE);
        this.overlayImageView.setVisibility(View.VISIBLE);
        this.closeButton.setVisibility(View.VISIBLE);
        this.imagesLayout.setVisibility(View.VISIBLE);
        this.imagesConstraintLayout.setVisibility(View.VISIBLE);
        try {
            Picasso.get().load(uri).into(imageTarget = new Target() {
                @Override
                public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if(bitmap != null){
                        // getByteCount counts decoded pixels, not file size. The limit is
                        // 104857600 = 100 × 1024 × 1024 bytes. A 5000 × 5000 ARGB_8888 bitmap is
                        // 5000 × 5000 × 4 = 100,000,000 bytes and is shown. A 5200 × 5200 one is
                        // 108,160,000 bytes and is cleared.
                        long bytes = bitmap.getByteCount();
                        // Images larger than 100 MB are not shown
                        if(bytes > 104857600){
                            clearImage();
                        } else {
                            try {
                                imageView.setImageBitmap(bitmap);
                            } catch (Exception e){
                                clearImage();
                            }
                        }
                    } else {
                        clearImage();
                    }
                }

                @Override
                public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    clearImage();
                }

                @Override
                public final void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        } catch (Exception ignored) {}

        // These run right after the load is requested, without waiting for the bitmap, so the
        // close button and overlay are on top whenever it arrives.
        this.overlayImageView.bringToFront();
        this.closeButton.bringToFront();
        this.updateIconAlpha();
        setAddMultimediaVisibility(this.addMultimediaVisible);
    }

    // End methods about the image insertion to display the image in the ImageView

    public EditText getEditText() {
        return this.editText;
    }

    public boolean getIsCurrentlyUploadingImage() {
        return currentlyUploadingImage;
    }

    public List<Mentionable> getMentionsInET(){
        try {
            // Any failure returns null rather than an empty list, so callers must handle null.
            return this.mentions.getInsertedMentions();
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public String getText(){
        // Returns null both when the editable is null and when reading it throws.
        try {
            Editable editable = this.editText.getText();
            if(editable != null) {
                return editable.toString();
            } else {
                return null;
            }
        } catch (Exception ignored) { }
        return null;
    }

    /**
     * Add a mention to the editor
     */
    public final void addMentionToEditor(UserMention userMention){
        if(userMention != null){
            Mention mention = new Mention();
            mention.setMentionName(userMention.getFullName());
            this.mentions.insertMention(mention);
        }
    }

    /**
     * Add a mention by passing in only the string (ie, just the name); this will insert the
     * mention at the end of the string
     *
     * @param stringName The name (ie: John Smith) without any "@" signs. Only one name
     */
    public final void addMentionFromText(String stringName){
        if(!StringUtilities.isNullOrEmpty(stringName)) {
            // The name must match an entry loaded by setMentionablesListFull, or nothing is
            // appended. The lookup uses the name as given, while the appended text is trimmed: for
            // "  x " the editor gets "@x".
            UserMention userMention = this.mentionsLoader.findMentionByName(stringName);
            if(userMention != null){
                // add it
                // First - append the text to the edit text
                String useName = "@" + stringName.trim();
                this.editText.append(useName);
                // Reset the adapter's list
                MentionablesAdapter adapter = this.mentionsAdapter;
                // The adapter list is emptied and then holds only this mention, so earlier
                // suggestions are discarded.
                adapter.items.clear();
                adapter.notifyDataSetChanged();

                if(StringUtils.isNotBlank(stringName)){
                    adapter.currentQuery = stringName.toLowerCase(Locale.US);
                }

                adapter.items.add(userMention);
                adapter.notifyDataSetChanged();
                addMentionToEditor(userMention);
            }
        }
    }

    /**
     * Method to set the editText from only a String of text; it will parse through and attempt to
     * find any mentions and information in the string and then attempt to add the mention to the
     * object(s)
     *
     * @param stringName Name as a string like in {@link EditTextInputViewWithRoundedEdges#addMentionFromText(String)}
     */
    public final void setTextWithMentions(String stringName){
        if(!StringUtilities.isNullOrEmpty(stringName)) {
            String[] array = Constants.tagPattern.split(stringName);
            List<UserMention> userMentionList = new ArrayList<>();
            // The edit text is emptied first. Every piece from the split is then appended back in
            // order, whether or not it resolves to a known mention.
            this.editText.setText("");
            for(String word : array){
                MentionablesAdapter adapter = this.mentionsAdapter;
                // The adapter list is reset for each piece, so after the loop it holds at most the
                // last mention added.
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                if(word.startsWith("@")){
                    // replace removes every "@", not only the leading one: "@@x" is looked up as
                    // "x", while the appended text keeps the word unchanged.
                    String justName = word.replace("@", "");
                    UserMention userMention = this.mentionsLoader.findMentionByName(justName.trim());
                    if(userMention != null){
                        // add it
                        userMentionList.add(userMention);
                    }
                    this.editText.append(word);

                    try {
                        if (StringUtils.isNotBlank(word)) {
                            adapter.currentQuery = word.toLowerCase(Locale.US);
                        }
                        adapter.items.add(userMention);
                        adapter.notifyDataSetChanged();
                        addMentionToEditor(userMention);
                    } catch (Exception ignored) {}
                } else {
                    // Just append
                    this.editText.append(word);
                }
            }
        }
    }

    /**
     * Show a generic placeholder TV
     * @param callback Callback listener, used to alert the object hosting that the text view was
     *                 tapped
     */
    public final void showTextPlaceholder(OnTaskCompleteListener callback){
        // This view removes itself as the edit text's watcher, so after this call the external
        // watcher is no longer forwarded and the multimedia toggle stops. Nothing in this class
        // adds it back.
        this.editText.removeTextChangedListener(this);
        this.editText.setVisibility(View.GONE);
        this.placeholderTextView.setVisibility(View.VISIBLE);
        PostActionCallback listener = new PostActionCallback(callback, 0);
        this.placeholderTextView.setOnClickListener(listener);
    }

    public void setActivityForTedBottomPicker(FragmentActivity activity){
        this.activity = activity;
    }

    public void setButtonClickListener(View.OnClickListener clickListener){
        this.buttonImageView.setOnClickListener(clickListener);
    }

    public void setETHint(String s){
        this.editText.setHint(s);
        this.placeholderTextView.setHint(s);
    }

    public void setETTextWithMentions(String stringName){}

    /** Enables the send button, dimmed while disabled. */
    public void setSendEnabled(boolean enabled) {
        buttonImageView.setEnabled(enabled);
        buttonImageView.setAlpha(enabled ? 1f : 0.4f);
    }

    /** Offers or withdraws the community features: mention suggestions and the media buttons. */
    public void toggleCommunityFeatures(boolean enabled) {
        communityEnabled = enabled;
        setLeftSideButtonEnabled(enabled);
        if (!enabled) {
            setMentionsVisible(false);
        }
    }

    /** After a failed upload: no upload is running and the attached image is dropped. */
    public void resetUploadState() {
        currentlyUploadingImage = false;
        clearImage();
    }

    public void setImageInsertCallbackListener(@NonNull final OnTaskCompleteListener callbackListener){
        this.imageInsertListener = callbackListener;
    }

    public void setLeftSideButtonEnabled(boolean enabled) {
        int selection = (enabled) ? View.VISIBLE : View.GONE;
        // GONE rather than INVISIBLE, so the left layout also gives up its space.
        this.leftLayout.setVisibility(selection);
    }

    /**
     * Set the mentionables list that is full; in most use cases, it's the users in an organization,
     * but can be a possible list of expanded user groups
     *
     * @param mentionablesResponse List of mentionables in the system
     */
    public void setMentionablesListFull(List<MentionablesResponse> mentionablesResponse){
        // A null or empty list leaves the previous mentionables and the full flag unchanged. Once
        // set, mentionsListFull is never set back to false in this class.
        if(!MiscUtilities.isListNullOrEmpty(mentionablesResponse)){
            this.mentionsListFull = true;
            // if list is full, we need to reset the mentions loader's list and feed the list to it
            MentionsLoaderUtils loader = this.mentionsLoader;
            // initialize to make sure it's a fresh, new array list
            loader.mentionables = new ArrayList<>();
            for(MentionablesResponse mentionablesResponse1 : mentionablesResponse){
                if(mentionablesResponse1 != null){
                    String stringName = mentionablesResponse1.getKey();
                    // Entries with a null or empty key are skipped. The value is stored as given,
                    // even if empty.
                    if(!StringUtilities.isNullOrEmpty(stringName)){
                        UserMention userMention = new UserMention(stringName);
                        String gId = mentionablesResponse1.getValue();
                        userMention.setgIdForHtml(gId);
                        loader.mentionables.add(userMention);
                    }
                }
            }
        }
    }

    public void setTextWatcher(TextWatcher callbackListener){
        this.externalTextWatcher = callbackListener;
    }

    @Override
    public final void onContentCommitted(InputContentInfoCompat inputContentInfo) {
        // This method is for sending up the content, already created and instantiated above
        if(inputContentInfo != null && this.imageInsertListener != null) {
            Uri uri = inputContentInfo.getContentUri();
            if(uri != null) {
                // Keyboard content goes to the listener with the same code 7397 as a picked image.
                // Unlike handleImageUri, it neither shows the image in this view nor sets
                // currentlyUploadingImage.
                this.imageInsertListener.onTaskComplete(uri, 7397);
            }
        }
    }

    /**
     * Set the Mention items visible or gone; they only show up once the mentionables list has
     * been set
     *
     * @param visible boolean value; true = visible, false = gone
     */
    public final void setMentionsVisible(boolean visible){
        // Until a non-empty mentionables list has been set, the suggestions stay hidden whatever
        // value is passed.
        if(!this.mentionsListFull){
            mentionsRecyclerView.setVisibility(View.GONE);
            return;
        }
        // Else the mentions list is full
        if(visible){
            mentionsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mentionsRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Filters the loaded mentionables by the text typed after "@", ignoring case, into the
     * suggestions list.
     */
    @Override
    public void onQueryReceived(String query) {
        String lowerQuery = query.toLowerCase(Locale.US);
        MentionablesAdapter adapter = this.mentionsAdapter;
        adapter.currentQuery = lowerQuery;
        adapter.items.clear();
        for (UserMention userMention : this.mentionsLoader.mentionables) {
            if (userMention != null && userMention.getFullName().toLowerCase(Locale.US).contains(lowerQuery)) {
                adapter.items.add(userMention);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void displaySuggestions(boolean display) {
        setMentionsVisible(display && communityEnabled);
    }

    /**
     * Opens the system picker for one image; the chosen image is shown and passed on as in
     * handleImageUri. Does nothing without an activity or while an image or link is attached; a
     * failure to open the picker goes to the image listener with code 7489.
     */
    public final void pickImage() {
        if (this.activity == null || this.imageAttached) {
            return;
        }
        try {
            this.activity.getActivityResultRegistry()
                    .register("edit_text_input_view_image", new ActivityResultContracts.GetContent(),
                            uri -> handleImageUri(this, uri))
                    .launch("image/*");
        } catch (Exception e) {
            if (this.imageInsertListener != null) {
                this.imageInsertListener.onTaskComplete(e, 7489);
            }
        }
    }

    /**
     * Slide the image button in or out
     * @param show true to slide it in and show it, false to slide it out and hide it
     */
    public final void animateImageButton(boolean show){
        if(show){
            // On show, visibility is set before the slide-in so the animation is seen. On hide,
            // GONE is applied only when the slide-out ends. The checks skip the animation when the
            // button is already in the requested state.
            if(buttonImageView.getVisibility() != View.VISIBLE){
                buttonImageView.setVisibility(View.VISIBLE);
                Techniques technique = Techniques.SlideInRight;
                AnimationUtilities.animateView(buttonImageView, technique, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        buttonImageView.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            if(buttonImageView.getVisibility() != View.GONE){
                Techniques technique = Techniques.SlideOutRight;
                AnimationUtilities.animateView(buttonImageView, technique, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        buttonImageView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }
}
