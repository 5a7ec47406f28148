/*
 * Base activity that owns a view binding, created lazily from the inflater function a subclass
 * passes to the constructor. onCreate triggers the inflation by setting the binding's root as the
 * content view and stores the activity as its context. It also makes back presses finish the
 * activity and lays out edge to edge, with a transparent status bar and a black navigation bar.
 * Subclasses reach their views through getBinding().
 */
package app.ui.click;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.welnotix.batterycharging.chargingshow.batterynotifier.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BindingActivity<B extends ViewBinding> extends AppCompatActivity {
    public final Function1<LayoutInflater, B> bindingInflater;
    public Context context;
    public final Lazy<B> binding$delegate;

    /**
     * Lazy initializer that asks the subclass's inflater for a binding, using this activity's
     * LayoutInflater.
     */
    public final class InflaterInvoker extends Lambda<B> implements Function0<B> {
        public InflaterInvoker() {
            super(0);
        }

        @Override // Function0
        public final B invoke() {
            BindingActivity<B> bindingActivity = BindingActivity.this;
            Function1<LayoutInflater, B> inflater = bindingActivity.bindingInflater;
            LayoutInflater layoutInflater = bindingActivity.getLayoutInflater();
            return inflater.invoke(layoutInflater);
        }
    }

    public BindingActivity(Function1<? super LayoutInflater, ? extends B> inflater) {
        this.bindingInflater = (Function1<LayoutInflater, B>) (Function1) inflater;
        // LazyKt.lazy defaults to synchronized mode, so the inflater runs once and every
        // getBinding call returns the same instance.
        this.binding$delegate = LazyKt.lazy(new InflaterInvoker());
    }

    public final B getBinding() {
        return this.binding$delegate.getValue();
    }

    public final Context requireContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // Throws UninitializedPropertyAccessException if called before onCreate has assigned the
        // context.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        setContentView(getBinding().getRoot());
        // Registered with this activity as lifecycle owner, so it is removed on destroy; callbacks
        // a subclass adds later take priority over it.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BindingActivity.this.finish();
            }
        });
        // Content draws behind the status bar, which is made transparent next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
    }
}
