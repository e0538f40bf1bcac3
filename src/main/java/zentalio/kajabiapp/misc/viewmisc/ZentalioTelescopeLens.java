package zentalio.kajabiapp.misc.viewmisc;

import android.content.Context;

import com.mattprecious.telescope.EmailLens;

/**
 * Bug-report lens: the captured screenshot goes out by email to the receiver with the given
 * subject and a body describing the device.
 */
public class ZentalioTelescopeLens extends EmailLens {

    private final String body;

    public ZentalioTelescopeLens(Context context, String subject, String body, String receiver) {
        super(context, subject, receiver);
        this.body = body;
    }

    @Override
    protected String getBody() {
        return body;
    }
}
