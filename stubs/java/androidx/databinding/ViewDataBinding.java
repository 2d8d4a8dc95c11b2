package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stands in for androidx.databinding's runtime (databinding-runtime), which no registry serves.
 * The base of the generated *Binding classes: it finds their views in the inflated tree
 * (mapBindings), keeps the root, and runs the pending bindings (executeBindings) once the root
 * is shown, after each requestRebind.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG = "binding_";
    private static final String LAYOUT_TAG = "layout/";

    private final View mRoot;
    private boolean mRebindPending;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPending = false;
            }
            executePendingBindings();
        }
    };

    /**
     * The app's layouts observe no fields (localFieldCount is 0 in all of them) and read nothing
     * back from the component, so only the root is kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** Runs the bindings that changed since the last pass, now. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one pass of the pending bindings; the root's queue holds it until it is shown. */
    protected void requestRebind() {
        synchronized (this) {
            if (mRebindPending) {
                return;
            }
            mRebindPending = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /**
     * Nothing can subscribe to a binding's properties here (the app adds no property callback),
     * so there is no one to tell; the setters' own requestRebind applies the change.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Marks the root as bound, so that binding it again gives this binding. */
    protected void setRootTag(View root) {
        root.setTag(com.pelriria.server.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] roots) {
        for (View root : roots) {
            setRootTag(root);
        }
    }

    static ViewDataBinding getBinding(View root) {
        Object binding = root.getTag(com.pelriria.server.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a binding layout into an array of numBindings slots: a root by its
     * tag "layout/<name>_<slot>", a view by its tag "binding_<slot>" or else by its id's slot in
     * viewsWithIds, and an included binding layout by the slot that includes gives it, bound to its
     * own binding. The views of an included binding layout are left to that binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        boolean otherLayout = !isRoot && tag != null && tag.startsWith(LAYOUT_TAG);
        int slot = -1;
        if (tag != null && tag.startsWith(BINDING_TAG)) {
            slot = Integer.parseInt(tag.substring(BINDING_TAG.length()));
        } else if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG)) {
            slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (otherLayout || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (slot < 0 || includes == null
                    || !bindInclude(bindingComponent, child, bindings, includes, slot)) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int parentSlot) {
        String[] layouts = includes.layouts[parentSlot];
        Object tag = child.getTag();
        if (layouts == null || !(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG)) {
            return false;
        }
        String text = (String) tag;
        String name = text.substring(LAYOUT_TAG.length(), text.lastIndexOf('_'));
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                bindings[includes.indexes[parentSlot][i]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[parentSlot][i]);
                return true;
            }
        }
        return false;
    }

    /** For each slot of a layout, the binding layouts included right under that view. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The layouts (by name) included under slot index, the slots and layout ids they get. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
