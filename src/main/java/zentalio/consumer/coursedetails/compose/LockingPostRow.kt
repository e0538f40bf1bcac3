/*
 * Shows a locked-lesson notice made of a localized prefix followed by the title of the post that
 * must be completed first, with the title in the accent color and bold. The text is rebuilt as one
 * AnnotatedString on each composition. The title span carries a string annotation, and the click
 * handler looks for that annotation by its tag. Tapping anywhere on the Text runs the handler,
 * which forwards the post to onLockingPostClicked when the tag is found.
 */
package zentalio.consumer.coursedetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import zentalio.consumer.common.ui.compose.theme.AppDimensions
import zentalio.consumer.common.ui.compose.theme.CustomTheme
import zentalio.consumer.coursedetails.domain.LockingPost
import zentalio.kajabiapp.R

@Composable
fun LockingPostRow(lockingPost: LockingPost, onLockingPostClicked: (LockingPost) -> Unit) {

    // The resource is formatted with an empty argument, then trailing whitespace and one trailing
    // colon are stripped. For example, "Complete this first: " becomes "Complete this first", and
    // the colon and space are appended again below in the primary text color.
    val lockedTitle: AnnotatedString = stringResource(R.string.to_access_please_complete, "").trimEnd()
        .removeSuffix(":")
        .let {
            buildAnnotatedString {
                withStyle(style = SpanStyle(color = CustomTheme.currentColors().textPrimary)) {
                    append("$it: ")
                }

                // Only the tag is looked up on click; the annotation value is never read
                pushStringAnnotation(
                    tag = "LockingTitleClickable",
                    annotation = "clickable_id_not_needed"
                )
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.wlColorAccent),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(lockingPost.title)
                }
                // pop closes the annotation pushed before the title, so the annotation range
                // covers exactly the title characters; withStyle already popped its own style.
                pop()
            }
        }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(AppDimensions.spacingMedium))

        // Keyed on the text, the post and the callback, so the lambda is rebuilt when any of them
        // changes and never forwards a stale post.
        val onClick = remember(lockedTitle, lockingPost, onLockingPostClicked) {
            {
                // The query spans the whole text rather than the tapped offset, so a tap on the
                // prefix also reaches the callback, because clickable covers the entire Text.
                val clickable = lockedTitle.getStringAnnotations(
                    tag = "LockingTitleClickable",
                    start = 0,
                    end = lockedTitle.length
                ).firstOrNull()
                if (clickable != null) {
                    onLockingPostClicked(lockingPost)
                }
            }
        }

        Text(
            text = lockedTitle,
            modifier = Modifier.clickable(
                onClick = onClick
            )
        )
    }
}

/**
 * Preview with a sample title and a no-op callback.
 */
@Preview
@Composable
private fun LockingPostRowPreview() {
    LockingPostRow(
        lockingPost = LockingPost(title = "Introduction"),
        onLockingPostClicked = {}
    )
}
