/*
 * Shows a search field and two tabs: the button sends the typed text to ResultActivity as an
 * intent extra, and the tabs choose which list fills the container. Selecting a tab and resuming
 * both go through showTab, which puts a new fragment in the container, FavoriteFragment for
 * position 0 and MyWords otherwise. No fragment is committed in onCreate, so the first list
 * appears when onResume runs.
 */
package com.obneto.abreviationsmedicales2;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

/**
 * The launcher: a search field that opens ResultActivity, and the favorites and the user's own
 * abbreviations on two tabs.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by showTab, which the lifecycle only reaches afterwards, through
     * onResume or a tab listener.
     */
    TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Final so the click listener can use it; the text is read at click time, not when the
        // listener is made.
        final EditText search = (EditText) findViewById(R.id.search);
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                // The key must match the one ResultActivity reads; the tests send the same key.
                intent.putExtra("com.obneto.abreviationsmedicales.MESSAGE", search.getText().toString());
                startActivity(intent);
            }
        });

        tabs = (TabLayout) findViewById(R.id.tabs);
        // TabLayout selects the first tab added, so Favoris is shown by default.
        tabs.addTab(tabs.newTab().setText("Favoris"));
        tabs.addTab(tabs.newTab().setText("Mes abréviations"));
        // Registered after both tabs exist, so adding them cannot call showTab.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting does nothing, so the fragment already on show stays.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragments fill their lists in onCreateView: a new one shows what the database holds
        // now.
        showTab();
    }

    void showTab() {
        // A new fragment each time, never one reused, so its list is read from the database again.
        Fragment fragment = tabs.getSelectedTabPosition() == 0 ? new FavoriteFragment() : new MyWords();
        // commit is asynchronous: the swap happens on a later pass of the main loop, which is why
        // the tests idle the looper.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
