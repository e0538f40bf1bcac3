/*
 * Turns UI callbacks for the module details screen into view model updates, choosing what to do by
 * the kind fixed at construction. Kinds 0 and 1 set a lesson or module click command right away,
 * and the module click is dropped when the module cannot be clicked into. Kind 2 rebuilds the
 * expandable description from a text layout and posts a new Success state. Any other kind posts a
 * locking post click command. Each kind casts its argument to one type, so passing the wrong type
 * throws.
 */
package zentalio.consumer.moduledetails

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import zentalio.consumer.common.domain.ExpandableText
import zentalio.consumer.coursedetails.domain.LockingPost
import zentalio.consumer.moduledetails.domain.LessonClickedDomain
import zentalio.consumer.moduledetails.domain.ModuleDetailsDomain

class ModuleDetailsClickHandler : (Any?) -> Unit
{
    // Chooses the branch in invoke; kinds other than 0, 1 and 2 all reach the locking post branch.
    @JvmField
    val kind: Int
    @JvmField
    val viewModel: ModuleDetailsViewModel

    constructor(viewModel: ModuleDetailsViewModel, kind: Int) : super()
    {
        this.kind = kind
        this.viewModel = viewModel
    }

    override fun invoke(value: Any?)
    {
        when (kind)
        {
            0 -> viewModel.viewCommands.value =
                ModuleDetailsViewModel.ViewCommand.OnLessonClicked(value as LessonClickedDomain)
            1 ->
            {
                val module = value as ModuleDetailsDomain
                if (module.canClickInto)
                {
                    viewModel.viewCommands.value = ModuleDetailsViewModel.ViewCommand.OnModuleClicked(module)
                }
            }
            2 -> onTextLayout(value as TextLayoutResult)
            else -> viewModel.viewCommands.postValue(
                ModuleDetailsViewModel.ViewCommand.OnLockingPostClicked(value as LockingPost)
            )
        }
    }

    private fun onTextLayout(result: TextLayoutResult)
    {
        // A layout that arrives while the screen is not in a success state is ignored.
        val success = viewModel.currentSuccessState() ?: return
        val expandableText = success.expandableText
        val maxLines = expandableText.maxLines
        // Whether the measured description fits within the allowed number of lines.
        val fits = result.lineCount < maxLines
        // Ellipsis is chosen only when the text does not fit and the limit is exactly 5; for
        // example, 5 measured lines with maxLines 5 give Ellipsis, while 8 lines with maxLines 6
        // stay Visible.
        val overflow = if (fits)
        {
            TextOverflow.Visible
        }
        else if (expandableText.maxLines == 5)
        {
            TextOverflow.Ellipsis
        }
        else
        {
            TextOverflow.Visible
        }
        val text = ExpandableText(
            expandableText.readMoreOrLess,
            maxLines,
            expandableText.isFirstMeasuredLineCountLessThanMaxLines ?: fits,
            fits,
            overflow
        )
        // Every Success field is copied over unchanged except the expandable text, so the frame
        // recomposes with the new line limit and overflow.
        viewModel.viewState.postValue(
            ModuleDetailsViewModel.ViewState.Success(
                success.module,
                success.lastPlayedLesson,
                success.timestamp,
                success.toolbarConfiguration,
                text
            )
        )
    }
}
