/*
 * Collects key/value pairs in a LinkedHashMap so insertion order is kept. The pairs are then
 * handed to RudderStack as a RudderProperty, or turned into text for debug logs.
 */
package zentalio.consumer.common.analytics.impl

import android.os.Bundle
import com.rudderstack.android.sdk.core.RudderProperty

/** Properties sent along with a tracked screen or event. */
class Properties {
    private val values = LinkedHashMap<String, Any?>()

    /**
     * A repeated key overwrites the earlier value but keeps its first position.
     */
    fun put(key: String, value: Any?): Properties = apply { values[key] = value }

    fun toRudderProperties(): RudderProperty = RudderProperty().putValue(values)

    override fun toString(): String = values.toString()

    companion object {
        fun from(bundle: Bundle): Properties = Properties().apply {
            @Suppress("DEPRECATION")
            bundle.keySet().forEach { put(it, bundle.get(it)) }
        }
    }
}
