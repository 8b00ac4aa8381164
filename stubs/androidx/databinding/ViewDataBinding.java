// Stand-in for androidx.databinding.ViewDataBinding from the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. Written from its callers: the
// generated *BindingImpl classes (mapBindings, setRootTag, requestRebind, executeBindingsOn,
// updateRegistration, ...) and the app (getRoot, setVariable, setLifecycleOwner,
// executePendingBindings, addOnRebindCallback).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated bindings. A subclass records what changed in its dirty flags and calls
 * requestRebind; the views are then written by executeBindings, either on the next turn of the
 * main thread or at once through executePendingBindings.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /**
     * Key of the view tag that links a root view to its binding. View.setTag(int, Object) only
     * takes keys whose top byte is at least 2. The app's resource ids start with 0x7f followed by
     * small type and entry numbers, so this value lies beyond any id aapt assigns the app.
     */
    private static final int BINDING_TAG_KEY = 0x7fffffff;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final String LAYOUT_TAG_PREFIX = "layout/";

    final DataBindingComponent mBindingComponent;

    private final View mRoot;

    /**
     * Always bound to the main looper here; the library's constructor throws IllegalStateException
     * when the binding is created on a thread without a looper.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // This stub writes the views even while the root is detached from its window; the
            // library then waits and rebinds once the root is attached again.
            executePendingBindings();
        }
    };

    /**
     * One slot per local field id; holds the callback registered on the observed object.
     */
    private final FieldListener[] mLocalFieldObservers;

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;

    private List<OnRebindCallback> mRebindCallbacks;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // In this stub, a component that is not a DataBindingComponent fails with
        // ClassCastException; the library throws IllegalArgumentException.
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    /**
     * The outermost view of the layout.
     */
    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Sets the variable with the BR id variableId; returns false if the layout has no such
     * variable.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Marks every expression dirty and requests a rebind.
     */
    public abstract void invalidateAll();

    /**
     * Whether some view still has to be written, here or in an included layout.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Writes the dirty expressions into the views.
     */
    protected abstract void executeBindings();

    /**
     * Called when the object registered for localFieldId reports a change of property fieldId;
     * returns true if that made the binding dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Stores the owner for getLifecycleOwner. No binding in this app observes LiveData, so rebinds
     * do not depend on the owner's state.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // This stub only stores the owner. The library also observes the owner's lifecycle so it
        // can run pending bindings when the owner starts, and it ignores rebind requests while the
        // owner is below STARTED.
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Adds a callback that is asked before each pass of executeBindings.
     */
    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new ArrayList<>();
        }
        // The library's callback registry ignores a callback that is already registered; this list
        // accepts it twice, so it is asked twice on each pass.
        mRebindCallbacks.add(listener);
    }

    /**
     * Writes pending changes now, on the calling thread, which must be the main thread. A binding
     * that is included in another one runs the outer binding, which runs this one in turn.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    @SuppressWarnings("unchecked")
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // Called again from inside executeBindings: run once more after this pass.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        boolean halted = false;
        if (mRebindCallbacks != null) {
            for (OnRebindCallback callback : new ArrayList<>(mRebindCallbacks)) {
                if (!callback.onPreBind(this)) {
                    halted = true;
                }
            }
        }
        // The library then calls onCanceled on every callback when a pass is halted, and onBound
        // after executeBindings; this stub calls neither.
        if (!halted) {
            executeBindings();
        }
        mIsExecutingPendingBindings = false;
    }

    /**
     * Runs the pending bindings of an included or stub-inflated binding as part of its parent's
     * pass.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules executePendingBindings on the main thread; several requests before it runs are
     * served by one pass. An included binding passes the request to the binding that contains it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub posts straight to the handler; on API 16 and up the library uses a
        // Choreographer frame callback, so there the pass waits for the next frame.
        mMainHandler.post(mRebindRunnable);
    }

    /**
     * Links the root view to this binding, so DataBindingUtil.bind and findBinding return it.
     */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /**
     * Links every top-level view of a layout whose root is a merge tag to this binding.
     */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view != null ? (ViewDataBinding) view.getTag(BINDING_TAG_KEY) : null;
    }

    /**
     * Makes included the binding of an included layout of this one: its rebind requests and
     * executePendingBindings go through this binding.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Observes observable as local field localFieldId, dropping whatever that field observed
     * before; null just drops it. Its property changes go to onFieldChange, and a change that
     * makes the binding dirty requests a rebind. Returns false if observable was already observed
     * there.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.mTarget.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Callback on an observed object. It holds its binding weakly, so an object that outlives the
     * binding (a list item, say) does not keep the binding and its views alive.
     */
    private static class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;

        private final int mLocalFieldId;

        final Observable mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                mTarget.removeOnPropertyChangedCallback(this);
            } else {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }

    /**
     * Used by the generated inflate methods.
     */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Used by the generated bind methods: binds view, which must be the root of layoutId.
     */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout for the generated constructor: root goes to index 0, a view
     * tagged "binding_N" to index N, a view whose id is a key of viewsWithIds to the index stored
     * for it. A child of view N whose tag is "layout/name_0" for one of the includes of N is bound
     * with that layout, and its binding goes to the index given for the include; its own views
     * are left to that binding. The includes of a view are matched in the order they were given,
     * so a layout included twice fills its two indexes in turn.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    /**
     * The same for a layout whose root is a merge tag, given its top-level views: a top-level view
     * tagged "layout/name_N" goes to index N ("binding_N" and ids as for the other views), and the
     * children of each are collected as above.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            Object tag = root.getTag();
            String tagString = tag instanceof String ? (String) tag : null;
            int index = -1;
            if (tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
                index = Integer.parseInt(tagString.substring(tagString.lastIndexOf('_') + 1));
            } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
                index = Integer.parseInt(tagString.substring(BINDING_TAG_PREFIX.length()));
            } else if (viewsWithIds != null && root.getId() != View.NO_ID) {
                index = viewsWithIds.get(root.getId(), -1);
            }
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = root;
            }
            mapChildren(bindingComponent, root, index, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, View parent,
            int parentIndex, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            // The library skips a view that already has a binding, together with everything below
            // it; this stub maps such a view anyway.
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            String tagString = tag instanceof String ? (String) tag : null;
            if (includes != null && parentIndex >= 0 && tagString != null
                    && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
                int include = includes.find(parentIndex, tagString, nextInclude);
                if (include >= 0) {
                    // The library binds an included layout whose root is a merge tag from all of
                    // its consecutive top-level views; this stub binds only the one child whose
                    // tag matched.
                    bindings[includes.mIndexes[parentIndex][include]] = DataBindingUtil.bind(
                            bindingComponent, child, includes.mLayoutIds[parentIndex][include]);
                    nextInclude = include + 1;
                    continue;
                }
            }
            int index = -1;
            if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
                index = Integer.parseInt(tagString.substring(BINDING_TAG_PREFIX.length()));
            } else if (viewsWithIds != null && child.getId() != View.NO_ID) {
                index = viewsWithIds.get(child.getId(), -1);
            }
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(bindingComponent, child, index, bindings, includes, viewsWithIds);
        }
    }

    /**
     * false for null.
     */
    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * 0 for null.
     */
    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * The element at index, or null if list is null or index is out of range.
     */
    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * The included layouts of a binding layout, given per view that contains them (by that view's
     * index in the bindings array).
     */
    public static class IncludedLayouts {
        final String[][] mLayouts;

        final int[][] mIndexes;

        final int[][] mLayoutIds;

        public IncludedLayouts(int bindingCount) {
            mLayouts = new String[bindingCount][];
            mIndexes = new int[bindingCount][];
            mLayoutIds = new int[bindingCount][];
        }

        /**
         * The view at index includes the layouts named in layouts, in this order; the binding of
         * layouts[i] goes to indexes[i], and layoutIds[i] is its layout id.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            mLayouts[index] = layouts;
            mIndexes[index] = indexes;
            mLayoutIds[index] = layoutIds;
        }

        /**
         * The position, from start on, of the include of view parentIndex whose root tag is tag,
         * or -1.
         */
        int find(int parentIndex, String tag, int start) {
            String[] layouts = mLayouts[parentIndex];
            if (layouts == null) {
                return -1;
            }
            for (int i = start; i < layouts.length; i++) {
                // Only unqualified tags match here. The library compares the name after the slash,
                // so it also matches tags such as "layout-land/name_0".
                if (tag.equals(LAYOUT_TAG_PREFIX + layouts[i] + "_0")) {
                    return i;
                }
            }
            return -1;
        }
    }
}
