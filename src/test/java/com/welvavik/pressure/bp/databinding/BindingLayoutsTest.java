/*
 * Inflates the app's layouts through both binding styles under Robolectric and checks that each
 * view field of the resulting binding was bound. The data-binding test walks R.layout by
 * reflection and keeps the layouts the generated mapper resolves to the same id. It inflates each
 * one through DataBindingUtil and checks the generated class name. The view-binding test calls the
 * static inflate method of each listed binding class. Both record every problem in a list and
 * assert once, so a single run reports all broken layouts, and both use unmappedFields to find
 * null view fields.
 */
package com.welvavik.pressure.bp.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.DataBinderMapperImpl;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // The app theme is applied so that theme attribute references in the layouts can resolve
        // during inflation.
        ContextThemeWrapper context =
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        // The parent only supplies layout params; every inflation passes false, so nothing is
        // attached to it.
        parent = new FrameLayout(context);
    }

    /**
     * Every layout the app's mapper registers inflates through DataBindingUtil into its Impl, and
     * every view and included binding the Impl maps (by id, by binding_N tag or by include) is
     * found. All failing layouts are listed together.
     */
    @Test
    public void everyMappedLayoutInflatesIntoItsImpl() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        // Each public static int field of R.layout is one layout id, read with getInt(null).
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            try {
                int id = layout.getInt(null);
                // The mapper keys data-bound layouts by "layout/<name>_0"; a layout the mapper
                // does not resolve to this id is skipped as not data-bound.
                if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
                // Counting matched layouts lets the check below fail when the mapper matches
                // nothing, instead of passing with no layouts checked.
                mapped++;
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                String impl = binding.getClass().getSimpleName();
                // For example "fragment_home" is expected to be bound by FragmentHomeBindingImpl.
                if (!impl.equals(camelCase(name) + "BindingImpl")) {
                    failures.add(name + ": bound by " + impl);
                }
                for (String missing : unmappedFields(binding)) {
                    failures.add(name + ": " + missing + " not found");
                }
            } catch (Throwable e) {
                // Catching Throwable records inflation errors and reflection failures for this
                // layout and moves on to the next.
                failures.add(name + ": " + e);
            }
        }
        assertTrue("no layout registered", mapped > 0);
        assertTrue(mapped + " mapped layouts, failing:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Each view-binding class of the first commit binds its layout: every view it names is found. */
    @Test
    public void eachExistingViewBindingBindsItsLayout() {
        Class<?>[] bindings = {ActivityAddBloodPressureBinding.class,
                ActivityAddBloodSugarBinding.class, ActivityChattingBinding.class,
                ActivityContainerBinding.class, ActivityDoctorListBinding.class,
                ActivityHealthClaimBinding.class, ActivityHealthClaimV2Binding.class,
                ActivityHistoryListBinding.class, ActivitySplashBinding.class,
                AdAdmobWallBinding.class, AdAdmobWallSmallBannerBinding.class,
                AdAdmobWallSmallBannerR12Binding.class, AdAdmobWallSmallBannerR12Bottom12Binding.class,
                AdAdmobWallSmallBinding.class, AdAdmobWallSmallWhiteBannerBinding.class,
                FragmentHistoryItemsBinding.class, FragmentHomeBinding.class,
                FragmentInfoBinding.class, FragmentIntroBinding.class,
                FragmentIntroItemImg1Binding.class, FragmentIntroItemImg2Binding.class,
                FragmentIntroItemImg3Binding.class, FragmentIntroItemTextBinding.class,
                FragmentMeasureGuideBinding.class, FragmentMeasureHomeBinding.class};
        List<String> failures = new ArrayList<>();
        for (Class<?> type : bindings) {
            try {
                // inflate(LayoutInflater, ViewGroup, boolean) is static, so it is invoked with a
                // null receiver.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                        android.view.ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                for (String missing : unmappedFields(binding)) {
                    failures.add(type.getSimpleName() + ": " + missing + " not found");
                }
            } catch (Throwable e) {
                // Reflection wraps the inflate method's own exception in
                // InvocationTargetException, so its cause is reported instead.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Names of the binding's view and included-binding fields left null. */
    private static List<String> unmappedFields(Object binding) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        // Walking up the hierarchy covers view fields declared on a generated base class as well
        // as on the Impl. The walk stops at ViewDataBinding so the library's own fields are not
        // checked. For plain view-binding classes it stops at Object.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class && c != Object.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                // Static fields and fields that are neither a View nor a nested binding are not
                // part of the layout mapping and are skipped.
                if (Modifier.isStatic(field.getModifiers())
                        || !(View.class.isAssignableFrom(type) || ViewBinding.class.isAssignableFrom(type))) {
                    continue;
                }
                // Generated fields may be non-public, so access is forced before reading.
                field.setAccessible(true);
                if (field.get(binding) == null) missing.add(field.getName());
            }
        }
        return missing;
    }

    /**
     * Builds the class-name stem by capitalising each underscore-separated part, e.g.
     * "fragment_intro_item_img1" becomes "FragmentIntroItemImg1". An empty part, as from a leading
     * or doubled underscore, makes charAt(0) throw, and the caller records that as a failure.
     */
    private static String camelCase(String layoutName) {
        StringBuilder out = new StringBuilder();
        for (String part : layoutName.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
