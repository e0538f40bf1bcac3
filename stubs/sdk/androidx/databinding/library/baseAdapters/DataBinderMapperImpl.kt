// Stand-in for the data-binding base adapters' mapper (not served): it maps no layouts of its own.
package androidx.databinding.library.baseAdapters

import androidx.databinding.DataBinderMapper

class DataBinderMapperImpl : DataBinderMapper()
