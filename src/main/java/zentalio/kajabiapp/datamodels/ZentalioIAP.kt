/*
 * Gson model of an in-app purchase: each property maps to the JSON key in its @SerializedName, and
 * a missing offer_id stays -1.
 */
package zentalio.kajabiapp.datamodels

import com.google.gson.annotations.SerializedName

data class ZentalioIAP(
  @SerializedName("offer_id")
  var offer_id: Long = -1L,
  @SerializedName("platform")
  var platform: String? = null,
  @SerializedName("external_id")
  var external_id: String? = null,
  @SerializedName("activation_url")
  var activation_url: String? = null,
  @SerializedName("iap_purchased_at")
  var iap_purchased_at: String? = null
)
