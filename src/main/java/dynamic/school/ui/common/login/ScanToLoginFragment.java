/*
 * Logs a user in from a QR code read either live from the camera or from a picked image.
 * onCreateView wires three buttons and calls startScanner. startScanner builds a detector that
 * feeds a BarcodeProcessor and a camera source, checks Play Services and camera permission, then
 * attaches a SurfaceCallback to the preview surface; a later permission grant with request code 0
 * attaches it too. For a picked image, onActivityResult decodes the bitmap, decodeBarcode finds
 * the first code, and loginWithBarcode sends its raw value to LoginViewModel.login and observes
 * the result. The scanner is released in onDestroyView.
 */
package dynamic.school.ui.common.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import application.AppContainer;

import barcode.Barcode;
import barcode.BarcodeDetector;
import barcode.BarcodeDetectorBuilder;
import barcode.BarcodeDetectorOptions;

import base.BaseFragment;

import ui.click.ClickDispatcher;

import databinding.FragmentScanToLoginBinding;

import di.AppComponent;

import factories.ViewModelOwnerFactory;

import frames.Frame;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import loginflow.BarcodeProcessor;
import loginflow.ClickHandler;
import loginflow.LoginViewModel;
import loginflow.ResultHandler;
import loginflow.ScanResultListener;
import loginflow.ScanTokenViewModel;
import loginflow.SurfaceCallback;

import observers.ObserverWrapper;

import permissions.ScanCallbacks;

import playservices.PlayServicesAvailability;
import playservices.PlayServicesVersion;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import support.CoroutineAndPermissionUtils;

import vision.BarcodeScanner;
import vision.CameraSourceBuilder;
import vision.FrameBuilder;
import vision.FrameMetadata;

public final class ScanToLoginFragment extends BaseFragment implements ScanCallbacks {

    public FragmentScanToLoginBinding binding;
    /**
     * Resolved lazily; its loginArgument is read each time a login starts. The owner comes from
     * ViewModelOwnerFactory and new instances from NewInstanceFactory.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ScanTokenViewModel.class),
            new ViewModelOwnerFactory(18, this), ViewModelProvider.NewInstanceFactory::new);
    public boolean cameraReady;
    /**
     * Compared in onActivityResult; a result for any other request code is ignored.
     */
    public final int cameraRequestCode = 1;
    public LoginViewModel loginViewModel;
    /**
     * Stays null when the host activity does not implement ScanResultListener.
     */
    public ScanResultListener listener;
    /**
     * Null until startScanner gets past the detector check; onDestroyView releases it only if it
     * was set.
     */
    public BarcodeScanner barcodeScanner;

    // The options menu is always hidden on this screen
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(false);
    }

    /**
     * Shows loading and the retry view before logging in. login gets two nulls, the scanned text
     * and the ScanTokenViewModel's loginArgument. The LiveData is observed with the view
     * lifecycle, so ResultHandler stops receiving once the view is destroyed. An exception while
     * starting the login hides loading and shows its message.
     */
    public final void loginWithBarcode(String content) {
        showLoading(null);
        FragmentScanToLoginBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View retryView = currentBinding.ivRetry;
        retryView.setVisibility(View.VISIBLE);

        try {
            LoginViewModel currentViewModel = this.loginViewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                throw null;
            }

            LiveData loginResult = currentViewModel.login(
                    null,
                    null,
                    content,
                    ((ScanTokenViewModel) this.viewModelLazy.getValue()).loginArgument);
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            ResultHandler resultHandler = new ResultHandler(this);
            loginResult.observe(viewLifecycleOwner, new ObserverWrapper(4, resultHandler));
        } catch (Exception e) {
            hideLoading();
            // String.valueOf turns a null message into the text "null" instead of failing.
            Toast.makeText(requireContext(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a one-off detector for one still image and releases it on both paths. It returns null
     * when the detector is not operational or finds nothing. When the image holds several codes,
     * only the one at index 0 is used.
     */
    public final Barcode decodeBarcode(Bitmap bitmap) {
        BarcodeDetectorBuilder detectorBuilder = new BarcodeDetectorBuilder(this.requireContext());
        // Same format setting as startScanner, so picked images and the live camera look for the
        // same codes.
        detectorBuilder.options.formats = 256;
        BarcodeDetector detector = detectorBuilder.build();
        if (!detector.delegate.isOperational()) {
            detector.release();
            Toast.makeText(requireContext(), "Native QR detector dependencies not available!", Toast.LENGTH_SHORT).show();
            return null;
        } else {
            // The frame is filled by hand with the bitmap and its size, e.g. a 1080x1920 photo
            // gives width 1080 and height 1920.
            FrameBuilder frameBuilder = new FrameBuilder(0);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Frame frame = (Frame) frameBuilder.frame;
            frame.bitmap = bitmap;
            FrameMetadata metadata = (FrameMetadata) frame.metadata;
            metadata.width = width;
            metadata.height = height;
            SparseArray barcodes = detector.detect(frameBuilder.build());
            detector.release();
            if (barcodes.size() > 0) {
                Logger.instance.log(((Barcode) barcodes.valueAt(0)).toString());
                return (Barcode) barcodes.valueAt(0);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            try {
                // Handles only a result for cameraRequestCode with RESULT_OK (-1); cancelled picks
                // and other requests do nothing.
                if (requestCode == this.cameraRequestCode && resultCode == -1) {
                    Uri imageUri;
                    // A null intent or a null URI ends handling without a message.
                    if (data != null) {
                        imageUri = data.getData();
                    } else {
                        imageUri = null;
                    }

                    if (imageUri != null) {
                        Context context = requireContext();
                        // openInputStream can throw FileNotFoundException, which the handler
                        // below shows as an error.
                        InputStream inputStream =
                                context.getContentResolver().openInputStream(imageUri);
                        // decodeStream returns null for data that is not an image, and then
                        // nothing is shown.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        if (bitmap != null) {
                            Barcode qrcode = decodeBarcode(bitmap);
                            if (qrcode != null) {
                                String barcodeContent = qrcode.rawValue;
                                loginWithBarcode(barcodeContent);
                            } else {
                                Toast.makeText(requireContext(), "No barcode found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Stream and decoding failures share this path: the message is logged and one
                // generic toast is shown.
                Logger.instance.log(String.valueOf(e.getMessage()));
                Toast.makeText(requireContext(), "Error detecting qr", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Reached by anything thrown by super.onActivityResult or not caught by the inner
            // handler, such as an Error. It propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host does not implement ScanResultListener, the cast throws
            // ClassCastException, which is only logged, and listener stays null.
            listener = (ScanResultListener) context;
        } catch (Exception e) {
            Logger.instance.error("not found ie; exception : " + e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same LoginViewModel comes back across configuration
        // changes and is injected again on each onCreate.
        ViewModelProvider viewModelLookup = new ViewModelProvider(this);
        Class viewModelClass = LoginViewModel.class;
        loginViewModel = (LoginViewModel) viewModelLookup.get(viewModelClass);
        AppComponent component = AppContainer.component();
        LoginViewModel currentViewModel = loginViewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
            throw null;
        }

        component.inject(currentViewModel);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater,
                dynamic.school.newVieEngBoa.R.layout.fragment_scan_to_login, container, false);
        FragmentScanToLoginBinding scanToLoginBinding = (FragmentScanToLoginBinding) inflatedBinding;
        binding = scanToLoginBinding;

        // The buttons are wired before startScanner, so they are set even when scanning cannot
        // start.
        View.OnClickListener clickListener = new ClickDispatcher(this, 5, scanToLoginBinding);
        scanToLoginBinding.ivRetry.setOnClickListener(clickListener);

        clickListener = new ClickHandler(this, 0);
        scanToLoginBinding.primaryAction.setOnClickListener(clickListener);

        clickListener = new ClickHandler(this, 1);
        scanToLoginBinding.secondaryAction.setOnClickListener(clickListener);
        // Runs after binding is assigned, because startScanner reads the binding when camera
        // permission is already held.
        startScanner();

        ViewDataBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View root = currentBinding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released only if startScanner built one; the binding itself is not cleared.
        BarcodeScanner currentScanner = barcodeScanner;
        if (currentScanner != null) {
            currentScanner.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to CoroutineAndPermissionUtils together with this fragment as its
        // ScanCallbacks.
        CoroutineAndPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The detector must be operational before a processor and camera source are attached. The
     * scanner is built before the Play Services and permission checks, so barcodeScanner is set
     * even when a later check stops the preview.
     */
    public final void startScanner() {
        Context context = this.requireContext();
        BarcodeDetectorBuilder detectorBuilder = new BarcodeDetectorBuilder(this.requireContext());
        BarcodeDetectorOptions detectorOptions = detectorBuilder.options;
        detectorOptions.formats = 256;
        BarcodeDetector detector = detectorBuilder.build();
        if (!detector.delegate.isOperational()) {
            Toast.makeText(this.requireContext(), "Native QR detector dependencies not available!", Toast.LENGTH_SHORT).show();
        } else {
            detector.setProcessor(new BarcodeProcessor(this));
            CameraSourceBuilder cameraSourceBuilder = new CameraSourceBuilder(context, detector);
            cameraSourceBuilder.cameraSource.autoFocusEnabled = true;
            cameraSourceBuilder.applyCameraSettings();
            barcodeScanner = cameraSourceBuilder.build();
            FragmentActivity activity = this.requireActivity();
            PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
            Context applicationContext = activity.getApplicationContext();
            // A nonzero status means Play Services cannot be used. The error dialog for that
            // status is shown if one exists, with the status reused as its request code, and the
            // preview is not started.
            int status = availability.isGooglePlayServicesAvailable(PlayServicesVersion.VERSION_CODE,
                    applicationContext);
            if (status != 0) {
                Dialog dialog = availability.getErrorDialog(activity, status, status, null);
                if (dialog != null) {
                    dialog.show();
                }
            } else if (CoroutineAndPermissionUtils.hasPermissions(this.requireContext(), "android.permission.CAMERA")) {
                FragmentScanToLoginBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.surfaceView.getHolder().addCallback(new SurfaceCallback(this, 0));
            } else {
                CoroutineAndPermissionUtils.requestPermissions(
                        this,
                        this.getResources()
                                .getString(dynamic.school.newVieEngBoa.R.string.msg_need_camera_permission),
                        0, "android.permission.CAMERA");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        // A denial for any request code only shows a toast; the preview stays unattached until
        // startScanner runs again.
        Toast.makeText(requireContext(), "Permission for camera not granted.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, ArrayList perms) {
        // Only request code 0, the one startScanner uses for the camera, attaches the preview
        // callback.
        if (requestCode == 0) {
            FragmentScanToLoginBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.surfaceView.getHolder().addCallback(new SurfaceCallback(this, 0));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
