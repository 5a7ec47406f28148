/*
 * Gathers unrelated helpers: numeric and character checks, typeface selection, elevation
 * bookkeeping for MaterialShapeDrawable, a recursive visitor dispatch over a custom view tree,
 * coroutine exception routing, Bundle read and write helpers, ad adapter selection and a keyset
 * summary builder. No method writes this class's static fields; each works from its arguments and
 * from shared singletons such as AdServices.instance and AdConfig.instance. The instance methods
 * let one object serve as flag supplier, typeface source, component factory, int relation,
 * analytics receiver and ik0 callback. createNamed and createDefault both build on createTypeface,
 * and createAndConfigure builds on createAdapter.
 */
package app.util;

import adsconfig.AdConfig;

import adsinternal.AdServices;

import analytics.AnalyticsEventReceiver;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;


import com.android.billingclient.api.d0_2;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.cg_2;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.gg_2;
import com.google.android.gms.internal.ads.hg_2;
import com.google.android.gms.internal.ads.hk1;
import com.google.android.gms.internal.ads.hx1;
import com.google.android.gms.internal.ads.ig_2;
import com.google.android.gms.internal.ads.ik0;
import com.google.android.gms.internal.ads.ik1;
import com.google.android.gms.internal.ads.ok1;
import com.google.android.gms.internal.ads.t32;
import com.google.android.gms.internal.ads.tx1;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.v32;
import com.google.android.gms.internal.ads.vk1;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.w32;
import com.google.android.gms.internal.ads.wj0;
import com.google.android.gms.internal.ads.xd0;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.ya0;
import com.google.android.gms.internal.ads.z80;
import com.google.android.gms.internal.ads.zf_2;
import com.google.android.gms.internal.ads.zzawl;
import com.google.android.gms.internal.measurement.ka_2;
import kotlin.ExceptionsKt;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import comparison.Comparisons;

import components.ComponentContainer;
import components.ComponentFactory;

import corner.CornerTreatment;

import kotlin.coroutines.CoroutineContext;

import elevation.ElevationOverlayProvider;

import font.FontWeight;
import font.GenericFontFamily;
import font.PlatformTypefaces;
import font.TypefaceStyle;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

import measurement.FlagSupplier;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import shape.CutCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;

import views.FrameContainerView;
import views.GifItemView;
import views.GridContainerView;
import views.ImageItemView;
import views.InputItemView;
import views.LinearContainerView;
import views.PagerContainerView;
import views.RecyclerContainerView;
import views.SelectItemView;
import views.SeparatorItemView;
import views.SliderItemView;
import views.StateContainerView;
import views.TextItemView;
import views.VideoItemView;
import views.ViewTreeVisitor;
import views.WrapContainerView;

import widgets.TabsContainerView;

/**
 * The class declares no instance fields, so every instance behaves the same; the interface methods
 * depend only on their arguments and on state held elsewhere.
 */
public class CompatUtils implements FlagSupplier, PlatformTypefaces, ComponentFactory, Comparisons.IntRelation, AnalyticsEventReceiver, ik0 {
   /**
    * Created once in the static initializer, in declaration order, and never reassigned.
    */
   public static final z80 zeroHolder;
   public static final CompatUtils instance;
   public static final ya0 twoHolder;
   public static final xd0 threeHolder;
   public static final CompatUtils firstInstance;
   public static final CompatUtils secondInstance;

   // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
   public static final long packFloats(float f, float g) {
      long high = (long)Float.floatToIntBits(f);
      // The mask keeps only the low 32 bits of g's bits; without it, a negative bit pattern would
      // sign-extend and overwrite f's bits in the high half.
      long packed = high << 32 | (long)Float.floatToIntBits(g) & 4294967295L;
      return packed;
   }

   /**
    * Accepts 2 through 36 inclusive; for example 16 passes, while 1 or 37 throws with a message
    * that shows the allowed range.
    */
   public static final void checkRadix(int radix) {
      boolean valid = 2 <= radix && radix <= 36;

      if (!valid) {
         throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36)).toString());
      }
   }

   public static Typeface createTypeface(String familyName, FontWeight fontWeight, int fontStyle) {
      // The shortcut applies only to upright style, normal weight and a null or empty family; any
      // other combination computes a target style first.
      if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
         Typeface typeface = Typeface.DEFAULT;
         Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
         return typeface;
      }

      int targetStyle = TypefaceStyle.of(fontWeight, fontStyle);
      Typeface typeface;
      String expression;
      if (familyName == null || familyName.length() == 0) {
         typeface = Typeface.defaultFromStyle(targetStyle);
         // This string is only the label passed to the null check below, reported if the platform
         // call returns null.
         expression = "{\n            Typeface.d\u2026le(targetStyle)\n        }";
      } else {
         typeface = Typeface.create(familyName, targetStyle);
         expression = "{\n            Typeface.c\u2026y, targetStyle)\n        }";
      }

      Intrinsics.checkNotNullExpressionValue(typeface, expression);
      return typeface;
   }

   /**
    * Equal chars match at once; otherwise they match only when ignoreCase is set and the chars
    * agree after upper-casing or after upper- then lower-casing. For example 'a' and 'A' match
    * only with ignoreCase true.
    */
   public static final boolean equalsIgnoreCase(char ch, char other, boolean ignoreCase) {
      if (ch == other) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else {
         ch = Character.toUpperCase(ch);
         other = Character.toUpperCase(other);
         // The extra lower-case pass catches letters whose upper-case forms differ but whose
         // lower-case forms agree.
         if (ch != other && Character.toLowerCase(ch) != Character.toLowerCase(other)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Returns the last value a progression from start toward end with this step actually reaches.
    * For example start 0, end 10, step 3 gives 9; start 10, end 0, step -3 gives 1; an empty range
    * returns end unchanged, and a zero step throws.
    */
   public static final int reduceToStep(int start, int end, int step) {
      if (step > 0) {
         if (start < end) {
            int endMod = end % step;
            // Java's % can return a negative value, so adding step maps the remainder into 0 to
            // step-1; working on remainders also avoids computing end - start, which could
            // overflow.
            int endRem = endMod < 0 ? endMod + step : endMod;
            int startMod = start % step;
            // Trace for 0, 10, 3: endRem is 1, the start remainder is 0, difference is 1, so end
            // becomes 9, the last of 0, 3, 6, 9.
            int difference = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
            end -= difference < 0 ? difference + step : difference;
         }
      } else {
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if (start > end) {
            // For a negative step the same remainder math runs on the step's magnitude and moves
            // end up instead of down; for 10, 0, -3 the difference is 1 and end becomes 1.
            int negatedStep = -step;
            int startMod = start % negatedStep;
            int startRem = startMod < 0 ? startMod + negatedStep : startMod;
            int endMod = end % negatedStep;
            int difference = (startRem - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
            end += difference < 0 ? difference + negatedStep : difference;
         }
      }

      return end;
   }

   /**
    * With a handler in the context, it handles the exception and the method returns; with none,
    * the exception goes to handleUncaughtCoroutineException.
    */
   public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
      try {
         CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
         if (handler != null) {
            handler.handleException(context, exception);
            return;
         }
      } catch (Throwable handlerException) {
         // If the handler rethrew the same exception, it is passed on unwrapped, so it is never
         // attached as suppressed to a wrapper whose cause is itself.
         if (exception != handlerException) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
            ExceptionsKt.addSuppressed(wrapped, exception);
            exception = wrapped;
         }

         // Whether the handler is missing or failed, handleUncaughtCoroutineException receives the exception, so it is never
         // dropped silently.
         CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
         return;
      }

      CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
   }

   /**
    * Covers both Java whitespace and Unicode space characters; a no-break space, for example, is a
    * space char but not Java whitespace, and still counts here.
    */
   public static final boolean isWhitespaceOrSpace(char ch) {
      if (Character.isWhitespace(ch) || Character.isSpaceChar(ch)) {
         return true;
      }

      return false;
   }

   /**
    * Does nothing unless the drawable has an elevation overlay provider with overlay enabled.
    */
   public static void updateParentOffset(View view, MaterialShapeDrawable drawable) {
      ElevationOverlayProvider overlayProvider = drawable.drawableState.elevationOverlayProvider;
      if (overlayProvider != null && overlayProvider.overlayEnabled) {
         float elevation = 0.0F;

         ViewParent parent;
         // Sums the elevation of every View ancestor and stops at the first parent that is not a
         // View, such as the root of the hierarchy.
         for(parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View parentView = (View)parent;
            elevation += ViewCompat.getElevation(parentView);
         }

         MaterialShapeDrawable.DrawableState state = drawable.drawableState;
         // updateZ runs only when the summed elevation changed, so repeated calls with an
         // unchanged hierarchy cost no redraw work.
         if (state.parentAbsoluteElevation != elevation) {
            state.parentAbsoluteElevation = elevation;
            drawable.updateZ();
         }
      }

   }

   @Override
   public boolean holds(int first, int second) {
      return first <= second;
   }

   /**
    * Walks the tree depth first in pre-order: each view gets its visit before its children, and
    * children follow in child-index order. The first matching instanceof check wins, so a view
    * matching several types gets only one visit.
    */
   public static final void visitViewTree(ViewTreeVisitor visitor, View view) {
      Intrinsics.checkNotNullParameter(visitor, "<this>");
      Intrinsics.checkNotNullParameter(view, "view");
      Iterator<View> children;
      Iterator<View> iterator;
      if (view instanceof WrapContainerView) {
         visitor.visitWrap((WrapContainerView)view);
         children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

         while(true) {
            iterator = children;
            if (!iterator.hasNext()) {
               break;
            }

            visitViewTree(visitor, (View)iterator.next());
         }
      } else if (view instanceof FrameContainerView) {
         visitor.visitFrame((FrameContainerView)view);
         children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

         while(true) {
            iterator = children;
            if (!iterator.hasNext()) {
               break;
            }

            visitViewTree(visitor, (View)iterator.next());
         }
      } else if (view instanceof GridContainerView) {
         visitor.visitGrid((GridContainerView)view);
         children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

         while(true) {
            iterator = children;
            if (!iterator.hasNext()) {
               break;
            }

            visitViewTree(visitor, (View)iterator.next());
         }
      } else if (view instanceof LinearContainerView) {
         visitor.visitLinear((LinearContainerView)view);
         children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

         while(true) {
            iterator = children;
            if (!iterator.hasNext()) {
               break;
            }

            visitViewTree(visitor, (View)iterator.next());
         }
      } else if (view instanceof PagerContainerView) {
         visitor.visitPager((PagerContainerView)view);
         children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

         while(true) {
            iterator = children;
            if (!iterator.hasNext()) {
               break;
            }

            visitViewTree(visitor, (View)iterator.next());
         }
      } else if (view instanceof RecyclerContainerView) {
         visitor.visitRecycler((RecyclerContainerView)view);
         children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

         while(true) {
            iterator = children;
            if (!iterator.hasNext()) {
               break;
            }

            visitViewTree(visitor, (View)iterator.next());
         }
      } else if (view instanceof StateContainerView) {
         visitor.visitState((StateContainerView)view);
         children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

         while(true) {
            iterator = children;
            if (!iterator.hasNext()) {
               break;
            }

            visitViewTree(visitor, (View)iterator.next());
         }
      } else if (view instanceof TabsContainerView) {
         visitor.visitTabs((TabsContainerView)view);
         children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

         while(true) {
            iterator = children;
            if (!iterator.hasNext()) {
               break;
            }

            visitViewTree(visitor, (View)iterator.next());
         }
      } else if (view instanceof SliderItemView) {
         visitor.visitSlider((SliderItemView)view);
      } else if (view instanceof GifItemView) {
         visitor.visitGif((GifItemView)view);
      } else if (view instanceof ImageItemView) {
         visitor.visitImage((ImageItemView)view);
      } else if (view instanceof TextItemView) {
         visitor.visitText((TextItemView)view);
      } else if (view instanceof InputItemView) {
         visitor.visitInput((InputItemView)view);
      } else if (view instanceof SelectItemView) {
         visitor.visitSelect((SelectItemView)view);
      } else if (view instanceof SeparatorItemView) {
         visitor.visitSeparator((SeparatorItemView)view);
      } else if (view instanceof VideoItemView) {
         visitor.visitVideo((VideoItemView)view);
      } else {
         // Any other view gets the generic visit, and its children are still walked when it is a
         // ViewGroup, so custom views nested inside plain layouts are reached.
         visitor.visitView(view);
         if (view instanceof ViewGroup) {
            children = ViewGroupKt.getChildren((ViewGroup)view).iterator();

            while(true) {
               iterator = children;
               if (!iterator.hasNext()) {
                  break;
               }

               visitViewTree(visitor, (View)iterator.next());
            }
         }
      }

   }

   /**
    * Levels 0 through 13 map to the next level; 14 and above, and any negative level, map to 0.
    */
   public static int incrementLevel(int level) {
      switch (level) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         case 5:
            return 6;
         case 6:
            return 7;
         case 7:
            return 8;
         case 8:
            return 9;
         case 9:
            return 10;
         case 10:
            return 11;
         case 11:
            return 12;
         case 12:
            return 13;
         case 13:
            return 14;
         default:
            return 0;
      }
   }

   /**
    * The result object and both callbacks share the same holder. The new zf_2, built with the
    * shared looper and the two callbacks, is stored in holder.a and started with q() while the
    * lock in holder.c is held, and the result is returned right away.
    */
   public static final cg_2 createAdLoader(Context context, zzawl request) {
      ig_2 holder = new ig_2(context);
      cg_2 result = new cg_2(holder);
      gg_2 onConnected = new gg_2(holder, request, result);
      hg_2 onFailed = new hg_2(holder, result);
      synchronized(holder.c) {
         (holder.a = new zf_2(context, AdServices.instance.looperProvider.getLooper(), onConnected, onFailed)).q();
         return result;
      }
   }

   public static hk1 createAdapter(Context context, int type) {
      if (ok1.a()) {
         // The type is shifted by two before selecting a flag; for example type 7 gives offset 5
         // and selects el.b, while type 22 or 23 selects el.e.
         int offset = type - 2;
         xk flag;
         if (offset == 20 || offset == 21) {
            flag = el.e;
         } else {
            switch (offset) {
               case 2:
               case 3:
               case 6:
               case 7:
               case 8:
                  flag = el.c;
                  break;
               case 4:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
                  flag = el.d;
                  break;
               case 5:
                  flag = el.b;
                  break;
               // Offsets outside the listed cases never read a flag and get the vk1 fallback.
               default:
                  return new vk1();
            }
         }

         // An ik1 is built only when both the ok1.a() check and the selected flag are true; every
         // other path returns a new vk1.
         if ((Boolean)flag.d()) {
            return new ik1(context, type);
         }
      }

      return new vk1();
   }

   /**
    * Flattens every entry of every group in keysetInfo.a into one list of v32 summaries, then
    * checks the primary entry's id against that list.
    */
   public static w32 buildKeyset(vx1 keysetInfo) {
      ArrayList list = new ArrayList();
      t32 annotations = keysetInfo.d;
      Iterator groups = keysetInfo.a.values().iterator();

      while(groups.hasNext()) {
         for (tx1 entry : (List<tx1>)groups.next()) {
            hx1 status;
            // Only h values 3, 4 and 5 map to a status; any other value aborts the whole build
            // with IllegalStateException.
            switch (entry.h - 2) {
               case 1:
                  status = hx1.b;
                  break;
               case 2:
                  status = hx1.c;
                  break;
               case 3:
                  status = hx1.d;
                  break;
               default:
                  throw new IllegalStateException("Unknown key status");
            }

            String typeUrl = entry.f;
            if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
               // 34 is the length of the prefix just tested, so the stored type URL keeps only the
               // part after it; other URLs are stored whole.
               typeUrl = typeUrl.substring(34);
            }

            String keyType = entry.d.name();
            list.add(new v32(status, entry.e, typeUrl, keyType));
         }
      }

      tx1 primary = keysetInfo.c;
      Integer primaryId;
      if (primary != null) {
         primaryId = primary.e;
      } else {
         primaryId = null;
      }

      try {
         // With no primary entry the check is skipped and the keyset is built with a null primary
         // id; with a primary id and an empty list the loop throws on its first pass.
         if (primaryId != null) {
            int id = primaryId;
            int size = list.size();
            int index = 0;
            int entryId;
            // The primary key must be one of the listed entries.
            do {
               if (index >= size) {
                  throw new GeneralSecurityException("primary key ID is not present in entries");
               }

               entryId = ((v32)list.get(index)).b;
               index++;
            } while (entryId != id);
         }

         return new w32(annotations, Collections.unmodifiableList(list), primaryId);
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * A missing key and a key stored with a null value both return defaultValue.
    */
   public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
      Object value = bundle.get(key);
      if (value == null) {
         return defaultValue;
      } else if (type.isAssignableFrom(value.getClass())) {
         return value;
      } else {
         throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
      }
   }

   /**
    * Adapters other than ik1 are returned untouched; an ik1 gets b0() and then b(requestType)
    * before the request string is checked.
    */
   public static hk1 createAndConfigure(Context context, int type, int requestType, zzl request) {
      hk1 adapter = createAdapter(context, type);
      if (!(adapter instanceof ik1)) {
         return adapter;
      } else {
         adapter.b0();
         adapter.b(requestType);
         String requestAgent = request.r;
         boolean matches;
         // A null or empty request.r never reaches the pattern, so a(...) is skipped.
         if (TextUtils.isEmpty(requestAgent)) {
            matches = false;
         } else {
            uj pattern = ak.z7;
            // Pattern.matches requires the whole string to match the configured pattern, not just
            // a part of it, and compiles the pattern again on every call.
            matches = Pattern.matches((String)AdConfig.instance.flags.get(pattern), requestAgent);
         }

         if (matches) {
            adapter.a(request.r);
         }

         return adapter;
      }
   }

   /**
    * Writes under the fixed key "value": Double and Long keep their types, while anything else,
    * Integer included, is stored as its toString() text, so 5 becomes "5". A null value throws
    * NullPointerException at toString().
    */
   public static void putBundleValue(Bundle bundle, Object value) {
      if (value instanceof Double) {
         bundle.putDouble("value", (Double)value);
      } else if (value instanceof Long) {
         bundle.putLong("value", (Long)value);
      } else {
         bundle.putString("value", value.toString());
      }
   }

   @Override
   public Object get() {
      return ka_2.d.zza().h();
   }

   @Override
   public Object create(ComponentContainer container) {
      return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
   }

   @Override
   public void onEvent(Bundle bundle) {
      // The event bundle itself is ignored.
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
         // The message is written only when the tag's logging level allows debug output.
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable)null);
      }

   }

   @Override
   public void a(Object target) {
      ((wj0) target).d0();
   }

   @Override
   public Typeface createNamed(GenericFontFamily name, FontWeight fontWeight, int fontStyle) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
      String familyName = name.name;
      Intrinsics.checkNotNullParameter(familyName, "name");
      // Integer division groups weights by hundreds: 300 gives 3 and picks "-light", 500 picks
      // "-medium", 900 picks "-black", while 400, 600 and 700 keep the plain name.
      int weightClass = fontWeight.weight / 100;
      // Pick the family variant that matches the weight class.
      String styledName;
      if (0 <= weightClass && weightClass < 2) {
         styledName = familyName.concat("-thin");
      } else if (2 <= weightClass && weightClass < 4) {
         styledName = familyName.concat("-light");
      } else if (weightClass == 4) {
         styledName = familyName;
      } else if (weightClass == 5) {
         styledName = familyName.concat("-medium");
      } else if (6 <= weightClass && weightClass < 8) {
         styledName = familyName;
      } else if (8 <= weightClass && weightClass < 11) {
         styledName = familyName.concat("-black");
      } else {
         styledName = familyName;
      }

      Typeface typeface = null;
      // Only an empty family name yields an empty styled name, since each branch keeps or extends
      // familyName.
      if (styledName.length() != 0) {
         Typeface styled = createTypeface(styledName, fontWeight, fontStyle);
         // A result equal to a default typeface means the variant was not found.
         if (!(Intrinsics.areEqual(styled, Typeface.create(Typeface.DEFAULT, TypefaceStyle.of(fontWeight, fontStyle))) || Intrinsics.areEqual(styled, createTypeface(null, fontWeight, fontStyle)))) {
            typeface = styled;
         }
      }

      // If no variant was found, the plain family is used with the requested weight and style.
      return typeface == null ? createTypeface(familyName, fontWeight, fontStyle) : typeface;
   }

   @Override
   public Typeface createDefault(FontWeight fontWeight, int fontStyle) {
      Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
      // A null family takes the default-typeface path of createTypeface.
      return createTypeface(null, fontWeight, fontStyle);
   }

   /**
    * Family 1 gives a cut corner; 0 and any other value give a rounded corner.
    */
   public static CornerTreatment createCornerTreatment(int family) {
      CornerTreatment treatment;
      switch (family) {
         case 0:
            treatment = new RoundedCornerTreatment();
            break;
         case 1:
            treatment = new CutCornerTreatment();
            break;
         default:
            treatment = new RoundedCornerTreatment();
      }

      return treatment;
   }

   static {
      // The three CompatUtils instances are separate objects but interchangeable, since the class
      // keeps no per-instance state.
      zeroHolder = new z80(0);
      instance = new CompatUtils();
      twoHolder = new ya0(2);
      threeHolder = new xd0(3);
      new d0_2(0);
      firstInstance = new CompatUtils();
      secondInstance = new CompatUtils();
   }
}
