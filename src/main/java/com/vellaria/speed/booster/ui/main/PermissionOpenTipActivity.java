/*
 * Shows a permission tip screen that closes itself after 2000 ms or on a button tap, then shows a
 * toast that names the app.
 */
package com.vellaria.speed.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.PermissionTipBinding;
import com.vellaria.speed.booster.util.ThreadUtils;

public class PermissionOpenTipActivity extends AppCompatActivity {

    private PermissionTipBinding binding;


    public static void start(Context context) {
        Intent i = new Intent(context, PermissionOpenTipActivity.class);
        // Only NO_HISTORY is set, so the screen leaves the back stack once the user moves away.
        i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(i);
    }


    /**
     * Every close path comes through here, so the toast shows whether the timer or the button
     * ended the screen.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);

        try {
            Toast.makeText(this, getString(R.string.turn_on_note, getString(R.string.app_name)),
                    Toast.LENGTH_LONG).show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_permission_tip);

        binding.openButton.setOnClickListener(v -> finish());

        // Closes on its own after 2000 ms even without a tap.
        ThreadUtils.postDelayed(this::finish, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
