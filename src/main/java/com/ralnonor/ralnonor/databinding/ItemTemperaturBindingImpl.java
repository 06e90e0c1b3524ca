/*
 * Builds the temperature item binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings gather the root and thirteen id-tagged views
 * into a 14-slot array, using sViewsWithIds to give each id a fixed index. The private constructor
 * then casts those slots to the fields of ItemTemperaturBinding. Pending state lives in the single
 * word mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports whether it is nonzero. There are no variables and no observed fields, so a rebind writes
 * no values.
 */
package com.ralnonor.ralnonor.databinding;
import com.ralnonor.ralnonor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemTemperaturBindingImpl extends ItemTemperaturBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.bldcContainer
        // goes to 9, and the private constructor reads bindings[9] as bldcContainer. Slot 0 is not
        // mapped here because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temperaturContainer, 1);
        sViewsWithIds.put(R.id.temperatur, 2);
        sViewsWithIds.put(R.id.kohm, 3);
        sViewsWithIds.put(R.id.eevContainer, 4);
        sViewsWithIds.put(R.id.resultTableEev, 5);
        sViewsWithIds.put(R.id.commingContainer, 6);
        sViewsWithIds.put(R.id.resultTableCompressor1, 7);
        sViewsWithIds.put(R.id.resultTableCompressor2, 8);
        sViewsWithIds.put(R.id.bldcContainer, 9);
        sViewsWithIds.put(R.id.bldcTitle, 10);
        sViewsWithIds.put(R.id.resultTableBldc1, 11);
        sViewsWithIds.put(R.id.resultTableBldc2, 12);
        sViewsWithIds.put(R.id.resultTableBldc3, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTemperaturBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the thirteen mapped ids at slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTemperaturBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the superclass order, which is alphabetical, not slot order. Changing
        // an index in sViewsWithIds without changing the matching cast here would hand the wrong
        // view to a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the layout's root LinearLayout. Its tag is cleared, and setRootTag then
        // attaches this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so invalidation sets exactly that bit and then asks for
                // a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every call returns true whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock that invalidateAll uses. An invalidation
        // that arrives after the reset is therefore kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
