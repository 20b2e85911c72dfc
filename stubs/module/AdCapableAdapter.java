// Stands in for BRVAH's LoadMoreModule marker interface under the name the code gives it
// (com.chad.library.adapter.base.module.LoadMoreModule): an adapter implementing it gets the
// library's load-more module.
package module;

import com.chad.library.adapter.base.module.LoadMoreModule;

public interface AdCapableAdapter extends LoadMoreModule {
}
