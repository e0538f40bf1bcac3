package zentalio.kajabiapp.utilities;

import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

/**
 * Puts HTML-formatted text into TextViews ("<b>x</b>" shows x in bold, "<br>" breaks the line).
 * With hideIfEmpty true an empty text hides the view; otherwise the view is shown.
 */
public final class TextFieldUtilities {

    private TextFieldUtilities() {
    }

    public static void setHtmlText(TextView textView, String html, Boolean hideIfEmpty) {
        if (textView == null) {
            return;
        }
        String text = html == null ? "" : html;
        if (text.isEmpty() && Boolean.TRUE.equals(hideIfEmpty)) {
            textView.setVisibility(View.GONE);
            return;
        }
        CharSequence formatted = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
        int end = formatted.length();
        // Paragraph tags leave trailing line breaks.
        while (end > 0 && Character.isWhitespace(formatted.charAt(end - 1))) {
            end--;
        }
        textView.setText(formatted.subSequence(0, end));
        textView.setVisibility(View.VISIBLE);
    }

    public static void setText(TextView textView, String html, Boolean hideIfEmpty) {
        setHtmlText(textView, html, hideIfEmpty);
    }

    public static void setFormattedText(TextView textView, String html, Boolean hideIfEmpty) {
        setHtmlText(textView, html, hideIfEmpty);
    }

    public static void setTextOrHide(TextView textView, String html, Boolean hideIfEmpty) {
        setHtmlText(textView, html, hideIfEmpty);
    }
}
