package zentalio.consumer.common.network.graphql.type

import com.apollographql.apollo3.api.ObjectType
import util.MagicLinkCallback

class ChannelPostsMeta {
  companion object {
    /**
     * Created once with the companion; the string spells the schema type name exactly.
     */
    val type: ObjectType = MagicLinkCallback.f("ChannelPostsMeta")
  }
}
