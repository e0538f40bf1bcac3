/*
 * LiveData observer that casts each value to PostViewModel.ViewState and passes it to the
 * consumer. Equality and hash code come from the wrapped consumer, so two wrappers around one
 * consumer compare equal.
 */
package zentalio.kajabiapp.fragments.v2fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import zentalio.consumer.post.PostViewModel

private class PostViewStateObserver(private val consumer: PostViewStateConsumer) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        // A value that is not a ViewState, null included, makes the cast throw.
        consumer(value as PostViewModel.ViewState)
    }

    override fun getFunctionDelegate(): Function<*> = consumer

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
