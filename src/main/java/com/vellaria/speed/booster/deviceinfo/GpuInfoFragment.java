/*
 * Shows the GPU renderer and vendor names. When the ViewModel has no cached values, onViewCreated
 * adds a 1x1 GLSurfaceView whose renderer reads both strings once the GL surface exists, hands
 * them to the ViewModel and then removes the view on the UI thread. onActivityCreated observes the
 * ViewModel's LiveData and fills the two text views, whether the values came from the cache or
 * from the GL query. onPause and onResume are passed on to the GL view only while it exists.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.GpuInfoBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.ThreadUtils;

import javax.inject.Inject;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GpuInfoFragment extends BaseFragment implements AdShowListener {

    private GpuInfoBinding binding;

    private GpuInfoViewModel viewModel;

    /**
     * Non-null only from setupGlView until the renderer removes the view.
     */
    private GLSurfaceView glSurfaceView;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private void showGpuModel(String model) {
        binding.tvModel.setText(model);
    }

    private void showGpuVendor(String v) {
        binding.tvVendor.setText(v);
    }

    private void setupGlView() {
        glSurfaceView = new GLSurfaceView(getContext());
        // RGBA at 8 bits each, a 16-bit depth buffer and no stencil; GLSurfaceView needs the
        // chooser set before setRenderer.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // Runs on the GL thread, which is why the ViewModel posts these values instead of
                // setting them.
                viewModel.saveModel(gl.glGetString(GL10.GL_RENDERER));
                viewModel.saveGpuVendor(gl.glGetString(GL10.GL_VENDOR));
                // The view can only be removed on the UI thread. Setting the field to null
                // afterwards makes onPause and onResume skip it.
                ThreadUtils.runOnUiThread(this::removeGlView);

            }

            private void removeGlView() {
                glSurfaceView.setVisibility(View.GONE);
                binding.lyContainer.removeView(glSurfaceView);
                glSurfaceView = null;
            }

            // Nothing is drawn; the surface exists only to obtain a GL context.
            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {

            }

            @Override
            public void onDrawFrame(GL10 gl) {

            }
        });
        // Added at 1x1 pixels, which is enough for a surface to be created.
        binding.lyContainer.addView(glSurfaceView, 1, 1);
    }

    public static GpuInfoFragment newInstance() {
        Bundle args = new Bundle();
        GpuInfoFragment fragment = new GpuInfoFragment();
        // The bundle stays empty; this fragment reads no arguments.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // viewModel is already assigned here because onViewCreated runs before onActivityCreated.
        viewModel.getModelLiveData().observe(this, this::showGpuModel);
        viewModel.getGpuVendorLiveData().observe(this, this::showGpuVendor);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gpu_info, container, false);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (glSurfaceView != null) {
            glSurfaceView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (glSurfaceView != null) {
            glSurfaceView.onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, unlike the activity-scoped ViewModels of the overview screen.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GpuInfoViewModel.class);

        // Query the GL driver only when no cached GPU info exists
        if (!viewModel.hasGpuInfo()) {
            ThreadUtils.runOnUiThread(this::setupGlView);
        }

    }

}
