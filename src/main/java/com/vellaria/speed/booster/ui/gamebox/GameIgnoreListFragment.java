/*
 * A fragment that adds no behavior of its own: creating its view is left entirely to BaseFragment.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellaria.speed.booster.ui.common.BaseFragment;

public class GameIgnoreListFragment extends BaseFragment {

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Returns whatever view BaseFragment creates, possibly null.
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
