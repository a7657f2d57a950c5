package com.caltarix.app.android.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltarix.app.android.R;

/**
 * The launcher: the app's name over the home container (R.id.home_widgets). The home widgets that the
 * app holds are added to that container as their parts come into the build.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
