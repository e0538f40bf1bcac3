// Stand-in for androidx.databinding's DataBinderMapper (the runtime AAR is not served): a mapper names the mappers it depends on.
package androidx.databinding

abstract class DataBinderMapper {
    open fun collectDependencies(): List<DataBinderMapper> = emptyList()
}
