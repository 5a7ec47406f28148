// Stand-in for the premium SDK's offer screen: one purchase button for the SDK's offer.
package com.zipoapps.premiumhelper.ui.relaunch;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.click.ActivityClickListener;

public final class RelaunchPremiumActivity extends AppCompatActivity {
    public static final String EXTRA_SOURCE = "source";
    public static final String SKU = "premium_lifetime";

    /** Premium helper. */
    public rf.j_2 j;
    /** The offer, or null while none is set. */
    public rf.f_2 k;
    /** Where the screen was opened from. */
    public String l;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j = rf.j_2.a_2.a();
        l = getIntent().getStringExtra(EXTRA_SOURCE);
        if (l == null) {
            l = "relaunch";
        }
        k = new rf.f_2(SKU);
        Button button = new Button(this);
        button.setText("Buy premium");
        button.setOnClickListener(new ActivityClickListener(this, 1));
        setContentView(button);
    }
}
