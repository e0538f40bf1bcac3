/*
 * Draws a button's look in code rather than from a style: a rounded GradientDrawable with a
 * 1-pixel stroke, wrapped in a RippleDrawable while enabled. The init block fills the fields from
 * XML attributes or keeps their defaults, then calls updateAppearance. The setEnabled override
 * calls it again so the background and text colour follow the enabled state. When disabled, the
 * background is faded by disabledAlpha and the text is either faded or swapped for
 * disabledTextColor.
 */
package zentalio.kajabiapp.customui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import zentalio.kajabiapp.R

@SuppressLint("AppCompatCustomView")
class ZentalioDynamicButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : AppCompatButton(context, attrs, R.attr.buttonStyle) {

  private var disabledAlpha = 0.5f // Default alpha value
  /**
   * At 0, disabled text switches to disabledTextColor; any positive value fades textColor by this
   * alpha instead.
   */
  private var disabledTextAlpha = 0.0f
  private var cornerRadius = 0f
  private var backgroundColor = Color.GREEN
  private var textColor = Color.WHITE
  private var disabledTextColor = Color.BLACK // Default disabled text color
  /**
   * A colour int of 0 is fully transparent, so the stroke is invisible unless the strokeColor
   * attribute is set.
   */
  private var strokeColor = 0
  private var rippleColor = Color.parseColor("#33000000") // Default ripple color

  init {
    // Set before reading attributes so the resource radius still applies when attrs is null.
    cornerRadius = resources.getDimension(R.dimen.button_round_edges) // Default corner radius
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(
        it,
        R.styleable.ZentalioDynamicButton,
        R.attr.buttonStyle,
        0
      )
      disabledAlpha = typedArray.getFloat(R.styleable.ZentalioDynamicButton_disabledAlpha, 0.5f)
      disabledTextAlpha = typedArray.getFloat(
        R.styleable.ZentalioDynamicButton_disabledTextAlpha,
        disabledTextAlpha
      )
      cornerRadius =
        typedArray.getDimension(
          R.styleable.ZentalioDynamicButton_cornerRadius,
          resources.getDimension(R.dimen.button_round_edges)
        )
      backgroundColor =
        typedArray.getColor(R.styleable.ZentalioDynamicButton_backgroundColor, Color.GREEN)
      textColor = typedArray.getColor(R.styleable.ZentalioDynamicButton_textColor, Color.WHITE)
      disabledTextColor =
        typedArray.getColor(R.styleable.ZentalioDynamicButton_disabledTextColor, Color.BLACK)
      strokeColor = typedArray.getColor(R.styleable.ZentalioDynamicButton_strokeColor, strokeColor)
      rippleColor =
        typedArray.getColor(R.styleable.ZentalioDynamicButton_rippleColor, rippleColor)
      typedArray.recycle()
    }
    updateAppearance()
  }

  private fun updateAppearance() {
    // Only the alpha changes while the RGB stays, so with disabledAlpha 0.5, Color.GREEN becomes
    // alpha 127 green.
    val currentColor = if (isEnabled) backgroundColor else applyAlpha(disabledAlpha, backgroundColor)
    val buttonCornerRadius = this.cornerRadius

    // Rectangle for the background
    val backgroundDrawable = GradientDrawable().apply {
      // A negative attribute radius falls back to the resource dimension.
      cornerRadius = if (buttonCornerRadius >= 0f) buttonCornerRadius else resources.getDimension(R.dimen.button_round_edges)
      setColor(currentColor) // Set color based on enabled/disabled state
      setStroke(1, strokeColor) // Stroke color and width
    }

    // Apply ripple effect if enabled
    if (isEnabled) {
      // Only enabled buttons get ripple feedback; a disabled button shows the plain faded
      // rectangle.
      val rippleDrawable =
        RippleDrawable(ColorStateList.valueOf(rippleColor), backgroundDrawable, null)
      this.background = rippleDrawable
    } else {
      this.background = backgroundDrawable
    }
    if (disabledTextAlpha > 0) {
      val newTextColor = if (isEnabled) textColor else applyAlpha(disabledTextAlpha, textColor)
      this.setTextColor(newTextColor)
    } else {
      val newTextColor = if (isEnabled) textColor else disabledTextColor
      this.setTextColor(newTextColor)
    }
  }

  /**
   * Clamps alpha to 0..1, scales it to 0..255 and drops the colour's own alpha; 0.5 gives 127
   * because toInt truncates 127.5.
   */
  private fun applyAlpha(alpha: Float, color: Int): Int {
    val alphaInt = when {
      alpha >= 1.0f -> 255
      alpha <= 0.0f -> 0
      else -> (255 * alpha).toInt()
    }
    return Color.argb(alphaInt, Color.red(color), Color.green(color), Color.blue(color))
  }

  /**
   * Redraws after the state change so the drawables and text colour match the new state.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    updateAppearance()
  }
}
