/*
 * Shared base for fragments. It keeps the host activity as mContext and registers the fragment
 * with the default EventBus while it is attached. It disposes any held Rx subscriptions when the
 * fragment is destroyed, and subclasses read mContext, PAGE_TITLE and CONTAINER_ID during their
 * view setup.
 */
package com.ralnonor.ralnonor.fragments

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.database.DatabaseRepository
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

open class BaseFragment : Fragment() {

    // properties
    var mContext: Context? = null
    var rootView: View? = null

    var CONTAINER_ID = 200
    var PAGE_TITLE = ""

    // database
    var db: DatabaseRepository = RalnonorApplication.repository

    // events
    private var eventsHandlers: ArrayList<Disposable> = arrayListOf()

    // override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores activity instead of the passed context, so subclasses can cast mContext to their
        // activity class.
        mContext = activity
        try {
            // EventBus throws when a subscriber has no @Subscribe methods; that exception is
            // swallowed so fragments without handlers still attach.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        mContext = activity
    }

    override fun onDestroy() {
        super.onDestroy()
        disconnectEvents()
        rootView = null
    }

    /**
     * Disposes every stored handler and then empties the list, so a later call has nothing left to
     * dispose.
     */
    fun disconnectEvents(){
        try {
            for(handler in eventsHandlers){
                handler.dispose()
            }
            eventsHandlers.clear()
        } catch (e: Exception){
            // do nothing
        }
    }

}
