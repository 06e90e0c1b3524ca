/*
 * Broadcasts posted objects through one shared PublishSubject to subscribers, each of whom
 * receives only events of the type they ask for.
 */
package com.ralnonor.ralnonor.helpers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventBus {
    companion object {
        val publisher: PublishSubject<Any> = PublishSubject.create()

        inline fun <reified T> subscribe(): Observable<T> {
            // Only events posted after subscribing arrive, because a PublishSubject replays
            // nothing.
            return publisher.filter{ it is T }.map { it as T }
        }

        fun post(event: Any) {
            publisher.onNext(event)
        }
    }
}
