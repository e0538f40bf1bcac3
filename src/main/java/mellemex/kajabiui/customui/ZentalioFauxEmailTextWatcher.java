/*
 * A TextWatcher that leaves the before and after callbacks empty and does its work in
 * onTextChanged, which reads the text length and ZentalioFauxEmailWindow.defaultValue.
 */
package mellemex.kajabiui.customui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Custom text watcher, as to simulate an email address.
 */
class ZentalioFauxEmailTextWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        s.length();
        int defaultValue = ZentalioFauxEmailWindow.defaultValue;
        throw null;
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
