package zentalio.consumer.library.coaching.resources.upload.common.wrapper

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

/** Where tus keeps the upload urls of interrupted uploads, so they can resume. */
class TusPrefWrapper @Inject constructor(@ApplicationContext context: Context) {
    val pref: SharedPreferences = context.getSharedPreferences("tus", Context.MODE_PRIVATE)
}

class UUIDWrapper @Inject constructor() {
    val genUUIDString: String get() = UUID.randomUUID().toString()
}
