package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.databinding's runtime (databinding-runtime), which no registry serves.
 * Inflates a binding layout and hands its root to the mapper that knows the layout: the app's
 * modules' generated DataBinderMapperImpl classes and the mappers they collect as dependencies.
 */
public class DataBindingUtil {
    /**
     * The app's modules' mappers, looked up by name: a module's mapper is absent while the
     * layouts it names are not all in the build yet.
     */
    private static final String[] MODULE_MAPPERS = {
            "com.pelriria.server.DataBinderMapperImpl", "com.hjq.base.DataBinderMapperImpl"};

    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    /** The app sets no default component (nothing calls a setter for one), so there is none. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    /**
     * Inflates layoutId (into parent when attachToParent) and returns its binding, or null when
     * no mapper knows the layout.
     */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        int before = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            return bindAdded(bindingComponent, parent, before, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Sets layoutId as the activity's content and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bindAdded(getDefaultComponent(), content, 0, layoutId);
    }

    /** Binds the roots that inflating layoutId added to parent from index start on. */
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent bindingComponent,
            ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return bind(bindingComponent, roots, layoutId);
    }

    /** The binding of root (the one it has already, if it was bound before). */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        for (int i = 0; binding == null && i < mappers().size(); i++) {
            binding = mappers().get(i).getDataBinder(bindingComponent, root, layoutId);
        }
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        ViewDataBinding binding = null;
        for (int i = 0; binding == null && i < mappers().size(); i++) {
            binding = mappers().get(i).getDataBinder(bindingComponent, roots, layoutId);
        }
        return (T) binding;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            sMappers = new ArrayList<>();
            for (String name : MODULE_MAPPERS) {
                try {
                    addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor()
                            .newInstance());
                } catch (ClassNotFoundException notInTheBuild) {
                    // its module's layouts have no binding yet
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        return sMappers;
    }

    /** Adds a module's mapper with its dependencies; a mapper of a class already there is skipped. */
    private static synchronized void addMapper(@NonNull DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers()) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }
}
