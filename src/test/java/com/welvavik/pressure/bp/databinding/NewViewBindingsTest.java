package com.welvavik.pressure.bp.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class NewViewBindingsTest {

    /** Each view binding inflates its layout and finds every view it names inside that layout. */
    @Test
    public void eachViewBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityMainBinding.class, ViewTabItemBinding.class,
                ActivityAddWeightBmiBinding.class, ActivityMeasureHistoryBinding.class,
                ActivityWaterBinding.class, FragmentBloodSugarHistoryBinding.class,
                FragmentMeasureHrBinding.class};
        for (Class<?> type : bindings) {
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            View root = binding.getRoot();
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                View view = (View) field.get(binding);
                assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                assertTrue(type.getSimpleName() + "." + field.getName() + " is outside its layout",
                        view == root || isInside(view, root));
            }
        }
    }

    private static boolean isInside(View view, View root) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == root) return true;
        }
        return false;
    }
}
