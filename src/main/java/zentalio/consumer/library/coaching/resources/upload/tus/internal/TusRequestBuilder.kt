package zentalio.consumer.library.coaching.resources.upload.tus.internal

/** The headers a tus upload's requests carry, in the order they were added. */
internal class TusRequestBuilder {
    val headers = linkedMapOf<String, String>()

    fun addHeader(name: String, value: String) = apply { headers[name] = value }
}
