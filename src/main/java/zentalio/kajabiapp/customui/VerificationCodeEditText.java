/*
 * Limits input to six characters, centres and spaces them, and calls the listener whenever an edit
 * leaves exactly six characters. A paste or setText of six characters also triggers it, and
 * deleting then retyping the last character reports the code again.
 */
package zentalio.kajabiapp.customui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for the 6-digit code from the sign-in email. It takes at most six characters and reports
 * the code to its listener each time the sixth one is typed.
 */
public class VerificationCodeEditText extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    public interface OnCompleteListener {
        void onCodeComplete(String code);
    }

    private OnCompleteListener onCompleteListener;

    public VerificationCodeEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Replaces any filters set from XML, so only the length limit applies; an eight-character
        // paste into the empty field keeps its first six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        // Letter spacing is in ems, so 0.5 adds half a character width between digits.
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit; with no listener set yet, a completed code is not
                // reported until a later edit reaches six again.
                if (s.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onCodeComplete(s.toString());
                }
            }
        });
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.onCompleteListener = listener;
    }
}
