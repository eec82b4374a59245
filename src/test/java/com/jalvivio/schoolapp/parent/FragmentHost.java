/*
 * Hosts a single support fragment in a bare AppCompat activity. show builds and resumes the host,
 * adds the fragment to the content view at once and returns it.
 */
package com.jalvivio.schoolapp.parent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.jalvivio.schoolapp.R;

import org.robolectric.Robolectric;

/** A bare activity that shows one tab fragment, as a landing's pager would. */
public class FragmentHost extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    public static <F extends Fragment> F show(F fragment) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        // commitNow makes the fragment's view exist by the time show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
