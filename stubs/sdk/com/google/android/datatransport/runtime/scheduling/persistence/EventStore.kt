// Stand-in for Firebase's transport runtime (not on Maven Central): the store of events waiting to be sent.
package com.google.android.datatransport.runtime.scheduling.persistence

interface EventStore {
    /** Removes the events too old to send; returns how many were removed. */
    fun cleanUp(): Int
}
