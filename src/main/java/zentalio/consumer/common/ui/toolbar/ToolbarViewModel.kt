/*
 * Holds the active toolbar Configuration, publishes its ViewState for ToolbarView and routes
 * button taps back to that configuration. setConfiguration updates both the Compose state and the
 * LiveData. handleClick reads the Compose state, so clicks reach the configuration set last.
 * Companion helpers build ButtonStates from resource ids, with 0 meaning absent.
 */
package zentalio.consumer.common.ui.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import zentalio.consumer.common.ui.toolbar.configurations.Configuration
import zentalio.consumer.common.ui.toolbar.configurations.ConfigurationInvisible

@HiltViewModel
class ToolbarViewModel @Inject constructor(
) : ViewModel() {

    enum class ButtonId {
        HOME,
        BTN1,
        BTN2,
        BTN3,
    }

    data class ButtonState(
        val id: ButtonId,
        val textOrIcon: TextOrIcon,
        val clearTint: Boolean,
    )

    /**
     * Starts invisible, but this initial configuration's ViewState is never posted, so LiveData
     * observers receive nothing until the first setConfiguration.
     */
    val configurationState: MutableState<Configuration> = mutableStateOf(ConfigurationInvisible())

    fun setConfiguration(value: Configuration) {
        configurationState.value = value
        /**
         * postValue allows calls off the main thread; if several arrive before delivery, observers
         * see only the last.
         */
        viewStateLiveData.postValue(value.viewState)
    }

    fun handleClick(id: ButtonId) {
        configurationState.value.onButtonClick(id)
    }

    val viewStateLiveData: MutableLiveData<ViewState> = MutableLiveData()

    /**
     * The defaults give no buttons and no title.
     */
    data class ViewState(
        val buttons: List<ButtonState> = emptyList(),
        val title: String? = null
    )

    sealed class TextOrIcon {
        data class Text(
            @StringRes val text: Int,
        ) : TextOrIcon()

        data class Icon(
            @DrawableRes val icon: Int,
            @StringRes val contentDescription: Int,
        ) : TextOrIcon()

        data object None : TextOrIcon()
    }

    companion object {

        fun createButtonStateNoTint(
            id: ButtonId,
            @DrawableRes iconResId: Int,
            @StringRes textResId: Int,
        ): ButtonState {
            return createButtonState(
                id = id,
                iconResId = iconResId,
                textResId = textResId,
                clearTint = false,
            )
        }

        fun createButtonState(
            id: ButtonId,
            @DrawableRes iconResId: Int,
            @StringRes textResId: Int,
            clearTint: Boolean,
        ): ButtonState {
            // Precedence is icon, then text, then nothing. For example, iconResId 0 with a nonzero
            // textResId yields Text, and clearTint is set to false.
            return if (iconResId != 0) {
                // Here the text id serves as the icon's content description.
                ButtonState(
                    id = id,
                    textOrIcon = TextOrIcon.Icon(
                        iconResId,
                        textResId
                    ),
                    clearTint = clearTint,
                )
            } else if (textResId != 0) {
                ButtonState(
                    id = id,
                    textOrIcon = TextOrIcon.Text(text = textResId),
                    clearTint = false,
                )
            } else {
                ButtonState(
                    id = id,
                    textOrIcon = TextOrIcon.None,
                    clearTint = false
                )
            }
        }
    }
}
