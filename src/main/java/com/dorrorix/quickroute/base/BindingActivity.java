package com.dorrorix.quickroute.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The project's base activity. onCreate inflates the view binding that the type argument names
 * (through its static inflate(LayoutInflater)) and sets its root as the content view.
 */
public abstract class BindingActivity<V extends ViewBinding> extends AppCompatActivity {
    private V binding;

    public final V getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = (V) bindingClass().getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(binding.getRoot());
    }

    // The first ViewBinding class given as a type argument up the superclass chain.
    private Class<?> bindingClass() {
        for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
            Type parent = type.getGenericSuperclass();
            if (parent instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) parent).getActualTypeArguments()[0];
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
        }
        throw new IllegalStateException("No ViewBinding type argument on " + getClass());
    }
}
