/*
 * Shows the device GPU renderer and vendor strings. Once the view exists, it gets
 * GpuInfoViewModel. If the model has no stored values, it posts the creation of a tiny
 * GLSurfaceView. That surface's renderer reads both strings on the GL thread, hands them to the
 * view model, and then has the surface removed on the UI thread. The text views are filled only
 * through the view model's LiveData, observed from onActivityCreated, so cached and freshly probed
 * values take the same path to the screen.
 */
package com.vellaria.speed.booster.ui.device;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentGpuInfoBinding;
import com.vellaria.speed.booster.di.ToolbarHost;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.MainThreadUtil;

import javax.inject.Inject;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GpuInfoFragment extends BaseFragment implements ToolbarHost {

    private GpuInfoViewModel viewModel;
    private FragmentGpuInfoBinding binding;
    /**
     * Non-null only between setupGlSurface and removeSurface; the pause and resume forwarding
     * below depends on that.
     */
    private GLSurfaceView glSurfaceView;


    /**
     * Injected before the view is created; onViewCreated passes it to ViewModelProviders to build
     * GpuInfoViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;


    public static GpuInfoFragment newInstance() {
        Bundle args = new Bundle();
        GpuInfoFragment fragment = new GpuInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gpu_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned here, and onActivityCreated uses it afterwards, so this must run first in the
        // fragment's lifecycle.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GpuInfoViewModel.class);
        // hasGpuInfo is false when either string is null or empty, so a missing vendor alone is
        // enough to probe the GPU again.
        if(!viewModel.hasGpuInfo()){
            MainThreadUtil.post(() -> setupGlSurface());
        }

    }

    // A 1x1 GL surface is attached only to read the renderer and vendor strings, then removed
    private void setupGlSurface() {
        glSurfaceView = new GLSurfaceView(getContext());
        // Requests 8 bits for each of red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16,0);
        glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // GLSurfaceView calls onSurfaceCreated on its own GL thread, not the main thread,
                // which is why the view model publishes these values with postValue.
                viewModel.saveRenderer(gl.glGetString(GL10.GL_RENDERER));
                viewModel.saveVendor(gl.glGetString(GL10.GL_VENDOR));
                // Changing the view hierarchy has to happen on the UI thread, so the removal is
                // sent back there once both strings are saved.
                MainThreadUtil.runOnUiThread(() -> removeSurface());
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {

            }

            @Override
            public void onDrawFrame(GL10 gl) {

            }
        });
        // Added with a width and height of 1 pixel, so it takes no visible space in the container.
        binding.glContainer.addView(glSurfaceView, 1, 1);
    }

    private void removeSurface() {
        glSurfaceView.setVisibility(View.GONE);
        binding.glContainer.removeView(glSurfaceView);
        // Clearing the field makes onResume and onPause skip the surface from now on.
        glSurfaceView = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers are bound to the fragment's lifecycle, so values posted from the GL
        // thread arrive on the main thread only while the fragment is started.
        viewModel.getRendererData().observe(this, this::showRenderer);
        viewModel.getVendorData().observe(this, this::showVendor);
    }

    private void showRenderer(String renderer) {
        binding.rendererText.setText(renderer);
    }

    private void showVendor(String vendor) {
        binding.vendorText.setText(vendor);
    }

    @Override
    public void onResume() {
        super.onResume();
        // GLSurfaceView expects its host to forward onResume and onPause. The field is null when
        // no probe ran or the surface is already removed.
        if (glSurfaceView != null) {
            glSurfaceView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (glSurfaceView != null) {
            glSurfaceView.onPause();
        }
    }


}
