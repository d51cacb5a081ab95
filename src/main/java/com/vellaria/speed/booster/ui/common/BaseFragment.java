/*
 * Base fragment with shortcuts to finish the host activity and to get it cast to
 * AppCompatActivity; both expect the fragment to be attached.
 */
package com.vellaria.speed.booster.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {


    protected final void finishActivity() {
        getActivity().finish();
    }

    public AppCompatActivity getAppActivity() {
        return (AppCompatActivity) getActivity();
    }


}
