package zentalio.consumer.nativecommunity.composer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import zentalio.kajabiapp.R

/**
 * Composable Singletons
 * Caches lambda expressions as singletons
 */
internal object ComposableSingletons {
    /**
     * Each lambda is created once, so every recomposition gets the same instance and Compose can
     * treat these slot arguments as unchanged. Strings are still resolved on each composition, so
     * locale changes show up. The label lambdas take a RowScope receiver so they fit slots typed
     * as row content.
     */
    internal object ComposerScreenKt {
        // Empty lambda singleton
        val emptyLambda: @Composable () -> Unit = { }

        // Back icon lambda singleton
        val backIconLambda: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
            )
        }

        // Post label lambda singleton
        val postLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.post),
            )
        }

        // OK label lambda singleton
        val okLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.ok),
            )
        }

        // Go to settings label lambda singleton
        val goToSettingsLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.go_to_settings),
            )
        }

        // Cancel label lambda singleton
        val cancelLabelLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(id = R.string.cancel),
            )
        }

        // Camera label lambda singleton
        val cameraLabelLambda: @Composable () -> Unit = {
            Text(
                text = stringResource(id = R.string.camera),
            )
        }

        // Permission camera required lambda singleton
        val permissionCameraRequiredLambda: @Composable () -> Unit = {
            Text(
                text = stringResource(id = R.string.permission_camera_required),
            )
        }
    }
}
