/*
 * Inflates the toolbar layout and forwards taps on its home, text and icon buttons to
 * ToolbarViewModel. It renders each posted ViewState through ToolbarBinder. observeViewModel must
 * be called to put the view into its parent and start observing. Container and icon colors can
 * then be applied by resource id.
 */
package zentalio.consumer.common.ui.toolbar

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.textview.MaterialTextView

import zentalio.consumer.common.ui.compose.ToolbarBinder
import zentalio.consumer.common.ui.rootview.RootViewImpl
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId.BTN1
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId.BTN2
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId.BTN3
import zentalio.consumer.common.ui.toolbar.ToolbarViewModel.ButtonId.HOME
import zentalio.kajabiapp.R

class ToolbarView(
    @JvmField val viewModel: ToolbarViewModel,
    inflater: LayoutInflater,
    private val parent: ViewGroup?
) : RootViewImpl() {

    /**
     * attachToRoot is false, so the parent only supplies layout params; observeViewModel does the
     * attaching.
     */
    val view: View = inflater.inflate(R.layout.toolbar, parent, false)
    override val hostView: View
        get() = view

    private val homeButton = findChildView(R.id.home) as ImageView
    val btn1Text = findChildView(R.id.btn1Text) as MaterialTextView
    private val btn1Icon = findChildView(R.id.btn1Icon) as ImageView
    private val btn2Icon = findChildView(R.id.btn2Icon) as ImageView
    private val btn3Icon = findChildView(R.id.btn3Icon) as ImageView
    val titleText = findChildView(androidx.core.R.id.title) as TextView
    private val container = findChildView(R.id.container_layout) as ConstraintLayout

    /**
     * The when is exhaustive, so a new ButtonId constant needs its own branch here.
     */
    fun getButtonIcon(id: ToolbarViewModel.ButtonId): ImageView = when (id) {
        BTN1 -> btn1Icon
        BTN2 -> btn2Icon
        BTN3 -> btn3Icon
        HOME -> homeButton
    }

  init {
      homeButton.setOnClickListener { viewModel.handleClick(HOME) }
      // The text and the icon of the first slot both report BTN1, so either form of that button
      // triggers the same action.
      btn1Text.setOnClickListener { viewModel.handleClick(BTN1) }
      btn1Icon.setOnClickListener { viewModel.handleClick(BTN1) }
      btn2Icon.setOnClickListener { viewModel.handleClick(BTN2) }
      btn3Icon.setOnClickListener { viewModel.handleClick(BTN3) }
  }

    fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        // Clearing the parent first leaves this toolbar as its only child, even when called again.
        parent?.removeAllViews()
        parent?.addView(view)
        viewModel.viewStateLiveData.observe(lifecycleOwner, ToolbarBinder(this))
    }

    fun setContainerColor(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(viewContext, colorRes)
        container.setBackgroundColor(color)
    }

    fun setIconTint(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(viewContext, colorRes)
        // SRC_IN keeps the icon's alpha and replaces its colors with the resolved tint.
        homeButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        btn1Text.setTextColor(color)
        btn1Icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        btn2Icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        btn3Icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

}
