package zentalio.kajabiapp.fragments.v2fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class PostViewStateObserver(private val consumer: PostViewStateConsumer) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        consumer(value)
    }

    override val functionDelegate: Function<*>
        get() = consumer

    /**
     * Equality follows the wrapped consumer, so two wrappers around one consumer count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
