package zentalio.kajabiapp.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.squareup.picasso.Picasso;

/**
 * Shown in place of an embedded media item that can't be played inline: a message on top, the
 * media's link below, and an optional image. ZentalioUtilities inflates its layout and wires the views.
 */
public class MediaEmbedErrorView extends FrameLayout {
	public AppCompatTextView topTextView;
	public AppCompatTextView bottomTextView;
	public AppCompatImageView bottomImageView;

	public MediaEmbedErrorView(Context context) {
		super(context);
	}

	public MediaEmbedErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTopTV(String text) {
		if (topTextView != null) {
			topTextView.setText(text);
		}
	}

	public void setBottomTV(String text) {
		if (bottomTextView != null) {
			bottomTextView.setText(text);
			bottomTextView.setVisibility(View.VISIBLE);
		}
	}

	public void setBottomIV(String imageUrl) {
		if (bottomImageView != null) {
			bottomImageView.setVisibility(View.VISIBLE);
			Picasso.get().load(imageUrl).into(bottomImageView);
		}
	}
}
