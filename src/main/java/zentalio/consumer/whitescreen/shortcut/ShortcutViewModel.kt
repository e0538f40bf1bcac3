package zentalio.consumer.whitescreen.shortcut

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.kajabiapp.persistence.SynchronousDBWrapper
import zentalio.kajabiapp.utilities.SharedPrefs

/**
 * Lends the shortcut screen the site database and the preferences the shortcut's target is kept in.
 */
@HiltViewModel
class ShortcutViewModel @Inject constructor(
    val dbWrapper: SynchronousDBWrapper,
    val sharedPrefs: SharedPrefs,
) : ViewModel()
