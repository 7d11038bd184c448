/*
 * Fills a binding object's view fields by reflection instead of generated code. The overrides then
 * tell the binding framework that there are no variables and no pending work.
 */
package base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

/**
 * Base of the hand-written bindings: each public View field of a subclass is bound to the view
 * whose id has the field's name.
 */
public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(View root) {
        super(null, root, 0);
        String packageName = root.getContext().getPackageName();
        // getFields returns public fields, inherited ones included, so a subclass of a binding has
        // its parent's fields filled too. Fields that are not of a View type are skipped.
        for (Field field : getClass().getFields()) {
            if (field.getDeclaringClass() != BaseBinding.class && View.class.isAssignableFrom(field.getType())) {
                // getIdentifier returns 0 when the package has no id of that name.
                int id = root.getResources().getIdentifier(field.getName(), "id", packageName);
                try {
                    // When the found view is not of the field's type, Field.set throws
                    // IllegalArgumentException, which is not caught here.
                    field.set(this, root.findViewById(id));
                } catch (IllegalAccessException exception) {
                    throw new IllegalStateException(exception);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variable is ever set, so there is never anything pending to execute.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
