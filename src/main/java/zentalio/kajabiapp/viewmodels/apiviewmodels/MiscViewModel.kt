/*
 * Handles three repository calls: registering an FCM id, fetching a cookie and fetching a version.
 * The id update publishes through the injected SimpleLiveDataUseCase, and the version fetch stamps
 * its time and publishes into versionResult. The cookie fetch answers a listener instead of a
 * mediator.
 */
package zentalio.kajabiapp.viewmodels.apiviewmodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zentalio.kajabiapp.fragments.v3fragments.usecase.SimpleLiveDataUseCase
import zentalio.kajabiapp.networking.v2.apicore.CoreRepository
import zentalio.kajabiapp.networking.v2.apicore.TaskCompleteRouter
import zentalio.kajabiapp.utilities.OnTaskCompleteListener
import zentalio.kajabiapp.utilities.StringUtilities

@HiltViewModel
open class MiscViewModel @Inject constructor (application: Application, @JvmField val repository : CoreRepository) : ParentViewModel() {
    @JvmField
    var versionRequestTime : Long = 0

    @JvmField
    val cookieResult = MediatorLiveData<Any>()
    @JvmField
    val versionResult = MediatorLiveData<Any>()
    /**
     * Injected right after construction; updateFcmId publishes its result here.
     */
    @Inject
    lateinit var simpleLiveDataUseCase : SimpleLiveDataUseCase



    /**
     * Nothing happens unless pProductId is non-null and the bearer token is non-empty; pFCMID
     * itself is unchecked. The use case is lateinit, so calling this before injection throws.
     */
    fun updateFcmId(pFCMID: String?, pBearerToken: String?, pProductId : Long?){
        pProductId?.let{
            if (!StringUtilities.isNullOrEmpty(pBearerToken)){
                val data = repository.updateFCMID(pFCMID,pBearerToken!!,it)
                simpleLiveDataUseCase.addSource(data, MiscResponseObserver(this, data, 0))


            }
        }
    }




    /**
     * A missing name or domain is answered synchronously with null and a fixed code. Past that
     * check both values are non-null, which the !! below rely on.
     */
    fun fetchCookie(listener : OnTaskCompleteListener, cookieName: String?, cookieDomain: String?){

        if ( StringUtilities.isNullOrEmpty(cookieName) || StringUtilities.isNullOrEmpty(cookieDomain)){
            listener.onTaskComplete(null, 7301)
            return
        }

        val listenerWrapper= TaskCompleteRouter(listener, 12)

        repository.getCookie(listenerWrapper,cookieName!!,cookieDomain!!)
    }

    fun fetchVersion(actionType : Long?) {
        versionRequestTime = System.currentTimeMillis()


        // The false flag is passed unchanged, and actionType may be null.
        val data = repository.getVersion(false, actionType)

        versionResult.addSource(data, MiscResponseObserver(this, data, 1))

    }





}
