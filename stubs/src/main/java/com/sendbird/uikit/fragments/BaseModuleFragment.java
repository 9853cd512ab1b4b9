// Stand-in for Sendbird's UIKit (v3): the base of UIKit's screens. On create: the module (onCreateModule, onConfigureParams)
// and the view model (onCreateViewModel). Once the view exists the user is connected and the screen's
// data loaded, then onBeforeReady and onReady run with the outcome.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.sendbird.uikit.model.ReadyStatus;
import com.sendbird.uikit.modules.BaseModule;
import com.sendbird.uikit.vm.BaseViewModel;

public abstract class BaseModuleFragment<MT extends BaseModule, VM extends BaseViewModel> extends Fragment {
    private MT module;
    private VM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArgs();
        module = onCreateModule(args);
        onConfigureParams(module, args);
        viewModel = onCreateViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return module.onCreateView(requireContext(), inflater, getArgs());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.authenticate((user, e) -> {
            if (getView() == null) return;
            ReadyStatus status = e == null ? ReadyStatus.READY : ReadyStatus.ERROR;
            onBeforeReady(status, module, viewModel);
            onReady(status, module, viewModel);
        });
    }

    protected abstract MT onCreateModule(Bundle args);

    protected abstract void onConfigureParams(MT module, Bundle args);

    protected abstract VM onCreateViewModel();

    protected abstract void onBeforeReady(ReadyStatus status, MT module, VM viewModel);

    protected abstract void onReady(ReadyStatus status, MT module, VM viewModel);

    public MT getModule() { return module; }

    public VM getViewModel() { return viewModel; }

    /** The fragment's arguments, or an empty bundle. */
    Bundle getArgs() {
        Bundle args = getArguments();
        return args != null ? args : new Bundle();
    }

    String getChannelUrl() {
        return getArgs().getString("KEY_CHANNEL_URL");
    }

    protected void toastError(int messageRes) {
        if (getContext() != null) Toast.makeText(getContext(), messageRes, Toast.LENGTH_SHORT).show();
    }

    protected void toastError(String message) {
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Leaves the screen as the back button would. */
    protected void shouldActivityFinish() {
        if (getActivity() != null) requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
