package com.lib.common.livedata

/**
 * A value sent through LiveData that is to be handled once (EventObserver).
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; null once it has been handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content even if it has already been handled.
     */
    fun peekContent(): T = content
}
