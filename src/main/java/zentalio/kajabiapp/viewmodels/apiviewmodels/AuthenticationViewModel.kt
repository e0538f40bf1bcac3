/*
 * Runs the two magic-link sign-in steps: requesting a link for an email, then submitting a token,
 * email and activity id. Each step writes its own start time and publishes only into its own
 * mediator, so observers of one step never see the other step's results.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels

import androidx.lifecycle.MediatorLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.kajabiapp.networking.core.Resource
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository

/**
 * Each request stamps its start time, then routes the repository result through MagicLinkCallback
 * into its own MediatorLiveData.
 */
@HiltViewModel
class AuthenticationViewModel @Inject constructor (coreRepository : CoreRepository) : ParentViewModel() {

    val repository = coreRepository

    @JvmField
    val magicLinkResult = MediatorLiveData<Any>()
    @JvmField
    val authenticationResult = MediatorLiveData<Any>()

    @JvmField
    var magicLinkRequestTime : Long = 0
    @JvmField
    var authenticationRequestTime : Long = 0



    /**
     * An empty email gets an immediate error Resource with code 400 and never reaches the
     * repository. The time is stamped first, so a rejected call still updates
     * magicLinkRequestTime. Setting value directly requires the main thread.
     */
    fun requestMagicLink(email : String){
        magicLinkRequestTime = System.currentTimeMillis()

        if (email.isEmpty()){
            magicLinkResult.value = Resource.error("An invalid parameter was passed, please try your request again.",null,400)
        }else{
            val data = repository.getMagicLink(email)

            magicLinkResult.addSource(data) { response ->
                MagicLinkCallback(this, data, 1).invoke(response)
            }
        }
    }



    fun authenticateMagicLink(email: String?, activityId: String?, token : String?){
        authenticationRequestTime = System.currentTimeMillis()


        // The repository takes the token first, then the email, then the activity id, which
        // differs from this method's parameter order. Null arguments are passed through unchecked.
        val data = repository.authenticateMagicLink(token,email,activityId)

        authenticationResult.addSource(data) { response ->
            MagicLinkCallback(this, data, 0).invoke(response)
        }


    }

}
