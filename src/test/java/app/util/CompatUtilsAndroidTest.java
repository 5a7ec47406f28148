/*
 * Robolectric tests of CompatUtils' static and instance entry points. Several tests change
 * AdConfig.instance.flags, a shared map, or the test thread's uncaught-exception handler.
 * resetAdSettings puts both back to a fixed baseline after each test, so later tests start from
 * the same state. The seen list needs no reset, since JUnit builds a new test instance for each
 * method.
 */
package app.util;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adsconfig.AdConfig;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.ka_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentContainer;
import elevation.ElevationOverlayProvider;
import font.FontWeight;
import font.GenericFontFamily;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import shape.CutCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import views.*;
import widgets.TabsContainerView;

/** CompatUtils' calls that need Android: typefaces, coroutine exceptions, views, ads, bundles, callbacks. */
@RunWith(RobolectricTestRunner.class)
public class CompatUtilsAndroidTest {
    /**
     * The application serves as the context for every view and adapter built here.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Collects one word per visited view in visitViewTreeGoesDepthFirstToEachTypesMember.
     */
    private final List<String> seen = new ArrayList<>();

    @After
    public void resetAdSettings() {
        // Turns the four adapter-group flags off again, the state that typesWithAdapters starts
        // from.
        for (xk flag : Arrays.asList(el.b, el.c, el.d, el.e)) {
            AdConfig.instance.flags.put(flag, false);
        }
        // Restores the values the adapter test assumes at start: this flag on and the agent
        // pattern empty.
        AdConfig.instance.flags.put(ok1.enabled, true);
        AdConfig.instance.flags.put(ak.z7, "");
        // Null returns the thread to default handling after the coroutine test installed a
        // collecting handler.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /**
     * Robolectric records the requested family name in the typeface's shadow, which shows which
     * family was picked.
     */
    private static String family(Typeface typeface) {
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    @Test
    public void typefacesByFamilyWeightAndStyle() {
        // With no family, normal weight and style 0, the result is the shared default typeface
        // itself.
        assertSame(Typeface.DEFAULT, CompatUtils.createTypeface(null, FontWeight.NORMAL, 0));
        // Weight 600 counts as bold and 599 does not, and style 1 adds italic: so 600 gives
        // BOLD_ITALIC and 599 gives ITALIC.
        assertEquals(Typeface.BOLD_ITALIC, CompatUtils.createTypeface(null, new FontWeight(600), 1).getStyle());
        assertEquals(Typeface.ITALIC, CompatUtils.createTypeface("", new FontWeight(599), 1).getStyle());
        Typeface serif = CompatUtils.createTypeface("serif", new FontWeight(700), 0);
        assertEquals("serif", family(serif));
        assertEquals(Typeface.BOLD, serif.getStyle());
        // createDefault for weight 700 and style 0 equals the platform's default bold typeface.
        assertEquals(Typeface.defaultFromStyle(Typeface.BOLD), CompatUtils.instance.createDefault(new FontWeight(700), 0));

        // The weight picks the family variant.
        GenericFontFamily sans = new GenericFontFamily("sans-serif");
        // The weight picks the family suffix: 50 and 100 give -thin, 300 -light, 400 none, 500
        // -medium, 700 none, 900 -black, and the out-of-range 1100 and -100 none.
        int[] weights = {50, 100, 300, 400, 500, 700, 900, 1100, -100};
        String[] names = {"-thin", "-thin", "-light", "", "-medium", "", "-black", "", ""};
        for (int i = 0; i < weights.length; i++) {
            assertEquals("weight " + weights[i], "sans-serif" + names[i],
                    family(CompatUtils.instance.createNamed(sans, new FontWeight(weights[i]), 0)));
        }
        assertEquals(Typeface.BOLD_ITALIC, CompatUtils.instance.createNamed(sans, new FontWeight(900), 1).getStyle());
        // An empty generic family name falls back to the default typeface.
        assertSame(Typeface.DEFAULT, CompatUtils.instance.createNamed(new GenericFontFamily(""), FontWeight.NORMAL, 0));
    }

    @Test
    public void coroutineExceptionsReachTheHandlerOrTheFallback() {
        List<Throwable> uncaught = new ArrayList<>();
        // Collecting uncaught exceptions on this thread makes the fallback path visible to the
        // assertions.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        RuntimeException failure = new RuntimeException("boom");

        List<Throwable> handled = new ArrayList<>();
        // A handler in the context receives the exception, and the fallback is not used.
        CompatUtils.handleCoroutineException(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> {
            handled.add(e);
            return Unit.INSTANCE;
        }), failure);
        assertEquals(Arrays.asList(failure), handled);
        assertTrue(uncaught.isEmpty());

        // With no handler in the context, the exception goes to the thread's uncaught handler.
        CompatUtils.handleCoroutineException(EmptyCoroutineContext.INSTANCE, failure);
        assertEquals(Arrays.asList(failure), uncaught);

        // A handler that fails with another exception: the fallback gets a wrapper holding both.
        IllegalStateException handlerFailure = new IllegalStateException("handler");
        CompatUtils.handleCoroutineException(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> {
            throw handlerFailure;
        }), failure);
        // The wrapper is the second entry, after the plain failure from the empty-context call.
        Throwable wrapped = uncaught.get(1);
        assertEquals("Exception while trying to handle coroutine exception", wrapped.getMessage());
        assertSame(handlerFailure, wrapped.getCause());
        assertTrue(Arrays.asList(wrapped.getSuppressed()).contains(failure));

        // A handler that rethrows what it was given: the fallback gets it unwrapped.
        CompatUtils.handleCoroutineException(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> {
            throw (RuntimeException)e;
        }), failure);
        assertSame(failure, uncaught.get(2));
    }

    @Test
    public void parentElevationAndCorners() {
        // Only the ancestors have elevation here, so the parent offset is 2 from top plus 3 from
        // middle.
        FrameLayout top = new FrameLayout(app);
        FrameLayout middle = new FrameLayout(app);
        View view = new View(app);
        top.addView(middle);
        middle.addView(view);
        top.setElevation(2f);
        middle.setElevation(3f);
        int[] updates = {0};
        MaterialShapeDrawable drawable = new MaterialShapeDrawable() {
            @Override
            public void updateZ() {
                updates[0]++;
                super.updateZ();
            }
        };

        // Without an overlay provider, and then with a disabled one, the drawable is left alone
        // and updateZ never runs.
        CompatUtils.updateParentOffset(view, drawable);
        drawable.drawableState.elevationOverlayProvider = new ElevationOverlayProvider(false);
        CompatUtils.updateParentOffset(view, drawable);
        assertEquals(0, updates[0]);

        // Once the provider is enabled, the summed ancestor elevation 2 + 3 = 5 is stored and z
        // follows it.
        drawable.drawableState.elevationOverlayProvider = new ElevationOverlayProvider(true);
        CompatUtils.updateParentOffset(view, drawable);
        assertEquals(5f, drawable.drawableState.parentAbsoluteElevation, 0f);
        assertEquals(5f, drawable.z, 0f);
        // A repeat call with unchanged elevations does not run updateZ again, so the count stays
        // at 1.
        CompatUtils.updateParentOffset(view, drawable);
        assertEquals(1, updates[0]);
        // Raising middle to 4 gives 2 + 4 = 6, which differs from the stored 5, so updateZ runs a
        // second time.
        middle.setElevation(4f);
        CompatUtils.updateParentOffset(view, drawable);
        assertEquals(6f, drawable.z, 0f);
        assertEquals(2, updates[0]);

        // Corner family 1 gives a cut corner, while 0 and other values such as 5 give a rounded
        // one.
        assertTrue(CompatUtils.createCornerTreatment(1) instanceof CutCornerTreatment);
        assertTrue(CompatUtils.createCornerTreatment(0) instanceof RoundedCornerTreatment);
        assertTrue(CompatUtils.createCornerTreatment(5) instanceof RoundedCornerTreatment);
    }

    /**
     * Adds the children in order and returns the parent, so a whole tree can be built as one
     * nested expression.
     */
    private ViewGroup group(ViewGroup parent, View... children) {
        for (View child : children) {
            parent.addView(child);
        }
        return parent;
    }

    @Test
    public void visitViewTreeGoesDepthFirstToEachTypesMember() {
        ViewTreeVisitor visitor = new ViewTreeVisitor() {
            @Override public void visitView(View v) { seen.add("view"); }
            @Override public void visitFrame(FrameContainerView v) { seen.add("frame"); }
            @Override public void visitGif(GifItemView v) { seen.add("gif"); }
            @Override public void visitGrid(GridContainerView v) { seen.add("grid"); }
            @Override public void visitImage(ImageItemView v) { seen.add("image"); }
            @Override public void visitText(TextItemView v) { seen.add("text"); }
            @Override public void visitLinear(LinearContainerView v) { seen.add("linear"); }
            @Override public void visitInput(InputItemView v) { seen.add("input"); }
            @Override public void visitPager(PagerContainerView v) { seen.add("pager"); }
            @Override public void visitRecycler(RecyclerContainerView v) { seen.add("recycler"); }
            @Override public void visitSeparator(SeparatorItemView v) { seen.add("separator"); }
            @Override public void visitSlider(SliderItemView v) { seen.add("slider"); }
            @Override public void visitSelect(SelectItemView v) { seen.add("select"); }
            @Override public void visitState(StateContainerView v) { seen.add("state"); }
            @Override public void visitVideo(VideoItemView v) { seen.add("video"); }
            @Override public void visitWrap(WrapContainerView v) { seen.add("wrap"); }
            @Override public void visitTabs(TabsContainerView v) { seen.add("tabs"); }
        };
        RecyclerContainerView recycler = new RecyclerContainerView(app);
        recycler.setLayoutManager(new LinearLayoutManager(app));
        View root = group(new LinearContainerView(app),
                new TextItemView(app),
                group(new FrameContainerView(app), new GifItemView(app), new ImageItemView(app)),
                group(new GridContainerView(app), new InputItemView(app)),
                group(new PagerContainerView(app), new SelectItemView(app)),
                group(recycler, new SeparatorItemView(app)),
                group(new StateContainerView(app), new SliderItemView(app)),
                group(new WrapContainerView(app), new VideoItemView(app)),
                new TabsContainerView(app),
                group(new FrameLayout(app), new View(app)));
        CompatUtils.visitViewTree(visitor, root);
        // Each parent is reported before its children and siblings follow insertion order, a
        // pre-order walk. The plain FrameLayout and its plain View both reach visitView.
        assertEquals(Arrays.asList("linear", "text", "frame", "gif", "image", "grid", "input", "pager", "select", "recycler",
                "separator", "state", "slider", "wrap", "video", "tabs", "view", "view"), seen);
    }

    /**
     * Lists, as text like "[4, 5]", which of the types 0 to 29 get an ik1 from createAdapter.
     */
    private String typesWithAdapters() {
        List<Integer> types = new ArrayList<>();
        for (int type = 0; type < 30; type++) {
            if (CompatUtils.createAdapter(app, type) instanceof ik1) {
                types.add(type);
            }
        }
        return types.toString();
    }

    @Test
    public void adLoaderAdaptersAndCallback() {
        cg_2 result = CompatUtils.createAdLoader(app, new zzawl());
        assertNotNull(result.holder.a);
        assertFalse(result.isDone());

        // With all four group flags off, no type gets an ik1.
        assertEquals("[]", typesWithAdapters());
        xk[] flags = {el.b, el.c, el.d, el.e};
        // Each flag on its own enables a fixed set of types: the first gives only 7, the fourth
        // only 22 and 23.
        String[] expected = {"[7]", "[4, 5, 8, 9, 10]", "[6, 11, 12, 13, 14, 15]", "[22, 23]"};
        for (int i = 0; i < flags.length; i++) {
            AdConfig.instance.flags.put(flags[i], true);
            assertEquals(expected[i], typesWithAdapters());
            AdConfig.instance.flags.put(flags[i], false);
        }
        // With its group flag on but this flag off, type 7 gets a vk1 instead of an ik1.
        AdConfig.instance.flags.put(el.b, true);
        AdConfig.instance.flags.put(ok1.enabled, false);
        assertTrue(CompatUtils.createAdapter(app, 7) instanceof vk1);
        AdConfig.instance.flags.put(ok1.enabled, true);

        // Only a request agent that wholly matches the pattern is handed on.
        AdConfig.instance.flags.put(ak.z7, "agent-\\d+");
        zzl request = new zzl();
        request.r = "agent-7";
        // Type 7 with request type 3 gives a started adapter that records both numbers and keeps
        // the agent, since "agent-7" matches the pattern in full.
        ik1 adapter = (ik1)CompatUtils.createAndConfigure(app, 7, 3, request);
        assertEquals(7, adapter.type);
        assertTrue(adapter.started);
        assertEquals(3, adapter.requestType);
        assertEquals("agent-7", adapter.requestAgent);
        // "my agent-7" holds a match but not a whole one, and the empty string none, so the agent
        // is dropped while the adapter still starts.
        for (String agent : new String[] {"my agent-7", ""}) {
            request.r = agent;
            adapter = (ik1)CompatUtils.createAndConfigure(app, 7, 3, request);
            assertTrue(adapter.started);
            assertNull(adapter.requestAgent);
        }
        // Type 2 is in no enabled group, so it gets a vk1.
        assertTrue(CompatUtils.createAndConfigure(app, 2, 3, request) instanceof vk1);

        int[] runs = {0};
        // The runnable has already run exactly once when a returns.
        CompatUtils.instance.a((wj0)() -> runs[0]++);
        assertEquals(1, runs[0]);
    }

    @Test
    public void bundleValues() {
        Bundle bundle = new Bundle();
        // putBundleValue always writes under the key "value", and a double stays a double.
        CompatUtils.putBundleValue(bundle, 2.5d);
        assertEquals(2.5d, bundle.getDouble("value"), 0d);
        CompatUtils.putBundleValue(bundle, 7L);
        assertEquals(Long.valueOf(7L), CompatUtils.getBundleValue(bundle, "value", Long.class, 0L));
        // An int is stored as its string, so asking for String gives "5" and asking for Long fails
        // with the type message.
        CompatUtils.putBundleValue(bundle, 5);
        assertEquals("5", CompatUtils.getBundleValue(bundle, "value", String.class, null));
        // A missing key yields the supplied default rather than an error.
        assertEquals("none", CompatUtils.getBundleValue(bundle, "missing", String.class, "none"));
        assertEquals("Invalid conditional user property field type. 'value' expected [java.lang.Long] but was [java.lang.String]",
                assertThrows(IllegalStateException.class, () -> CompatUtils.getBundleValue(bundle, "value", Long.class, 0L)).getMessage());
    }

    @Test
    public void callbackEntryPoints() {
        // firstInstance.get() returns whatever ka_2.d.value holds; the test then puts FALSE back
        // so later tests see the old value.
        ka_2.d.value = 42L;
        assertEquals(42L, CompatUtils.firstInstance.get());
        ka_2.d.value = Boolean.FALSE;

        // The container returns the application for any requested type, and the created connector
        // keeps it as its context.
        Object connector = CompatUtils.secondInstance.create(new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(app);
            }
        });
        assertSame(app, ((AnalyticsConnectorRegistrar.Connector)connector).context);

        // With the tag not loggable at DEBUG nothing is logged; once it is enabled, the same call
        // logs the skip message.
        CompatUtils.instance.onEvent(new Bundle());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        CompatUtils.instance.onEvent(new Bundle());
        assertEquals("Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
    }
}
