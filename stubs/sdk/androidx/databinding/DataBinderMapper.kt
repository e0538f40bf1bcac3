// Stand-in for androidx.databinding's DataBinderMapper (the runtime AAR is not served): a mapper names the mappers it depends on
// and looks up the bindings of its layouts.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding

interface DataBindingComponent

abstract class DataBinderMapper {
    open fun collectDependencies(): List<DataBinderMapper> = emptyList()

    abstract fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding?

    abstract fun getDataBinder(component: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding?

    abstract fun getLayoutId(tag: String?): Int

    abstract fun convertBrIdToString(localId: Int): String?
}
