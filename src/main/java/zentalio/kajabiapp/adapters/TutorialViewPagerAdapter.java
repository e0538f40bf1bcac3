/*
 * Builds the pages of a ViewPager from four text fields and a tap listener that callers assign
 * directly. Each page is inflated, given its text, added to the container and returned as its own
 * key. That is why isViewFromObject compares by identity and destroyItem casts the key back to a
 * View.
 */
package zentalio.kajabiapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import zentalio.kajabiapp.R;
import zentalio.kajabiapp.utilities.OnTaskCompleteListener;

/**
 * The four tutorial pages, one text each. A tap on a page reports its index to listener.
 */
public class TutorialViewPagerAdapter extends PagerAdapter {

    public OnTaskCompleteListener listener;
    public LayoutInflater inflater;
    public String screen1Text;
    public String screen2Text;
    public String screen3Text;
    public String screen4Text;

    @Override
    public int getCount() {
        // Fixed at four to match the four text fields, so positions run from 0 to 3.
        return 4;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // inflater has to be set before the pager asks for a page, since it is a plain field and
        // not set in a constructor.
        View page = inflater.inflate(R.layout.tutorial_view_pager_page, container, false);
        TextView textView = page.findViewById(R.id.tutorial_view_pager_page_tv);
        // The array is built for each page from the current fields, so text changed before a page
        // is created shows up on it; a null field shows as empty.
        String[] texts = {screen1Text, screen2Text, screen3Text, screen4Text};
        textView.setText(texts[position]);
        page.setOnClickListener(v -> {
            // The listener is checked at tap time, so one assigned after the page exists is still
            // used. It receives the page position as the result and 0 as the code.
            if (listener != null) {
                listener.onTaskComplete(position, 0);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
