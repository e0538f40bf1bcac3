/*
 * Data-binding mapper for a module with no binding layouts: every lookup returns null or 0, and
 * the only dependency it reports is the library's base-adapters mapper.
 */
package zentalio.kajabiapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	static {
		SparseIntArray layoutIds = new SparseIntArray(0);
	}


	@Override
	public final List collectDependencies() {
		ArrayList result = new ArrayList(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// No layout here maps to a binding, so both getDataBinder overloads return null for every
		// layout id.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		return 0;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Id 0 is the only id with a name, "_all"; every other id gives null.
		return localId == 0 ? "_all" : null;
	}

	public static class InnerBrLookup {
		static {
			SparseArray<String> sparse_array = new SparseArray(1);
			sparse_array.put(0, "_all");
		}
	}

	public static class InnerLayoutIdLookup {
		static {
			HashMap<String,Integer> sKeys = new HashMap(0);
		}
	}

}
