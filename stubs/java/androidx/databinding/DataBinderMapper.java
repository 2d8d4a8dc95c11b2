package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for androidx.databinding's runtime (databinding-runtime), which no registry serves.
 * Maps a layout of one module to its generated binding. Each answer here means "not a layout of
 * this module" (null, 0, no dependencies): a module with binding layouts overrides them, as the
 * generated DataBinderMapperImpl classes do.
 */
public abstract class DataBinderMapper {

    /** The binding of the layout whose root is view, or null when the layout isn't this module's. */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    /** The same for a layout with several roots (a merge layout). */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout id of a root tag "layout/<name>_0", or 0 when the layout isn't this module's. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a binding variable id, or null. */
    public String convertBrIdToString(int localId) {
        return null;
    }

    /** The mappers of the modules whose layouts this module uses. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
